package fr.garvifen.easyloto.wdgen;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Conteneur de la fenêtre interne : FNI_MOI
 */
public class GWDFIFNI_MOI extends WDFenetreInterne
{
	/**
	 * Champ : COMBO_AgeTranche
	 */
	public WDCombo mWD_COMBO_AgeTranche = new WDCombo("COMBO_AgeTranche");

	/**
	 * Constructeur du conteneur
	 */
	public GWDFIFNI_MOI()
	{
		super("FNI_MOI");
		ajouterChamp(mWD_COMBO_AgeTranche);
	}
}
