// Stand-in for the fr.pcsoft.wdjava runtime: an internal window, loaded into a window under its name.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDFenetre
{
	protected WDFenetreInterne(String nom) { super(nom); }

	/** Charge la fenêtre interne : ses vues sont faites et elle répond désormais à son nom. */
	public View charger(Context contexte)
	{
		WDContexte.setFenetreInterne(getNom(), this);
		return creerVue(contexte);
	}

	public void decharger()
	{
		if (WDContexte.getFenetreInterne(getNom()) == this) WDContexte.setFenetreInterne(getNom(), null);
	}
}
