// Stand-in for the fr.pcsoft.wdjava runtime: window functions (OuvreFille, Ferme).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) { fenetre.ouvrir(parametres); }

	public static void ferme(WDFenetre fenetre) { fenetre.fermer(); }

	public static void ferme() { WDFenetre.getFenetreEnCours().fermer(); }
}
