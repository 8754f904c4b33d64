// Stand-in for the fr.pcsoft.wdjava runtime: the text attributes of a control, by attribute number.
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.color.ColorAttribute;

public class TextAttributes {
	public static final int ATTR_COULEUR = 2, ATTR_POLICE = 4;
	private final Object[] m_tabAttributs = new Object[5];

	public TextAttributes(ColorAttribute couleur, FontAttribute police) {
		m_tabAttributs[ATTR_COULEUR] = couleur;
		m_tabAttributs[ATTR_POLICE] = police;
	}

	public Object getAttribute(int nAttribut) {
		return m_tabAttributs[nAttribut];
	}
}
