// Stand-in for the fr.pcsoft.wdjava runtime: list functions on a combo found by its name (ListeSupprimeTout, ListeAjoute).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	public static void listeSupprimeTout(WDObjet nomChamp) { combo(nomChamp).supprimerTout(); }

	public static void listeAjoute(WDObjet nomChamp, String element) { combo(nomChamp).ajouter(element); }

	private static WDCombo combo(WDObjet nomChamp) { return (WDCombo) WDIndirection.rechercherChamp(nomChamp.getString()); }
}
