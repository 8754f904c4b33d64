// Stand-in for the fr.pcsoft.wdjava runtime: combo box (a Spinner); an element may carry a linked value (gLien).
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	/** Encadre la valeur liée dans le texte d'un élément (voir WDAPIDessin.gLien). */
	public static final char MARQUE_GLIEN = '\u0001';

	private final List<String> m_lstTextes = new ArrayList<>();
	private final List<String> m_lstValeurs = new ArrayList<>();
	private ArrayAdapter<String> m_adaptateur;

	public WDCombo(String nom) { super(nom); }

	@Override
	protected View creerVue(Context contexte)
	{
		final Spinner vue = new Spinner(contexte);
		m_adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item, m_lstTextes);
		vue.setAdapter(m_adaptateur);
		return vue;
	}

	/** Ajoute un élément : le texte sans les marques gLien, la valeur liée (le texte s'il n'y en a pas). */
	public void ajouter(String element)
	{
		final int debut = element.indexOf(MARQUE_GLIEN), fin = element.indexOf(MARQUE_GLIEN, debut + 1);
		final String texte = debut < 0 || fin < 0 ? element : element.substring(0, debut) + element.substring(fin + 1);
		m_lstTextes.add(texte);
		m_lstValeurs.add(debut < 0 || fin < 0 ? texte : element.substring(debut + 1, fin));
		rafraichir();
	}

	public void supprimerTout()
	{
		m_lstTextes.clear();
		m_lstValeurs.clear();
		rafraichir();
	}

	private void rafraichir()
	{
		getView();
		WDAppManager.executerSurThreadUI(m_adaptateur::notifyDataSetChanged);
	}

	/** COMBO[i] : la valeur liée du i-ème élément. */
	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_lstValeurs.size()) throw new WDException("Indice " + indice + " hors des " + m_lstValeurs.size() + " éléments de " + getNom());
		return new WDChaineU(m_lstValeurs.get(indice - 1));
	}
}
