// Stand-in for the fr.pcsoft.wdjava runtime: FOR EACH STRING, each substring between separators (empty ones included).
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Ignores indice, compteur and options, so its position and counter variables never change, unlike
 * a WLangage FOR EACH STRING loop, which updates them.
 */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_tabSousChaines;
	private int m_nIndice;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		m_variable = variable;
		m_tabSousChaines = chaine.split(Pattern.quote(separateur), -1);
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet indice, WDObjet compteur, WDObjet chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (m_nIndice >= m_tabSousChaines.length) return false;
		m_variable.setValeur(m_tabSousChaines[m_nIndice++]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours() { return m_variable; }

	@Override
	public void finParcours() {}
}
