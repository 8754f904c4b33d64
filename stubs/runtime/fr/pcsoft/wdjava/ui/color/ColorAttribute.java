// Stand-in for the fr.pcsoft.wdjava runtime: a colour attribute of a control (Android ARGB).
package fr.pcsoft.wdjava.ui.color;

public class ColorAttribute {
	private final int m_nCouleur;

	public ColorAttribute(int nCouleur) {
		m_nCouleur = nCouleur;
	}

	public int getColor() {
		return m_nCouleur;
	}
}
