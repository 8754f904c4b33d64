// Stand-in for the fr.pcsoft.wdjava runtime: base of the controls of a window, each shown by an Android view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.UIControl;

public abstract class WDChamp extends WDObjet implements UIControl
{
	private final String m_strNom;
	private View m_vue;

	protected WDChamp(String nom) { m_strNom = nom; }

	public String getNom() { return m_strNom; }

	/** La vue du champ, faite une fois sur le thread de l'interface. */
	@Override
	public View getView()
	{
		if (m_vue == null) WDAppManager.executerSurThreadUI(() -> { if (m_vue == null) m_vue = creerVue(WDAppManager.getContexte()); });
		return m_vue;
	}

	/** La vue si elle est déjà faite, null sinon. */
	protected View getVueCreee() { return m_vue; }

	protected abstract View creerVue(Context contexte);
}
