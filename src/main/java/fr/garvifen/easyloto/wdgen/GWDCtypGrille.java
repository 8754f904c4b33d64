/*
 * Holds three integer values, entLigne, entColonne and entChiffre, in a WDStructure and lets the
 * runtime reach each one by lowercase name or by slot index. getMembreByName turns a name into its
 * field, and getMembreByIndex fills a Membre record for a slot. Both fall back to WDStructure for
 * any name or index they do not recognise, and property lookups go straight to the parent.
 */
package fr.garvifen.easyloto.wdgen;

/**
 * Définition d'une structure.
 */
class GWDCtypGrille extends fr.pcsoft.wdjava.core.poo.WDStructure {
	/**
	 * entLigne de ctypGrille
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * entColonne de ctypGrille
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entColonne = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * entChiffre de ctypGrille
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entChiffre = new fr.pcsoft.wdjava.core.types.WDEntier4();

	/**
	 * Constructeur par défaut.
	 */
	public GWDCtypGrille() {
		// The field initialisers run after super() returns, so all three members already hold
		// fresh WDEntier4 values once construction ends.
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNom) {
		// String.equals is case-sensitive, so only these all-lowercase spellings match; "entLigne"
		// would miss every branch and reach the parent lookup.
		if (p_strNom.equals("entligne")) {
			return mWD_entLigne;
		}
		if (p_strNom.equals("entcolonne")) {
			return mWD_entColonne;
		}
		if (p_strNom.equals("entchiffre")) {
			return mWD_entChiffre;
		}
		return super.getMembreByName(p_strNom);
	}

	@Override
	protected boolean getMembreByIndex(int p_iIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_refValeur) {
		switch (p_iIndex) {
			// Slots 0 to 2 follow the field declaration order, and each sets the same seven Membre
			// fields: field reference, Java name, plain name, non-static, serialisable, and no
			// serialisation name or mapping.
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
				p_refValeur.m_refMembre = mWD_entColonne;
				p_refValeur.m_strNomMembre = "mWD_entColonne";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entColonne";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 2 :
				p_refValeur.m_refMembre = mWD_entChiffre;
				p_refValeur.m_strNomMembre = "mWD_entChiffre";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entChiffre";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			default :
				// The parent is asked with its own numbering by subtracting the three slots above,
				// so index 5 reaches it as 2; adding a member means a new case and a larger offset
				// here.
				return super.getMembreByIndex(p_iIndex - 3, p_refValeur);
		}
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNom) {
		return super.getProprieteByName(p_strNom);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex) {
		// The +0 offset means no properties are declared here, so property index 0 is the parent's
		// index 0.
		return super.getProprieteByIndex(p_iIndex + 0);
	}
}
