package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_GRILLE_LISTE
 */
public class GWDFIFNI_GRILLE_LISTE extends WDFenetreInterne
{
	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_GRILLE_LISTE()
	{
		super("FNI_GRILLE_LISTE");
	}
}
