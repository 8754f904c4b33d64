/*
 * Stores two integers, entScore and entNbLigne, in a WDStructure and exposes them by lowercase
 * name or by slot index, handing anything unknown to WDStructure. Both lookups list the fields in
 * the same order, and property lookups add nothing before reaching the parent.
 */
package fr.garvifen.easyloto.wdgen;

/**
 * Définition d'une structure.
 */
class GWDCtypScore extends fr.pcsoft.wdjava.core.poo.WDStructure {
	/**
	 * entScore de ctypScore
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entScore = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * entNbLigne de ctypScore
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entNbLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();

	/**
	 * Constructeur par défaut.
	 */
	public GWDCtypScore() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNom) {
		// Matching is case-sensitive, so only "entscore" and "entnbligne" are found here; other
		// spellings go to the parent.
		if (p_strNom.equals("entscore")) {
			return mWD_entScore;
		}
		if (p_strNom.equals("entnbligne")) {
			return mWD_entNbLigne;
		}
		return super.getMembreByName(p_strNom);
	}

	@Override
	protected boolean getMembreByIndex(int p_iIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_refValeur) {
		switch (p_iIndex) {
			case 0 :
				p_refValeur.m_refMembre = mWD_entScore;
				p_refValeur.m_strNomMembre = "mWD_entScore";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entScore";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 1 :
				p_refValeur.m_refMembre = mWD_entNbLigne;
				p_refValeur.m_strNomMembre = "mWD_entNbLigne";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entNbLigne";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			default :
				// Index 2 becomes the parent's 0 because two own slots come first; keep this
				// offset equal to the number of cases.
				return super.getMembreByIndex(p_iIndex - 2, p_refValeur);
		}
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNom) {
		return super.getProprieteByName(p_strNom);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex) {
		return super.getProprieteByIndex(p_iIndex + 0);
	}
}
