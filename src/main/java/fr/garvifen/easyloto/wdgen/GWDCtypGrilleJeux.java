/*
 * Groups an identifier, a line number and two fixed arrays, tbfNumero and tbfTire, in a
 * WDStructure whose fields the runtime reaches by lowercase name or by slot index. Name lookup and
 * index lookup cover the same four fields in declaration order and hand anything else to
 * WDStructure. Property lookups add nothing of their own before reaching the parent. The two
 * arrays are built with the same shape arguments and differ only in the last constructor argument.
 */
package fr.garvifen.easyloto.wdgen;

/**
 * Définition d'une structure.
 */
class GWDCtypGrilleJeux extends fr.pcsoft.wdjava.core.poo.WDStructure {
	/**
	 * entId de ctypGrilleJeux
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entId = new fr.pcsoft.wdjava.core.types.WDEntier8();
	/**
	 * entLigne de ctypGrilleJeux
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * tbfNumero de ctypGrilleJeux
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_tbfNumero = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,	new int[] {5}, 0, 8);
	/**
	 * tbfTire de ctypGrilleJeux
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_tbfTire = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,	new int[] {5}, 0, 1);

	/**
	 * Constructeur par défaut.
	 */
	public GWDCtypGrilleJeux() {
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNom) {
		// entId is the only WDEntier8 member here; like the others it matches only its
		// all-lowercase name, because equals is case-sensitive.
		if (p_strNom.equals("entid")) {
			return mWD_entId;
		}
		if (p_strNom.equals("entligne")) {
			return mWD_entLigne;
		}
		if (p_strNom.equals("tbfnumero")) {
			return mWD_tbfNumero;
		}
		if (p_strNom.equals("tbftire")) {
			return mWD_tbfTire;
		}
		return super.getMembreByName(p_strNom);
	}

	@Override
	protected boolean getMembreByIndex(int p_iIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_refValeur) {
		switch (p_iIndex) {
			// Slots 0 to 3 mirror the field order entId, entLigne, tbfNumero, tbfTire; the arrays
			// are reported like the scalars, as non-static, serialisable members with no
			// serialisation name or mapping.
			case 0 :
				p_refValeur.m_refMembre = mWD_entId;
				p_refValeur.m_strNomMembre = "mWD_entId";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entId";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 1 :
				p_refValeur.m_refMembre = mWD_entLigne;
				p_refValeur.m_strNomMembre = "mWD_entLigne";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entLigne";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 2 :
				p_refValeur.m_refMembre = mWD_tbfNumero;
				p_refValeur.m_strNomMembre = "mWD_tbfNumero";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "tbfNumero";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 3 :
				p_refValeur.m_refMembre = mWD_tbfTire;
				p_refValeur.m_strNomMembre = "mWD_tbfTire";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "tbfTire";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			default :
				// Four own slots come first, so index 4 reaches the parent as 0 and index 6 as 2;
				// the offset must equal the number of cases above.
				return super.getMembreByIndex(p_iIndex - 4, p_refValeur);
		}
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNom) {
		return super.getProprieteByName(p_strNom);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex) {
		// No properties are declared here, so the index goes to the parent unchanged.
		return super.getProprieteByIndex(p_iIndex + 0);
	}
}
