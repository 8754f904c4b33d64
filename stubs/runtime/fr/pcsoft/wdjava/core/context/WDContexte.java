// Stand-in for the fr.pcsoft.wdjava runtime: the internal windows loaded, by name.
package fr.pcsoft.wdjava.core.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDContexte
{
	private static final Map<String, WDFenetreInterne> ms_mapFenetresInternes = new ConcurrentHashMap<>();

	private WDContexte() {}

	/** Fenêtre interne chargée sous ce nom, null si aucune ne l'est. */
	public static WDFenetreInterne getFenetreInterne(String nom) { return ms_mapFenetresInternes.get(nom.toUpperCase()); }

	public static void setFenetreInterne(String nom, WDFenetreInterne fenetre)
	{
		if (fenetre == null) ms_mapFenetresInternes.remove(nom.toUpperCase());
		else ms_mapFenetresInternes.put(nom.toUpperCase(), fenetre);
	}
}
