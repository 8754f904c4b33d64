// Stand-in for the fr.pcsoft.wdjava runtime: one-dimension WLangage array (1-based), elements of one type.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_lstElements = new ArrayList<>();
	private final int m_nTypeElement;
	private final IWDAllocateur m_allocateur;

	/**
	 * Only dimensions[0] is used and nbDimensions and options are ignored, so an array declared
	 * with several dimensions gets only its first dimension's elements, unlike WLangage arrays.
	 */
	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		m_nTypeElement = typeElement;
		m_allocateur = null;
		for (int i = 0; i < dimensions[0]; i++) ajouter();
	}

	public WDTableauSimple(IWDAllocateur allocateurElement)
	{
		m_nTypeElement = allocateurElement.getTypeWL();
		m_allocateur = allocateurElement;
	}

	/** Ajoute un élément vide en fin de tableau et le renvoie. */
	public WDObjet ajouter()
	{
		final WDObjet element = m_allocateur != null ? m_allocateur.creerInstance() : WDParametre.creerValeur(m_nTypeElement);
		m_lstElements.add(element);
		return element;
	}

	public int getNbElements() { return m_lstElements.size(); }

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_lstElements.size()) throw new WDException("Indice " + indice + " hors des " + m_lstElements.size() + " éléments du tableau.");
		return m_lstElements.get(indice - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_lstElements.size()) : super.getProp(propriete);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		final List<WDObjet> source = new ArrayList<>();
		if (valeur instanceof WDSerie) for (WDObjet element : ((WDSerie) valeur).getElements()) source.add(element);
		else if (valeur instanceof WDTableauSimple) source.addAll(((WDTableauSimple) valeur).m_lstElements);
		else throw new WDException("Un " + valeur.getClass().getSimpleName() + " ne s'affecte pas à un tableau.");
		m_lstElements.clear();
		for (WDObjet element : source) ajouter().setValeur(element);
	}
}
