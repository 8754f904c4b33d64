// Stand-in for the fr.pcsoft.wdjava runtime: how an image is loaded (its size; 0 keeps the drawable as it is).
package fr.pcsoft.wdjava.ui.image;

public class ImageOptions {
	int m_nLargeur, m_nHauteur;

	public void setSize(int nLargeur, int nHauteur) {
		m_nLargeur = nLargeur;
		m_nHauteur = nHauteur;
	}
}
