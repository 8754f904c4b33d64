// Stand-in for the fr.pcsoft.wdjava runtime: optional string [x] of a concatenation, added only when not already there.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(String valeur) { super(valeur); }

	/** [x] + suite : x n'est ajouté que si la suite ne commence pas déjà par x. */
	@Override
	public WDObjet opPlus(WDObjet valeur)
	{
		final String suite = valeur.getString();
		return new WDChaineU(suite.startsWith(m_strValeur) ? suite : m_strValeur + suite);
	}
}
