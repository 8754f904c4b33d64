package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

/**
 * Fenêtre : FEN_JAUGE
 */
public class GWDFFEN_JAUGE extends WDFenetre
{
	/**
	 * Champ : JGE_PROGRESSION
	 */
	public WDJauge mWD_JGE_PROGRESSION = new WDJauge("JGE_PROGRESSION");

	/**
	 * Constructeur de la fenêtre
	 */
	public GWDFFEN_JAUGE()
	{
		super("FEN_JAUGE");
		ajouterChamp(mWD_JGE_PROGRESSION);
	}

	/**
	 * Déclaration des globales de FEN_JAUGE : le message reçu à l'ouverture est affiché en titre.
	 */
	@Override
	protected void declarerGlobales(WDObjet... parametres)
	{
		setTitre(parametres.length > 0 ? parametres[0].getString() : "");
	}
}
