// Stand-in for the fr.pcsoft.wdjava runtime: a window; its views are made when it opens (first window: the activity's content, others: a dialog).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDObjet
{
	private static final List<WDFenetre> ms_lstOuvertes = new ArrayList<>();

	private final String m_strNom;
	private final Map<String, WDChamp> m_mapChamps = new LinkedHashMap<>();
	private String m_strTitre = "";
	private TextView m_vueTitre;
	private Dialog m_dialogue;
	private boolean m_bOuverte;

	protected WDFenetre(String nom) { m_strNom = nom; }

	public String getNom() { return m_strNom; }

	protected void ajouterChamp(WDChamp champ) { m_mapChamps.put(champ.getNom().toUpperCase(), champ); }

	public WDChamp getChamp(String nom) { return m_mapChamps.get(nom.toUpperCase()); }

	public String getTitre() { return m_strTitre; }

	public void setTitre(String titre)
	{
		m_strTitre = titre;
		if (m_vueTitre != null) WDAppManager.executerSurThreadUI(() -> m_vueTitre.setText(titre));
	}

	public boolean isOuverte() { return m_bOuverte; }

	public void verifierOuverte()
	{
		if (!m_bOuverte) throw new WDException("La fenêtre " + m_strNom + " n'est pas ouverte.");
	}

	/** Traitement de déclaration des globales de la fenêtre : reçoit les paramètres d'ouverture. */
	protected void declarerGlobales(WDObjet... parametres) {}

	/** Ouvre la fenêtre : la première ouverte remplit l'activité, les suivantes s'ouvrent par-dessus. */
	public void ouvrir(WDObjet... parametres)
	{
		declarerGlobales(parametres);
		final boolean fille = ms_lstOuvertes.stream().anyMatch(fenetre -> fenetre != this);
		m_bOuverte = true;
		ms_lstOuvertes.remove(this);
		ms_lstOuvertes.add(this);
		WDAppManager.executerSurThreadUI(() ->
		{
			final Context contexte = WDAppManager.getContexte();
			final View vue = creerVue(contexte);
			if (fille)
			{
				m_dialogue = new Dialog(contexte);
				m_dialogue.setTitle(m_strTitre);
				m_dialogue.setContentView(vue);
				m_dialogue.show();
			}
			else ((Activity) contexte).setContentView(vue);
		});
	}

	public void fermer()
	{
		m_bOuverte = false;
		ms_lstOuvertes.remove(this);
		WDAppManager.executerSurThreadUI(() ->
		{
			if (m_dialogue != null) m_dialogue.dismiss();
			else if (WDAppManager.getActivite() != null) WDAppManager.getActivite().finish();
			m_dialogue = null;
		});
	}

	/** La dernière fenêtre ouverte, null s'il n'y en a pas. */
	public static WDFenetre getFenetreEnCours() { return ms_lstOuvertes.isEmpty() ? null : ms_lstOuvertes.get(ms_lstOuvertes.size() - 1); }

	/** Le titre puis la vue de chaque champ, les uns sous les autres. */
	protected View creerVue(Context contexte)
	{
		final LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		m_vueTitre = new TextView(contexte);
		m_vueTitre.setText(m_strTitre);
		vue.addView(m_vueTitre);
		for (WDChamp champ : m_mapChamps.values())
		{
			final View vueChamp = champ.getView();
			if (vueChamp.getParent() != null) ((ViewGroup) vueChamp.getParent()).removeView(vueChamp);
			vue.addView(vueChamp);
		}
		return vue;
	}
}
