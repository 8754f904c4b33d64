// Stand-in for the fr.pcsoft.wdjava runtime: TableauAjoute, appends a value to an array.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	public static void tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		tableau.checkType(WDTableauSimple.class).ajouter().setValeur(valeur);
	}
}
