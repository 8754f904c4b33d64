// Stand-in for the fr.pcsoft.wdjava runtime: WLangage zip archives (zipOuvre, zipExtraitTout, zipFerme) over java.util.zip.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIZip
{
	private static final Map<String, ZipFile> ms_archives = new HashMap<>();

	/** 0 when the archive opened, else 1 (error message in ErreurInfo). */
	public static WDObjet zipOuvre(String nomArchive, String fichier)
	{
		try
		{
			ms_archives.put(nomArchive, new ZipFile(fichier));
			return new WDEntier4(0);
		}
		catch (IOException e)
		{
			WDAppelContexte.setErreur(e.getMessage());
			return new WDEntier4(1);
		}
	}

	public static WDObjet zipExtraitTout(String nomArchive, WDObjet dossier)
	{
		final ZipFile zip = ms_archives.get(nomArchive);
		try
		{
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();)
			{
				final ZipEntry entree = e.nextElement();
				final File cible = new File(dossier.getString(), entree.getName());
				if (entree.isDirectory()) { cible.mkdirs(); continue; }
				cible.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entree)) { Files.copy(in, cible.toPath(), StandardCopyOption.REPLACE_EXISTING); }
			}
			return new WDEntier4(0);
		}
		catch (IOException e)
		{
			WDAppelContexte.setErreur(e.getMessage());
			return new WDEntier4(1);
		}
	}

	public static void zipFerme(String nomArchive)
	{
		try { ms_archives.remove(nomArchive).close(); } catch (IOException e) { WDAppelContexte.setErreur(e.getMessage()); }
	}
}
