// Stand-in for the fr.pcsoft.wdjava runtime: LanceAppliAssociée, opens a file in the application that shows its type.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class WDAPIDiversSTD
{
	public static void lanceAppliAssociee(String fichier)
	{
		final String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fichier.substring(fichier.lastIndexOf('.') + 1).toLowerCase());
		WDAppManager.getContexte().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(fichier)), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
