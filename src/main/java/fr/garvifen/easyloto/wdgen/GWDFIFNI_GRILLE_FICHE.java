package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_GRILLE_FICHE
 */
public class GWDFIFNI_GRILLE_FICHE extends WDFenetreInterne
{
	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_GRILLE_FICHE()
	{
		super("FNI_GRILLE_FICHE");
	}
}
