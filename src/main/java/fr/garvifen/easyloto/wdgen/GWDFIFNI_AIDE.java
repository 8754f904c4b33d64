package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_AIDE
 */
public class GWDFIFNI_AIDE extends WDFenetreInterne
{
	/**
	 * Champ : HTM_Aide
	 */
	public WDChampHTML mWD_HTM_Aide = new WDChampHTML("HTM_Aide");

	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_AIDE()
	{
		super("FNI_AIDE");
		ajouterChamp(mWD_HTM_Aide);
	}
}
