package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_PRIME_LISTE
 */
public class GWDFIFNI_PRIME_LISTE extends WDFenetreInterne
{
	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_PRIME_LISTE()
	{
		super("FNI_PRIME_LISTE");
	}
}
