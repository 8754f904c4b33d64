// Stand-in for the fr.pcsoft.wdjava runtime: the launcher activity; it creates the project's launcher named in the manifest and runs it.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException;

public class WDActivite extends Activity
{
	/** Nom de la méta-donnée du manifeste qui donne la classe du lanceur. */
	public static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAppManager.setContexte(this);
		final WDAbstractLanceur lanceur;
		try
		{
			final String classe = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString(META_LANCEUR);
			lanceur = (WDAbstractLanceur) Class.forName(classe).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) { throw new WDException("Lanceur du projet introuvable : " + e); }
		lanceur.init();
		setTheme(WDProjet.getInstance().isActiveThemeMaterialDesign() ? android.R.style.Theme_Material_Light : android.R.style.Theme_Holo_Light);
		lanceur.run();
	}
}
