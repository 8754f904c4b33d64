/*
 * Collects twelve values of mixed types in one WDStructure: two WDEntier8 identifiers, seven
 * WDChaineU strings, one WDEntier4 and two WDBooleen flags. The runtime can read them by lowercase
 * member name or by slot index. getMembreByName and getMembreByIndex walk the same twelve fields
 * in declaration order, so a name and its slot refer to the same field. Both pass anything unknown
 * to WDStructure. Property lookups are forwarded unchanged, because no properties are declared
 * here.
 */
package fr.garvifen.easyloto.wdgen;

/**
 * Définition d'une structure.
 */
class GWDCtypParam extends fr.pcsoft.wdjava.core.poo.WDStructure {
	/**
	 * entPseudoId de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entPseudoId = new fr.pcsoft.wdjava.core.types.WDEntier8();
	/**
	 * chaPseudo de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaPseudo = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * chaPrenomNom de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaPrenomNom = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * chaAdresse de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaAdresse = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * chaMateriel de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaMateriel = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * chaEmail de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaEmail = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * chaMobileNum de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaMobileNum = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * chaSexe de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_chaSexe = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * entAgeTranche de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entAgeTranche = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * booEtreInvite de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_booEtreInvite = new fr.pcsoft.wdjava.core.types.WDBooleen();
	/**
	 * booLicenceAccepte de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_booLicenceAccepte = new fr.pcsoft.wdjava.core.types.WDBooleen();
	/**
	 * entPushClientId de ctypParam
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_entPushClientId = new fr.pcsoft.wdjava.core.types.WDEntier8();

	/**
	 * Constructeur par défaut.
	 */
	public GWDCtypParam() {
		// The field initialisers run after super() returns, so each of the twelve members holds a
		// fresh typed value once construction ends.
		super();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_strNom) {
		// The chain tests names one by one with case-sensitive equals, so callers must pass the
		// lowercase form; "chaEmail" would miss every branch and reach the parent lookup.
		if (p_strNom.equals("entpseudoid")) {
			return mWD_entPseudoId;
		}
		if (p_strNom.equals("chapseudo")) {
			return mWD_chaPseudo;
		}
		if (p_strNom.equals("chaprenomnom")) {
			return mWD_chaPrenomNom;
		}
		if (p_strNom.equals("chaadresse")) {
			return mWD_chaAdresse;
		}
		if (p_strNom.equals("chamateriel")) {
			return mWD_chaMateriel;
		}
		if (p_strNom.equals("chaemail")) {
			return mWD_chaEmail;
		}
		if (p_strNom.equals("chamobilenum")) {
			return mWD_chaMobileNum;
		}
		if (p_strNom.equals("chasexe")) {
			return mWD_chaSexe;
		}
		if (p_strNom.equals("entagetranche")) {
			return mWD_entAgeTranche;
		}
		if (p_strNom.equals("booetreinvite")) {
			return mWD_booEtreInvite;
		}
		if (p_strNom.equals("boolicenceaccepte")) {
			return mWD_booLicenceAccepte;
		}
		// This is the last of the twelve names; any other name falls through to WDStructure.
		if (p_strNom.equals("entpushclientid")) {
			return mWD_entPushClientId;
		}
		return super.getMembreByName(p_strNom);
	}

	@Override
	protected boolean getMembreByIndex(int p_iIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_refValeur) {
		switch (p_iIndex) {
			// Cases 0 to 11 follow the field declaration order, and each sets the same seven
			// Membre fields, so a record reused across calls keeps none of those values from an
			// earlier slot.
			case 0 :
				p_refValeur.m_refMembre = mWD_entPseudoId;
				p_refValeur.m_strNomMembre = "mWD_entPseudoId";
				p_refValeur.m_bStatique = false;
				// m_strNomMembreWL is the field name without the mWD_ prefix, in mixed case, while
				// getMembreByName matches the lowercased form of this same name, "entpseudoid".
				p_refValeur.m_strNomMembreWL = "entPseudoId";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 1 :
				p_refValeur.m_refMembre = mWD_chaPseudo;
				p_refValeur.m_strNomMembre = "mWD_chaPseudo";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaPseudo";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 2 :
				p_refValeur.m_refMembre = mWD_chaPrenomNom;
				p_refValeur.m_strNomMembre = "mWD_chaPrenomNom";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaPrenomNom";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 3 :
				p_refValeur.m_refMembre = mWD_chaAdresse;
				p_refValeur.m_strNomMembre = "mWD_chaAdresse";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaAdresse";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 4 :
				p_refValeur.m_refMembre = mWD_chaMateriel;
				p_refValeur.m_strNomMembre = "mWD_chaMateriel";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaMateriel";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 5 :
				p_refValeur.m_refMembre = mWD_chaEmail;
				p_refValeur.m_strNomMembre = "mWD_chaEmail";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaEmail";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 6 :
				p_refValeur.m_refMembre = mWD_chaMobileNum;
				p_refValeur.m_strNomMembre = "mWD_chaMobileNum";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaMobileNum";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 7 :
				p_refValeur.m_refMembre = mWD_chaSexe;
				p_refValeur.m_strNomMembre = "mWD_chaSexe";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "chaSexe";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			// entAgeTranche is the only WDEntier4 member; slots 9 and 10 that follow are the two
			// WDBooleen flags.
			case 8 :
				p_refValeur.m_refMembre = mWD_entAgeTranche;
				p_refValeur.m_strNomMembre = "mWD_entAgeTranche";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entAgeTranche";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 9 :
				p_refValeur.m_refMembre = mWD_booEtreInvite;
				p_refValeur.m_strNomMembre = "mWD_booEtreInvite";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "booEtreInvite";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			case 10 :
				p_refValeur.m_refMembre = mWD_booLicenceAccepte;
				p_refValeur.m_strNomMembre = "mWD_booLicenceAccepte";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "booLicenceAccepte";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			// Slot 11 is the last own member and the second WDEntier8 after slot 0.
			case 11 :
				p_refValeur.m_refMembre = mWD_entPushClientId;
				p_refValeur.m_strNomMembre = "mWD_entPushClientId";
				p_refValeur.m_bStatique = false;
				p_refValeur.m_strNomMembreWL = "entPushClientId";
				p_refValeur.m_bSerialisable = true;
				p_refValeur.m_strNomSerialisation = null;
				p_refValeur.m_strMapping = null;
				return true;
			default :
				// Twelve own slots are skipped before delegating, so index 12 reaches the parent
				// as 0 and index 15 as 3; a new member needs a new case here, a matching name
				// branch above, and this offset raised by one.
				return super.getMembreByIndex(p_iIndex - 12, p_refValeur);
		}
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_strNom) {
		// No properties are declared here, so the name goes to the parent as given.
		return super.getProprieteByName(p_strNom);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_iIndex) {
		// The +0 offset leaves property indices in the parent's numbering.
		return super.getProprieteByIndex(p_iIndex + 0);
	}
}
