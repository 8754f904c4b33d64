/*
 * Global procedures for the lottery app: updating the APK through the licence web service, finding
 * a writable download folder, saving and loading the user profile as tagged text in ident.dat,
 * driving the wait window, reporting web-service results, registering a push identifier, applying
 * push notifications to the running game, filling the age combo and showing PDF or SVG files in a
 * web view. Most procedures wrap their body between initExecProcGlobale and finExecProcGlobale,
 * with the latter in a finally block, so the closing call runs on every return path. The shared
 * state is the project-level GWDPaLoto.vWD_jstcParam profile and GWDPaLoto.vWD_jstcPartieEnCours
 * game. The update check relies on fctSignalReseau_boo and fctDonneRepertoireDownload_cha, and
 * fctParamEcrit_stc and fctParamLit must agree on the same tag names.
 */
package fr.garvifen.easyloto.wdgen;

import android.webkit.WebSettings;
import android.webkit.WebView;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_LOTO extends WDCollProcAndroid
{
	/**
	 * Checks the server for a newer version and installs it: asks wsLM_APPLI_VERSION_DONNE_STC
	 * with the app name and current version, downloads the returned file into the download folder
	 * while a gauge window shows progress, launches the APK and ends the program. It stops
	 * silently when there is no network, in test mode or when the server reports booOk other than
	 * true.
	 */
	public static void fWD_prcVersionVerifie_boo( )
	{
		initExecProcGlobale("prcVersionVerifie_boo");
		try
		{
			WDObjet vWD_chaVersionAppli = new WDChaineU();
			WDObjet vWD_chaRepertoire = new WDChaineU();
			WDObjet vWD_chaNomFichierTelecharge = new WDChaineU();
			WDObjet vWD_bufAppli = WDVarNonAllouee.ref;
			WDObjet vWD_chaURL = new WDChaineU();
			WDObjet vWD_stcRetour = WDVarNonAllouee.ref;
			
			vWD_chaVersionAppli.setValeur(( WDAPIExe.exeInfo("VERSION") ));
			vWD_chaRepertoire.setValeur(fWD_fctDonneRepertoireDownload_cha( ));
			// The download target is folder + separator + project name + ".apk", so each update
			// overwrites the same file name.
			vWD_chaNomFichierTelecharge.setValeur((( vWD_chaRepertoire.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())) ).opPlus(WDAPIVM.projetInfo(0)) ).opPlus("."+"apk"));
			vWD_stcRetour = new WDInstance(new WDWSEntiteXSD("wsLMlicence","typLIC_APPLI_VERSION_DONNE_RES"));
			WDObjet vWD_stcParamDemande = new WDInstance(new WDWSEntiteXSD("wsLMlicence","typLIC_APPLI_VERSION_DONNE_PRM"));
			// The network check runs before the test-mode check, so even test runs call the remote
			// ping service.
			if ( fWD_fctSignalReseau_boo( ).opEgal(true) == false )
				return;
			
			if ( WDAPIVM.enModeTest().getBoolean() == true )
				return;
			
			// fctDonneRepertoireDownload_cha returns an empty string when no candidate folder is
			// writable, which is what this test catches.
			if (vWD_chaRepertoire.opEgalSouple("") == true) {
					WDAPIToast.toastAffiche("Le téléchargement de la mise à jour n'a pas abouti.");
					return;
				}
			
			vWD_stcParamDemande.get("chaAppliNom").setValeur("LOTO");
			vWD_stcParamDemande.get("chaClientVersion").setValeur(vWD_chaVersionAppli);
			// The long HTTP timeout is set before the web-service call, so it also applies to the
			// later download request.
			WDAPIHttp.HTTPTimeout(new WDEntier4(200000));
			vWD_stcRetour.setValeur(( WDWSManager.getClientWS("wsLMlicence","wsLMlicence") ).invoquerMethode("wsLM_APPLI_VERSION_DONNE_STC",vWD_stcParamDemande));
			// An error is shown here, but execution goes on to the booOk check, which then ends
			// the procedure if the response was not filled.
			if (WDObjet.ErreurDetectee.getBoolean() )
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			}
			
			if ( vWD_stcRetour.get("stcStatut").get("booOk").getProp(EWDPropriete.PROP_VALEUR).opDiff(true) != false )
				return;
			
			 // A previous APK of the same name is removed first; if that fails, the system error
			 // text is shown in a toast and nothing is downloaded.
			 if ( WDAPIFichier.fFichierExiste(vWD_chaNomFichierTelecharge.getString()).getBoolean() == true )
			 {
				 if (WDAPIFichier.fSupprime(vWD_chaNomFichierTelecharge.getString()).getBoolean() == false) {
					 WDAPIToast.toastAffiche(WDAPIVM.erreurInfo(19).getString());
					 return;
				} 
			}
			vWD_chaURL.setValeur((( vWD_stcRetour.get("chaURL").getProp(EWDPropriete.PROP_VALEUR).opPlus(new WDChaineOptionnelle("/")) ).opPlus(vWD_stcRetour.get("chaAppliFicNom").getProp(EWDPropriete.PROP_VALEUR)) ));
			// The gauge window must be open before HTTPJauge, because HTTPJauge is given that
			// window's progress control.
			WDAPIFenetre.ouvreFille(GWDPaLoto.ms_Project.mWD_FEN_JAUGE,new WDObjet[]{new WDChaineU("EasyLoto\r\nTéléchargement de la dernière version")});
			WDAPIHttp.HTTPJauge(GWDPaLoto.ms_Project.getFEN_JAUGE().mWD_JGE_PROGRESSION);
			WDAPIHttp.HTTPDestination(vWD_chaNomFichierTelecharge.getString());
			// On failure the gauge closes, the error is shown and the current window closes as
			// well.
			if (WDAPIHttp.HTTPRequete( vWD_chaURL.getString()).getBoolean() == false) {
					WDAPIFenetre.ferme(GWDPaLoto.ms_Project.mWD_FEN_JAUGE);
					WDAPIDialogue.info(WDAPIVM.erreurInfo(0).getString());
					WDAPIFenetre.ferme();
					return;
			}
			
			WDAPIFenetre.ferme(GWDPaLoto.ms_Project.mWD_FEN_JAUGE);
			// The downloaded APK is handed to the system to install, then the program ends so that
			// the new version can replace it.
			WDAPIDiversSTD.lanceAppliAssociee(vWD_chaNomFichierTelecharge.getString());
			WDAPIVM.finProgramme();
			
			
		}
		finally
		{
			// Runs on every exit path, including the early returns, so the wait window never stays
			// on screen after the check.
			fWD_prcFenAttenteAffiche(new WDBooleen(false));
			finExecProcGlobale();
		}
	}
	
	/**
	 * Returns the first writable folder among three fixed Download paths, followed by the storage
	 * card folder when sysEtatCarteStockage reports 1. In test mode it returns the data folder
	 * without testing anything. If nothing can be written, it shows a message and returns an empty
	 * string.
	 */
	public static WDObjet fWD_fctDonneRepertoireDownload_cha( )
	{
	WDChaineU vWD_dossier;
	WDTableauSimple vWD_tblPossibilites;
	WDEntier4 vWD_entCarte;
	WDChaine vWD_NomDossier;

	    
		initExecProcGlobale("fctDonneRepertoireDownload_cha");
		try
		{
			
			WDVarNonAllouee vWD_chaExtBidon = WDVarNonAllouee.ref;
			vWD_dossier = new WDChaineU();
			vWD_entCarte = new WDEntier4();
			vWD_tblPossibilites = new WDTableauSimple(1,new int[]{0},0,16);
			
			vWD_tblPossibilites.setValeur(new WDSerie(new WDObjet[] {
					new WDChaineU("/mnt/sdcard/Download")
					, new WDChaineU("/storage/emulated/0/Download")
					, new WDChaineU("/sdcard/Download")
			}));
			
			if ( WDAPIVM.enModeTest().getBoolean() == true )
			{
				
				vWD_NomDossier = WDAPIFichier.fRepDonnees();
				return vWD_NomDossier;
			}
			
			
			

			// The storage card path is appended last, so the fixed Download paths are always tried
			// before it.
			vWD_entCarte.setValeur(WDAPISys.sysEtatCarteStockage());
			if ( vWD_entCarte.opEgal(1) == true )
				WDAPITableau.tableauAjoute(vWD_tblPossibilites,WDAPISys.sysRepCarteStockage());
			
			IWDParcours vWD_CLEF = null;
			try
			{
				// Walks the table in order; the first folder that passes the write test ends the
				// loop and becomes the result.
				vWD_CLEF = WDParcoursFactory.pourTout(vWD_tblPossibilites, vWD_dossier, null, null, null, 0, 2);
				while ( vWD_CLEF.testParcours() == true )
				{
					if ( fWD_fctRepDroitEcritureVerifie_boo(vWD_CLEF.getVariableParcours()).getBoolean() == true )
						return vWD_CLEF.getVariableParcours();
				}
			}
			finally
			{
				// finParcours must run even on the early return from inside the loop, hence the
				// finally.
				if ( vWD_CLEF != null )
					vWD_CLEF.finParcours();
			}
			
			WDAPIDialogue.info("Pas d'emplacement ou écrire");
			return new WDChaineU("");
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	

	
	/**
	 * Proves write access by writing a file named test.txt into the folder and then deleting it;
	 * the result is true only when both the save and the delete succeed, so a folder that accepts
	 * writes but refuses deletion counts as not writable.
	 */
	public static WDObjet fWD_fctRepDroitEcritureVerifie_boo(WDObjet ar___strNomDossier )
	{

	    WDChaineU vWD_strFichierTest;
	    WDBuffer vWD_bufFichierTest;

		initExecProcGlobale("fctRepDroitEcritureVerifie_boo");
		try
		{
			vWD_bufFichierTest = new WDBuffer();
			vWD_strFichierTest = new WDChaineU();
			
			WDObjet ar_strNomDossier = WDParametre.traiterParametre(ar___strNomDossier,1,true,16);
			
			vWD_bufFichierTest.setValeur("Test d'écriture");
			vWD_strFichierTest.setValeur((( ar_strNomDossier.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())) ).opPlus("test."+"txt") ));
			if ( WDAPIFichier.fSauveBuffer(vWD_strFichierTest.getString(),vWD_bufFichierTest).getBoolean() == false )
				return new WDBooleen(false);
			

			if ( WDAPIFichier.fSupprime(vWD_strFichierTest.getString()).getBoolean() == true )
				return new WDBooleen(true);			
			else
				return new WDBooleen(false);


			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	

	/**
	 * Builds the profile file path as data folder + separator + "ident.dat"; both
	 * fctParamEcrit_stc and callers of fctParamLit use it as the single location of the profile.
	 */
	public static WDObjet fWD_fctFichierParamDonne_cha( )
	{
	    WDChaineU vWD_chaFichier;

		initExecProcGlobale("fctFichierParamDonne_cha");
		try
		{
			vWD_chaFichier = new WDChaineU();
			vWD_chaFichier.setValeur((( WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())) ).opPlus("ident.dat") ));
			return vWD_chaFichier;
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Serialises the profile structure into a chain of tags, one per field, creates the file's
	 * folder if needed and saves it to ident.dat. A save failure only shows the error; the same
	 * structure is returned either way.
	 */
	public static WDObjet fWD_fctParamEcrit_stc(WDObjet ar___stcParam )
	{
		boolean booSucces;
	    WDChaineU vWD_chaFichier;
	    WDChaineU vWD_bufDonnees;

		
		initExecProcGlobale("fctParamEcrit_stc");
		try
		{
			vWD_bufDonnees = new WDChaineU();
			vWD_chaFichier = new WDChaineU();
			
			WDObjet ar_stcParam = WDParametre.traiterParametreClasse(ar___stcParam,1,true,GWDCtypParam.class,36);
			vWD_chaFichier.setValeur(fWD_fctFichierParamDonne_cha( ));
			// The folder has to exist before fSauveBuffer, otherwise the first save on a fresh
			// install has nowhere to go.
			fWD_prcRepertoireCree(vWD_chaFichier);

			// Each field uses the pattern "<%1>%2</%1>": tag "ID" with pseudo id 42 gives
			// "<ID>42</ID>", and the following fields are appended after it.
			vWD_bufDonnees.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"ID",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_entPseudoId.getString()}));
			
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"PSEUDO",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaPseudo.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"NOM",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaPrenomNom.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"ADR",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaAdresse.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"MAT",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaMateriel.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"EML",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaEmail.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"MBL",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaMobileNum.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"SEXE",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_chaSexe.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"AGE",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_entAgeTranche.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"INVITE",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_booEtreInvite.getString()})));
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"LIC",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_booLicenceAccepte.getString()})));
			// PSH_CLT_ID is the value that prcIdentifiantPushEnregistre stores in memory; it
			// reaches the file only when this procedure runs afterwards.
			vWD_bufDonnees.setValeur(vWD_bufDonnees.opPlus(WDAPIChaine.chaineConstruit(new WDChaineU("<%1>%2</%1>"),
            new String[]{"PSH_CLT_ID",
            		ar_stcParam.checkType(GWDCtypParam.class).mWD_entPushClientId.getString()})));
			
			booSucces = WDAPIFichier.fSauveBuffer(vWD_chaFichier.getString(),vWD_bufDonnees).getBoolean();
			if ( booSucces == false )
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
			
			
			return ar_stcParam;
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Loads the profile from the given file and returns a GWDCtypParam filled tag by tag. A
	 * missing or empty file yields a fresh, default structure rather than an error.
	 */
	public static WDObjet fWD_fctParamLit( WDObjet ar___chaFichier)
	{
	WDBuffer vWD_bufFichier;
	WDChaineU vWD_chaBufDonnees;
	GWDCtypParam vWD_stcParam;

		
		initExecProcGlobale("fctParamLit");
		
	WDObjet vWD_stcReponse = WDVarNonAllouee.ref;
	
		try
		{
			vWD_bufFichier = new WDBuffer();
			vWD_chaBufDonnees = new WDChaineU();
			
			WDObjet ar_chaFichier = WDParametre.traiterParametre(ar___chaFichier,1,true,16);
			vWD_stcParam = new GWDCtypParam();
			
			if ( WDAPIFichier.fFichierExiste(ar_chaFichier.getString()).getBoolean() == false )
				return vWD_stcParam;

			vWD_bufFichier.setValeur(WDAPIFichier.fChargeBuffer(ar_chaFichier.getString()).getDonneeBinaire());
			// opDiff("") == false means the buffer equals the empty string, that is, the file has
			// no content.
			if ( vWD_bufFichier.opDiff("") == false )
				return vWD_stcParam;

			vWD_chaBufDonnees.setValeur(vWD_bufFichier);
	
			// Tag names here must match exactly those written by fctParamEcrit_stc; a renamed tag
			// on either side leaves that field at whatever xmlExtraitChaine returns for a missing
			// tag.
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_entPseudoId.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"ID"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaPseudo.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"PSEUDO"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaPrenomNom.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"NOM"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaAdresse.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"ADR"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaMateriel.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"MAT"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaEmail.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"EML"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaMobileNum.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"MBL"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_chaSexe.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"SEXE"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_entAgeTranche.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"AGE"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_booEtreInvite.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"INVITE"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_booLicenceAccepte.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"LIC"));
			vWD_stcParam.checkType(GWDCtypParam.class).mWD_entPushClientId.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_chaBufDonnees.getString(),"PSH_CLT_ID"));
			return vWD_stcParam;
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Shows or hides the global wait window. Passing false closes it and ignores the message;
	 * passing true opens it with the message, or with "Collecte des données" when the message is
	 * empty, and starts a thread named "Wait" that runs prcPatientez.
	 */
	public static void fWD_prcFenAttenteAffiche(WDObjet ar___booAffiche,WDObjet ar___chaMessage )
	{

		initExecProcGlobale("prcFenAttenteAffiche");
		try
		{
			WDObjet ar_booAffiche = WDParametre.traiterParametre(ar___booAffiche,1,true,1);
			WDObjet ar_chaMessage = WDParametre.traiterParametre(ar___chaMessage,2,true,16);
			
			if ( ar_booAffiche.opEgal(true) == false )
			{
				WDAPIDivers.fenAttenteFin();
				return;
			}
			
			if ( ar_chaMessage.opDiff("") == false )
				ar_chaMessage.setValeur("Collecte des données");
			
			WDAPIDivers.fenAttenteDebut(ar_chaMessage.getString());
			WDAPIThread.threadExecute("Wait",0,new WDChaineU("prcPatientez"));
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Single-argument form that passes an empty message, so showing through it always uses the
	 * default text.
	 */
	public static void fWD_prcFenAttenteAffiche(WDObjet ar___booAffiche )
	{
		fWD_prcFenAttenteAffiche(ar___booAffiche,new WDChaineU(""));
	}
	
	
	
	
	
	/**
	 * Turns a web-service report into a boolean and user feedback. It returns true only when booOk
	 * is true; otherwise it closes the wait window, shows the info and error messages that are
	 * present, and returns false.
	 */
	public static WDObjet fWD_fctWsCompteRenduAffiche_boo(WDObjet ar___stcCR )
	{

		initExecProcGlobale("fctWsCompteRenduAffiche_boo");
		
		try
		{
			WDObjet ar_stcCR = WDParametre.traiterParametreClasse(ar___stcCR,1,true,WDWSEntiteXSD.class,111);
			
			   if (ar_stcCR.get("booOk").getProp(EWDPropriete.PROP_VALEUR).opEgal(true)) {
				   return new WDBooleen(true);
			   }
			   
	           
	           fWD_prcFenAttenteAffiche(new WDBooleen(false),new WDChaineU(""));

	           
	           // Order matters: the combined case must be tested first, because the single-message
	           // tests below would otherwise catch it and show only half of the text.
	           if ( !( ar_stcCR.get("chaMessageInfo").getProp(EWDPropriete.PROP_VALEUR).opEgal("") )
	                   && !( ar_stcCR.get("chaMessageErreur").getProp(EWDPropriete.PROP_VALEUR).opEgal("") ))
	           {
	        	   WDAPIDialogue.info(( (( (( ( new WDChaineU("Message d'information : ").opPlus(ar_stcCR.get("chaMessageInfo").getProp(EWDPropriete.PROP_VALEUR)) ).opPlus(("\r\n")) ).opPlus("Message d'erreur : ") ).opPlus(ar_stcCR.get("chaMessageErreur").getProp(EWDPropriete.PROP_VALEUR)) ) ).getString()));
	               return new WDBooleen(false);
	           }
	               
	              
	           if ( !( ar_stcCR.get("chaMessageInfo").getProp(EWDPropriete.PROP_VALEUR).opEgal("")
	                   )
	               )
	           {
	        	   WDAPIDialogue.info(ar_stcCR.get("chaMessageInfo").getProp(EWDPropriete.PROP_VALEUR).getString());
	               return new WDBooleen(false);
	           }
	               
	              
	           if ( !( ar_stcCR.get("chaMessageErreur").getProp(EWDPropriete.PROP_VALEUR).opEgal("")
	                   )
	               )
	            {
	            	WDAPIDialogue.info(ar_stcCR.get("chaMessageErreur").getProp(EWDPropriete.PROP_VALEUR).getString());
	               return new WDBooleen(false);
	            }


	              // Reached only when booOk is not true and both messages are empty, which this
	              // code treats as an unanswered server.
	              WDAPIDialogue.info("Le serveur n'a pas répondu dans les délais", new String[]{"Assurez vous de votre couverture réseau"});
			return new WDBooleen(false);
	         
			
		}
		
		finally
		{

			finExecProcGlobale();
		}
	}
	
	/**
	 * Creates every level of the directory part of the given path, one after another. For a path
	 * part such as "/a/b", splitting on the separator gives "", "a" and "b"; the empty piece is
	 * skipped, and fRepCree is called on "/a" and then "/a/b".
	 */
	public static void fWD_prcRepertoireCree( WDObjet ar___chaRepertoire)
	{
		WDChaineU vWD_chaCheminParcours;
	    WDChaineU vWD_chaItem;
	    WDChaineU vWD_chaCheminCrir;

		initExecProcGlobale("prcRepertoireCree");
		try
		{
			vWD_chaCheminCrir = new WDChaineU();
			vWD_chaItem = new WDChaineU();
			vWD_chaCheminParcours = new WDChaineU();
			WDObjet ar_chaRepertoire = WDParametre.traiterParametre(ar___chaRepertoire,1,true,16);
			// Only the part that fExtraitChemin returns for option 3 is used, so a full file path
			// such as the ident.dat path does not turn the file name into a folder.
			vWD_chaCheminParcours.setValeur(WDAPIFichier.fExtraitChemin(ar_chaRepertoire.getString(),3));
			IWDParcours vWD_CLEF = null;
			
			try
			{
				// crée chaque niveau du chemin, l'un après l'autre
				vWD_CLEF = WDParcoursSousChaine.pourTout(vWD_chaItem, null, null, vWD_chaCheminParcours, WDAPIFichier.fSep(), 2);
				while ( vWD_CLEF.testParcours() == true )
				{
					if ( vWD_CLEF.getVariableParcours().opEgal("") == true )
						continue;
						
					// A separator is always put before each piece, so the built paths always start
					// from the root separator.
					vWD_chaCheminCrir.setValeur(vWD_chaCheminCrir.opPlus((( new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(vWD_CLEF.getVariableParcours()) )));
					WDAPIFichier.fRepCree(vWD_chaCheminCrir.getString());
					
					 
				}
			}
			finally
			{
				if ( vWD_CLEF != null )
					vWD_CLEF.finParcours();
			}
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	

	/**
	 * Registers the device's push identifier with the licence service. When the identifier is not
	 * empty, it sends it with device info and, on success, copies the returned entFicheId into the
	 * in-memory profile's push client id. When it is empty, it shows the given message instead.
	 */
	public static void fWD_prcIdentifiantPushEnregistre(WDObjet ar___chaIdentifiant,WDObjet ar___chaMessage )
	{
	WDChaineU vWD_chaAjouteId;

		initExecProcGlobale("prcIdentifiantPushEnregistre");
		try
		{
			vWD_chaAjouteId = new WDChaineU();
		    WDObjet vWD_stcParam = WDVarNonAllouee.ref;
			WDObjet vWD_stcRetour = WDVarNonAllouee.ref;
			
			WDObjet ar_chaIdentifiant = WDParametre.traiterParametre(ar___chaIdentifiant,1,false,30);
			WDObjet ar_chaMessage = WDParametre.traiterParametre(ar___chaMessage,2,false,16);

			// %1 receives the system identifier, %2 the invited flag and %3 the pseudo id of the
			// global profile, so that profile must be loaded before this runs.
			vWD_chaAjouteId.setValeur("<IMEI>%1</IMEI><JEU_INFO>%2</JEU_INFO><PSEUDO_ID>%3</PSEUDO_ID><CLIENT>ANDROID</CLIENT>");
			vWD_stcParam = new WDInstance(new WDWSEntiteXSD("wsLMlicence","typLIC_ANDROID_IDENTIFIANT_AJOUTE_PRM"));
			vWD_stcRetour = new WDInstance(new WDWSEntiteXSD("wsLMlicence","typLIC_CR"));

			if ( WDAPIChaine.taille(ar_chaIdentifiant).opSup(0) == true )
			{
				vWD_stcParam.get("chaAppliCode").setValeur("LOTO");
				vWD_stcParam.get("bufIdentifiant").setValeur(ar_chaIdentifiant);
				vWD_stcParam.get("chaInfoPerso").setValeur(WDAPIChaine.chaineConstruit(vWD_chaAjouteId,
	            new String[]{			    		WDAPISys.sysIdentifiant().getString()
				     ,		
						GWDPaLoto.vWD_jstcParam.checkType(GWDCtypParam.class).mWD_booEtreInvite.getString()
				     ,		
						GWDPaLoto.vWD_jstcParam.checkType(GWDCtypParam.class).mWD_entPseudoId.getString()
	    			}));
				
				vWD_stcRetour.setValeur(( WDWSManager.getClientWS("wsLMlicence","wsLMlicence") ).invoquerMethode("wsLM_ANDROID_IDENTIFIANT_AJOUTE_STC",vWD_stcParam));

				
				// On failure the profile is left unchanged and nothing is reported to the user.
				if ( vWD_stcRetour.get("booOk").opEgal(true) == false )
				{
					return;
				}
				
				GWDPaLoto.vWD_jstcParam.checkType(GWDCtypParam.class).mWD_entPushClientId.setValeur(vWD_stcRetour.get("entFicheId"));

				return;
			}
			
			WDAPIDialogue.info(ar_chaMessage.getString());	
			return;

		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Returns the singular "grille" only for exactly 1; every other count, including 0, gets
	 * "grilles".
	 */
	public static WDObjet fWD_fctGrilleLibelleFormate_cha( WDObjet ar___entNombre)
	{

		initExecProcGlobale("fctGrilleLibelleFormate_cha");
		try
		{
			
			WDObjet ar_entNombre = WDParametre.traiterParametre(ar___entNombre,1,true,8);
			if ( ar_entNombre.opDiff(1) == false )
			{
				return new WDChaineU("grille");
			}
			
			return new WDChaineU("grilles");
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Body of the "Wait" thread started by prcFenAttenteAffiche; it only passes -1 to multitache.
	 */
	public static void fWD_prcPatientez( )
	{

		initExecProcGlobale("prcPatientez");
		try
		{
			WDAPIVM.multitache(new WDEntier4(-1));
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	

	/**
	 * Applies a push notification to the current game. Only ACTION "PARTIE_REJOINDRE" for the game
	 * whose id equals stcPartie.entId is handled: the pseudo whose entId matches PSEUDO_ID gets
	 * PSEUDO_CODE as its new chaPseudo. Any other action, any other game or an unknown pseudo
	 * leaves the game unchanged.
	 */
	public static void fWD_prcPushMenuNotification( WDObjet ar___stcNotification)
	{
	WDObjet vWD_entNoInstAjoute;
	WDChaineU vWD_chaAction;
	WDEntier8 vWD_entPartieId;
	WDEntier8 vWD_entPseudoId;
	WDChaineU vWD_chaPseudoCode;

		initExecProcGlobale("prcPushMenuNotification");
		try
		{
			vWD_chaAction = new WDChaineU();
			vWD_entPartieId = new WDEntier8();
			vWD_entPseudoId = new WDEntier8();
			vWD_chaPseudoCode = new WDChaineU();
			vWD_entNoInstAjoute = new WDEntier4();
			
			WDObjet ar_stcNotification = WDParametre.traiterParametreClasse(ar___stcNotification,1,false,WDNotification.class,111);

			
			vWD_chaAction.setValeur(WDAPIXmlClassic.xmlExtraitChaine(ar_stcNotification.getProp(EWDPropriete.PROP_CONTENU).getString(),"ACTION",1,16));
			if ( vWD_chaAction.opEgal("PARTIE_REJOINDRE") == false )
				return;
		
			vWD_entPartieId.setValeur(WDAPIXmlClassic.xmlExtraitChaine(ar_stcNotification.getProp(EWDPropriete.PROP_CONTENU).getString(),"PARTIE_ID",1,16));
			if ( GWDPaLoto.vWD_jstcPartieEnCours.get("stcPartie").get("entId").opEgal(vWD_entPartieId) == false )
				return;

			vWD_entPseudoId.setValeur(WDAPIXmlClassic.xmlExtraitChaine(ar_stcNotification.getProp(EWDPropriete.PROP_CONTENU).getString(),"PSEUDO_ID",1,16));
			vWD_chaPseudoCode.setValeur(WDAPIXmlClassic.xmlExtraitChaine(ar_stcNotification.getProp(EWDPropriete.PROP_CONTENU).getString(),"PSEUDO_CODE",1,16));
			
			WDObjet vWD_entNoInst = GWDPaLoto.vWD_jstcPartieEnCours.get("tblPseudo").getProp(EWDPropriete.PROP_OCCURRENCE);
			
			WDEntier4 vWD_entNoInst_FORVAR=new WDEntier4(vWD_entNoInst);
			// The loop runs over indexes 1 to the occurrence count taken once before it, and stops
			// at the first match, so only one entry is renamed even if ids repeat.
			for(vWD_entNoInstAjoute.setValeur(1);
				vWD_entNoInstAjoute.opInfEgal(vWD_entNoInst_FORVAR);
				vWD_entNoInstAjoute.opInc())
			{
				if ( GWDPaLoto.vWD_jstcPartieEnCours.get("tblPseudo").get(vWD_entNoInstAjoute).get("entId").opEgal(vWD_entPseudoId) == true )
				{
					GWDPaLoto.vWD_jstcPartieEnCours.get("tblPseudo").get(vWD_entNoInstAjoute).get("chaPseudo").setValeur(vWD_chaPseudoCode);
					break;
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Returns true only when the device reports an internet connection and the wsLTO_ES_TU_LA_stc
	 * ping answers with booOk true; with no connection, the ping is never sent.
	 */
	public static WDObjet fWD_fctSignalReseau_boo( )
	{

		initExecProcGlobale("fctSignalReseau_boo");
		try
		{
			WDVarNonAllouee vWD_stcParam = WDVarNonAllouee.ref;
		    WDObjet vWD_stcRetour = new WDInstance(new WDWSEntiteXSD("wsLOTO","typLTO_CR"));

			if ( WDAPINet.internetConnecte().opEgal(true) == false )
				return new WDBooleen(false);
			
			vWD_stcRetour.setValeur(( WDWSManager.getClientWS("wsLOTO","wsLOTO") ).invoquerMethode("wsLTO_ES_TU_LA_stc",null));
			if ( vWD_stcRetour.get("booOk").opEgal(true) == false )
			{
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Returns false and shows the timeout message, after closing the wait window, whenever booOk
	 * is not true; otherwise it returns true without any message.
	 */
	public static WDObjet fWD_fctTimeOutMessageAffiche_boo( WDObjet ar___stcCR)
	{

		initExecProcGlobale("fctTimeOutMessageAffiche_boo");
		
		try
		{
			WDObjet ar_stcCR = WDParametre.traiterParametreClasse(ar___stcCR,1,true,WDWSEntiteXSD.class,111);
			
			   if (ar_stcCR.get("booOk").getProp(EWDPropriete.PROP_VALEUR).opDiff(true)) {
	               
	              
				   fWD_prcFenAttenteAffiche(new WDBooleen(false));
				   WDAPIDialogue.info("Le serveur n'a pas répondu dans les délais");
	               
	              return new WDBooleen(false);
	          }
	           return new WDBooleen(true);

		}
		
		finally
		{

			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Refills the given combo with fourteen age ranges, each stored with its position 1 to 14 as
	 * its gLien value. When booAjouteNA is true, an "N/A" entry with value 255 comes first.
	 */
	public static void fWD_prcComboAgeAffiche( WDObjet ar___chaCombo,WDObjet ar___booAjouteNA )
	{
	WDEntier4 vWD_lngNbElem;
	WDEntier4 vWD_entNo;
	WDTableauSimple vWD_tblBidon;

		initExecProcGlobale("prcComboAgeAffiche");
		try
		{
			vWD_lngNbElem = new WDEntier4();
			vWD_entNo = new WDEntier4();
			
			WDObjet ar_chaCombo = WDParametre.traiterParametre(ar___chaCombo,1,true,16);
			WDObjet ar_booAjouteNA = WDParametre.traiterParametre(ar___booAjouteNA,2,true,1);

			vWD_tblBidon = new WDTableauSimple(1,new int[]{0},0,16);
			vWD_tblBidon.setValeur(new WDSerie(new WDObjet[]{
	   			new WDChaineU("Moins de 15 ans") ,
	   			new WDChaineU("15-19 ans") ,
	   			new WDChaineU("20-24 ans") ,
	   			new WDChaineU("25-29 ans") ,
	   			new WDChaineU("30-34 ans") ,
	   			new WDChaineU("35-39 ans") ,
	   			new WDChaineU("40-44 ans") ,
	   			new WDChaineU("45-49 ans") ,
	   			new WDChaineU("50-54 ans") ,
	   			new WDChaineU("55-59 ans") ,
	   			new WDChaineU("60-64 ans") ,
				new WDChaineU("65-69 ans") ,
				new WDChaineU("70-74 ans") ,
				new WDChaineU("75 ans OU plus") 
	   			}));

			
			WDAPIListe.listeSupprimeTout(ar_chaCombo);

			// opDiff(true) == false holds when the flag equals true, so N/A is added only on an
			// explicit true.
			if ( ar_booAjouteNA.opDiff(true) == false )
				WDAPIListe.listeAjoute(ar_chaCombo,(new WDChaineU("N/A")).opPlus(WDAPIDessin.gLien(new WDEntier4(255).getString())).getString());
			
			vWD_lngNbElem.setValeur(vWD_tblBidon.getProp(EWDPropriete.PROP_OCCURRENCE));
			
			for(vWD_entNo.setValeur(1);
				vWD_entNo.opInfEgal(vWD_lngNbElem);
				vWD_entNo.opInc())
			{
				WDAPIListe.listeAjoute(ar_chaCombo,(vWD_tblBidon.get(vWD_entNo)).opPlus(WDAPIDessin.gLien(vWD_entNo.getString())).getString());
			}
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	/**
	 * Enables JavaScript on the view found under the given name; it casts whatever getView returns
	 * to WebView, so the name must refer to a web view control.
	 */
	public static void activerjavascript(String pcFenetre){

	    WebView webview = (WebView) getView(pcFenetre);
	    WebSettings ws = webview.getSettings();
	    ws.setJavaScriptEnabled(true);
	}
	
	/**
	 * Shows a PDF or SVG from a URL or local path in the named window control. It clears earlier
	 * TMPPDF_*.pdf copies from the executable folder, copies or downloads the source there under a
	 * new name, then points the control at a local viewer page with that file as its url
	 * parameter. In test mode the control receives the original source directly.
	 */
	public static void fWD_showPdf( final WDObjet ar___nomfenetre,final WDObjet ar___chaPDF, final WDObjet ar___bIsSvg )
	{
	WDChaineU vWD_chaURL;
	WDChaineU vWD_chaFichierSortie;
	WDChaineU vWD_chaNomFichier;
	WDBooleen vWD_bVisu;

		initExecProcGlobale("showPdf");
		try
		{
			vWD_chaURL = new WDChaineU();
			vWD_chaNomFichier = new WDChaineU();
			vWD_chaFichierSortie = new WDChaineU();
			vWD_bVisu = new WDBooleen();
			
			final WDObjet ar_nomfenetre = WDParametre.traiterParametre(ar___nomfenetre,1,false,16);
			final WDObjet ar_chaPDF = WDParametre.traiterParametre(ar___chaPDF,2,false,16);
			vWD_chaURL.setValeur(ar_chaPDF);

			WDAPIFichier.fSupprime((WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("TMPPDF_" + "*.pdf") ).getString());

			// Name is "TMPPDF_" + system date + system time + window name + ".pdf", for example
			// TMPPDF_ D H FEN_X.pdf with D and H written side by side, so each call gets a new
			// file.
			vWD_chaNomFichier.setValeur( ( ( ( ( ( (new WDChaineU("TMPPDF_")).opPlus(WDAPIDate.dateSys()) ).opPlus(WDAPIDate.heureSys()) ).opPlus(ar_nomfenetre) ) ).opPlus("." + "pdf") ));

			
			vWD_chaFichierSortie.setValeur(((WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("") ).opPlus(vWD_chaNomFichier) );

			// Viewer files are ensured only on a real device; in the Android test mode this whole
			// block is skipped.
			if ( WDAPIVM.enModeAndroid().getBoolean()
				    & WDAPIVM.enModeTest().getBoolean() == false )
				{
					
					// extrait et décompresse le visualiseur s'il manque
					if ((!WDAPIFichier.fFichierExiste((WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("viewersvg.html") .getString()).getBoolean())
				      | (!WDAPIFichier.fFichierExiste( (WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("viewersvg.js") .getString()).getBoolean()) )
				   {
				      // The zip resource is extracted next to the executable and then unpacked
				      // there; zipExtraitTout runs only when zipOuvre returned 0.
				      WDAPIFichier.fExtraitRessource("WD_pdfjs2.zip", WDAPIFichier.fRepExe().getString());
					  if ( WDAPIFichier.fFichierExiste((WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("WD_pdfjs2.zip") .getString()).getBoolean() == true )
					  {
							WDEntier4 vWD_PDFJS = new WDEntier4();
							vWD_PDFJS.setValeur(WDAPIZip.zipOuvre("archpdf",(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("WD_pdfjs2.zip") .getString()));
							if ( vWD_PDFJS.opEgal(0) == true )
							{
								WDAPIZip.zipExtraitTout("archpdf", WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()));
								WDAPIZip.zipFerme("archpdf");
							}
					  }
					
				   }
					// Checked again after extraction, so the procedure gives up with a message if
					// the viewer files still cannot be found.
					if ((!WDAPIFichier.fFichierExiste((WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("viewersvg.html") .getString()).getBoolean())
				      | (!WDAPIFichier.fFichierExiste( (WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString())).opPlus("viewersvg.js") .getString()).getBoolean()) )
					{
						WDAPIDialogue.info("aucun affichage possible, les ressources sont absentes.");
						   return;
					}

					   activerjavascript(ar_nomfenetre.getString());
					   
					}
			
			
			// A source starting with "http" is downloaded and its result saved as the local file;
			// any other value is treated as a local path and copied.
			if ( ( WDAPIChaine.gauche(vWD_chaURL,4) ).opEgal("http") == true )
			{
				if ( WDAPIHttp.HTTPRequete(vWD_chaURL.getString()).getBoolean() == true )
					WDAPIFichier.fSauveTexte(vWD_chaFichierSortie.getString(),WDAPIHttp.HTTPDonneResultat(2));
			}
			else
				WDAPIFichier.fCopieFichier(vWD_chaURL.getString(),vWD_chaFichierSortie.getString());
				
			
			
			
			vWD_bVisu.setValeur(true);
			
			WDIndirection ind = null;
			// In test mode the control is set to the original source and the procedure returns
			// before building the viewer URL.
			if ( WDAPIVM.enModeTest().getBoolean() == true ) //Debug
			{
				ind = WDIndirection.get(ar_nomfenetre.getString(),4);
				ind.setValeur(ar_chaPDF);
				return;
			}
			
		
			   final WDChaineU vWD_chaURL2 =  new WDChaineU();
			   // bIsSvg selects viewersvg.html; otherwise viewer.html is used. In both cases url
			   // is "./" + file name, relative to the viewer page, and ti holds the current date
			   // and time so the URL differs on each call.
			   if (ar___bIsSvg.getBoolean() ) {
				   vWD_chaURL2.setValeur((    (    (  new WDChaineU("file://")) 
				            .opPlus(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()))
				            ).opPlus("viewersvg.html?url=")
				            ).opPlus("./")  
				            .opPlus(vWD_chaNomFichier)
				            .opPlus("&ti=")
				            .opPlus(WDAPIDate.dateSys())
				            .opPlus(WDAPIDate.heureSys())
				            );
				   } else {
					   vWD_chaURL2.setValeur((    (    (  new WDChaineU("file://")) 
				            .opPlus(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()))
				            ).opPlus("viewer.html?url=")
				            ).opPlus("./")  
				            .opPlus(vWD_chaNomFichier)
				            .opPlus("&ti=")
				            .opPlus(WDAPIDate.dateSys())
				            .opPlus(WDAPIDate.heureSys())
				            );
				   }
				   
			   ind = WDIndirection.get(ar_nomfenetre.getString(),4);
			   ind.setValeur( vWD_chaURL2);
			
		}
		finally
		{
			finExecProcGlobale();
		}

	}
	
	
	/**
	 * Two-argument form that sets bIsSvg to true, so it always uses viewersvg.html.
	 */
	public static void fWD_showPdf( final WDObjet ar___nomfenetre,final WDObjet ar___chaPDF )
	{
		fWD_showPdf(ar___nomfenetre, ar___chaPDF, new WDBooleen(true));
	}
}
