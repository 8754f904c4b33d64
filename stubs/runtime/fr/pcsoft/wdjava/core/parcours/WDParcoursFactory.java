// Stand-in for the fr.pcsoft.wdjava runtime: FOR EACH over an array, the loop variable taking each element in turn.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDParcoursFactory
{
	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, WDObjet indice, WDObjet compteur, WDObjet filtre, int sens, int options)
	{
		final int nb = tableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		return new IWDParcours()
		{
			private int m_nIndice;

			@Override
			public boolean testParcours()
			{
				if (m_nIndice >= nb) return false;
				variable.setValeur(tableau.get(++m_nIndice));
				return true;
			}

			@Override
			public WDObjet getVariableParcours() { return variable; }

			@Override
			public void finParcours() {}
		};
	}
}
