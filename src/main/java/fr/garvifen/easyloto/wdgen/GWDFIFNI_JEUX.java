package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_JEUX
 */
public class GWDFIFNI_JEUX extends WDFenetreInterne
{
	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_JEUX()
	{
		super("FNI_JEUX");
	}
}
