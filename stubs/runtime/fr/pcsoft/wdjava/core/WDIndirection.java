// Stand-in for the fr.pcsoft.wdjava runtime: indirection {"name"}: a control reached by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection extends WDObjet
{
	private final WDChamp m_champ;

	private WDIndirection(WDChamp champ) { m_champ = champ; }

	/** options : type d'élément cherché (4 : champ). */
	public static WDIndirection get(String nom, int options) { return new WDIndirection(rechercherChamp(nom)); }

	/** Champ "FENETRE.CHAMP", ou "CHAMP" cherché dans chaque fenêtre du projet. */
	public static WDChamp rechercherChamp(String nom)
	{
		final WDProjet projet = WDProjet.getInstance();
		final int point = nom.lastIndexOf('.');
		WDChamp champ = null;
		if (point > 0)
		{
			final WDFenetre fenetre = projet.getFenetre(nom.substring(0, point));
			if (fenetre != null) champ = fenetre.getChamp(nom.substring(point + 1));
		}
		else for (String nomFenetre : projet.getNomsFenetres())
		{
			champ = projet.getFenetre(nomFenetre).getChamp(nom);
			if (champ != null) break;
		}
		if (champ == null) throw new WDException("Le champ " + nom + " n'existe pas.");
		return champ;
	}

	@Override
	public String getString() { return m_champ.getString(); }

	@Override
	public void setValeur(WDObjet valeur) { m_champ.setValeur(valeur); }
}
