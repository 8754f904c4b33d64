package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_JEUX_EN_LIGNE
 */
public class GWDFIFNI_JEUX_EN_LIGNE extends WDFenetreInterne
{
	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_JEUX_EN_LIGNE()
	{
		super("FNI_JEUX_EN_LIGNE");
	}
}
