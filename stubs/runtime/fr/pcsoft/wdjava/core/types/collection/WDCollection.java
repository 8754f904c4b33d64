// Stand-in for the fr.pcsoft.wdjava runtime: base of the typed collections (list made by the subclass).
package fr.pcsoft.wdjava.core.types.collection;

import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public abstract class WDCollection<T> extends WDObjet
{
	protected WDCollection() { creerListe(); }

	protected abstract T creerElement();
	public abstract Class<?> getClasseElement();
	public abstract List<T> getListe();
	public abstract void creerListe();
	public abstract int getTypeElement();

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > getListe().size()) throw new WDException("Indice " + indice + " hors des " + getListe().size() + " éléments.");
		return (WDObjet) getListe().get(indice - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(getListe().size()) : super.getProp(propriete);
	}
}
