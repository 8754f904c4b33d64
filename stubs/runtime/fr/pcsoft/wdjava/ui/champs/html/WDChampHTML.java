// Stand-in for the fr.pcsoft.wdjava runtime: HTML control (a WebView); its value is the address shown.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp
{
	private String m_strAdresse = "";

	public WDChampHTML(String nom) { super(nom); }

	@Override
	protected View creerVue(Context contexte) { return new WebView(contexte); }

	@Override
	public String getString() { return m_strAdresse; }

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Values always load as addresses; WinDev's HTML control also displays assigned HTML text.
		m_strAdresse = valeur.getString();
		final WebView vue = (WebView) getView();
		WDAppManager.executerSurThreadUI(() -> vue.loadUrl(m_strAdresse));
	}
}
