// Stand-in for the fr.pcsoft.wdjava runtime: a literal list of values [a, b, c] assigned to an array.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] m_tabElements;

	public WDSerie(WDObjet[] elements) { m_tabElements = elements; }

	public WDObjet[] getElements() { return m_tabElements; }
}
