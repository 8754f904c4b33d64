/*
 * Pairs an integer line, entLigne, with a WDChaineU cell value, chaCellule, in a WDStructure whose
 * two fields are found by lowercase name or by slot index. Both lookups list the fields in the
 * same order and pass unknown names or indices to WDStructure, and property lookups add nothing of
 * their own.
 */
package fr.garvifen.easyloto.wdgen;

/**
 * Définition d'une structure.
 */
class GWDCtypMarque extends fr.pcsoft.wdjava.core.poo.WDStructure {
	/**
	 * entLigne de ctypMarque
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * chaCellule de ctypMarque
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaCellule = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Constructeur par défaut.
	 */
	public GWDCtypMarque() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNom) {
		if (p_strNom.equals("entligne")) {
			return mWD_entLigne;
		}
		// Only the exact lowercase spelling matches; "chaCellule" would go to the parent lookup
		// instead.
		if (p_strNom.equals("chacellule")) {
			return mWD_chaCellule;
		}
		return super.getMembreByName(p_strNom);
	}

	@Override
	protected boolean getMembreByIndex(int p_iIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_refValeur) {
		switch (p_iIndex) {
			// Slot order matches the name checks above: entLigne is 0 and chaCellule is 1.
			case 0 :
				p_refValeur.m_refMembre = mWD_entLigne;
				p_refValeur.m_strNomMembre = "mWD_entLigne";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entLigne";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 1 :
				p_refValeur.m_refMembre = mWD_chaCellule;
				p_refValeur.m_strNomMembre = "mWD_chaCellule";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaCellule";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			default :
				// Two own slots come first, so index 2 reaches the parent as 0; keep this offset
				// equal to the number of cases.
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
