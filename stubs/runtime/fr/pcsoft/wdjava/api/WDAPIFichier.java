// Stand-in for the fr.pcsoft.wdjava runtime: WLangage file functions on the device's file system.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	public static String fSep() { return "/"; }

	public static WDObjet fFichierExiste(String fichier) { return new WDBooleen(new File(fichier).isFile()); }

	/** The name part may hold * and ? patterns: every matching file is deleted. */
	public static WDObjet fSupprime(String fichier)
	{
		final File f = new File(fichier);
		final String nom = f.getName();
		if (!nom.contains("*") && !nom.contains("?")) return resultat(f.delete(), "Impossible de supprimer " + fichier);
		final String motif = ("\\Q" + nom + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
		final File[] fichiers = f.getParentFile().listFiles((d, n) -> n.matches(motif));
		boolean ok = true;
		if (fichiers != null) for (File s : fichiers) ok &= s.delete();
		return resultat(ok, "Impossible de supprimer " + fichier);
	}

	public static WDChaine fRepDonnees() { return new WDChaine(WDAppManager.getContexte().getFilesDir().getPath()); }

	public static WDChaine fRepExe() { return fRepDonnees(); }

	public static WDObjet fSauveBuffer(String fichier, WDObjet buffer)
	{
		try
		{
			Files.write(new File(fichier).toPath(), buffer.getDonneeBinaire());
			return new WDBooleen(true);
		}
		catch (IOException e) { return resultat(false, e.toString()); }
	}

	public static WDObjet fChargeBuffer(String fichier)
	{
		try { return new WDBuffer(Files.readAllBytes(new File(fichier).toPath())); }
		catch (IOException e)
		{
			WDAppelContexte.setErreur(e.toString());
			return new WDBuffer();
		}
	}

	/** Writes the value's bytes as they are (a binary buffer stays byte for byte, text as UTF-8). */
	public static WDObjet fSauveTexte(String fichier, WDObjet texte) { return fSauveBuffer(fichier, texte); }

	public static WDObjet fCopieFichier(String source, String destination)
	{
		try
		{
			Files.copy(new File(source).toPath(), new File(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e) { return resultat(false, e.toString()); }
	}

	/** Flags: 1 drive (none on Android), 2 directory (with its trailing separator), 4 name, 8 extension (with its dot). */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		final int i = chemin.lastIndexOf('/') + 1, j = chemin.lastIndexOf('.');
		final int finNom = j < i ? chemin.length() : j;
		return new WDChaineU(((parties & 2) != 0 ? chemin.substring(0, i) : "") + ((parties & 4) != 0 ? chemin.substring(i, finNom) : "")
			+ ((parties & 8) != 0 ? chemin.substring(finNom) : ""));
	}

	public static WDObjet fRepCree(String rep)
	{
		final File f = new File(rep);
		// File.mkdir creates only the last directory of the path, so in this stub the call gives
		// false when a parent directory is missing, unlike the WLangage fRepCree, which creates
		// every missing level of the path.
		return resultat(f.isDirectory() || f.mkdir(), "Impossible de créer le répertoire " + rep);
	}

	/** Copies the raw resource associated with that name to dossier/nom. */
	public static WDObjet fExtraitRessource(String nom, String dossier)
	{
		try (InputStream in = WDAppManager.getContexte().getResources().openRawResource(WDProjet.getInstance().getIdFichierAssocie(nom)))
		{
			Files.copy(in, new File(dossier, nom).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException | RuntimeException e) { return resultat(false, e.toString()); }
	}

	private static WDBooleen resultat(boolean ok, String erreur)
	{
		if (!ok) WDAppelContexte.setErreur(erreur);
		return new WDBooleen(ok);
	}
}
