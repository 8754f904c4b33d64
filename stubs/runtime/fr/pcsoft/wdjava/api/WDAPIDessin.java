// Stand-in for the fr.pcsoft.wdjava runtime: gLien, the linked value of a list element.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIDessin
{
	public static WDObjet gLien(String valeur) { return new WDChaineU(WDCombo.MARQUE_GLIEN + valeur + WDCombo.MARQUE_GLIEN); }
}
