package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre : FEN_MENU
 */
public class GWDFFEN_MENU extends WDFenetre
{
	/**
	 * Constructeur de la fenêtre
	 */
	public GWDFFEN_MENU()
	{
		super("FEN_MENU");
		setTitre("EasyLoto");
	}
}
