// Stand-in for the fr.pcsoft.wdjava runtime: a gauge's colour table, one colour from each threshold percentage on.
package fr.pcsoft.wdjava.ui.color;

public class MultiColorTable {
	private final int[] m_tabSeuils, m_tabCouleurs;

	/** Seuils croissants en pourcentage (le premier à 0) et leurs couleurs ARGB. */
	public MultiColorTable(int[] tabSeuils, int[] tabCouleurs) {
		m_tabSeuils = tabSeuils;
		m_tabCouleurs = tabCouleurs;
	}

	public int getColorAt(int nPourcentage) {
		int i = 0;
		while (i + 1 < m_tabSeuils.length && m_tabSeuils[i + 1] <= nPourcentage) i++;
		return m_tabCouleurs[i];
	}
}
