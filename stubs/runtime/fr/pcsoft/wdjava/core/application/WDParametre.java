// Stand-in for the fr.pcsoft.wdjava runtime: the parameters of a procedure (local copies of the declared type).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDParametre
{
	private WDParametre() {}

	/** Valeur vide d'un type WLangage : 1 booléen, 8 entier, 30 buffer, sinon chaîne. */
	public static WDObjet creerValeur(int typeWL)
	{
		switch (typeWL)
		{
			case 1 : return new WDBooleen();
			case 8 : return new WDEntier4();
			case 30 : return new WDBuffer();
			default : return new WDChaineU();
		}
	}

	/** Paramètre LOCAL : copie convertie dans son type ; sinon la variable de l'appelant elle-même. */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int typeWL)
	{
		if (!local) return parametre;
		final WDObjet copie = creerValeur(typeWL);
		if (parametre != null) copie.setValeur(parametre);
		return copie;
	}

	/** Les objets et structures passent par référence, après vérification de leur type. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<?> classe, int typeWL)
	{
		return (WDObjet) parametre.checkType(classe);
	}
}
