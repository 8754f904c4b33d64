package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_JOUER_GRILLE_SELECTION
 */
public class GWDFIFNI_JOUER_GRILLE_SELECTION extends WDFenetreInterne
{
	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_JOUER_GRILLE_SELECTION()
	{
		super("FNI_JOUER_GRILLE_SELECTION");
	}
}
