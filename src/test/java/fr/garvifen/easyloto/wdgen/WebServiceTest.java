/*
 * Exercises the GWDCPCOL_LOTO web-service helpers against local servers that are started before
 * each test and stopped after it. The cases are the network check, the version check, push-id
 * registration, server-report display, and copying a game into a WSDL entity whatever the case of
 * its names. Messages the helpers show are read from the latest AlertDialog once the main looper
 * has idled.
 */
package fr.garvifen.easyloto.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.xml.XmlName;
import serveurs.ServeursWebService;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
	private ServeursWebService serveurs;
	private Activity activite;

	@Before
	public void demarrer() {
		serveurs = ServeursWebService.demarrer(0);
		activite = Robolectric.buildActivity(WDActivite.class).setup().get();
	}

	@After
	public void arreter() { serveurs.arreter(); }

	private static String message() {
		ShadowLooper.idleMainLooper();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void signalReseau() {
		assertTrue(GWDCPCOL_LOTO.fWD_fctSignalReseau_boo().getBoolean());
		// Once the servers are stopped, the check is expected to give false and set ErreurDetectee
		// with a connection-refused error. With no active network at all, it gives false too.
		serveurs.arreter();
		assertFalse(GWDCPCOL_LOTO.fWD_fctSignalReseau_boo().getBoolean());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(WDAPIVM.erreurInfo().getString().contains("Connection refused"));
		shadowOf((ConnectivityManager) activite.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(GWDCPCOL_LOTO.fWD_fctSignalReseau_boo().getBoolean());
	}

	@Test
	public void versionRefuseeSansTelechargement() {
		// Makes external storage available. The check is then expected to end with no error, no
		// gauge window open and the activity not finishing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Environment.getExternalStorageDirectory().mkdirs();
		GWDCPCOL_LOTO.fWD_prcVersionVerifie_boo();
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertFalse(GWDPaLoto.ms_Project.mWD_FEN_JAUGE.isOuverte());
		assertFalse(activite.isFinishing());
	}

	@Test
	public void identifiantPush() {
		// An empty token with an error text shows that text. A token with no error text must pass
		// without error and leave entPushClientId at the 5 set before the call.
		GWDCPCOL_LOTO.fWD_prcIdentifiantPushEnregistre(new WDChaineU(""), new WDChaineU("Identifiant absent"));
		assertEquals("Identifiant absent", message());
		final WDObjet pushClientId = GWDPaLoto.vWD_jstcParam.get("entPushClientId");
		pushClientId.setValeur(5);
		GWDCPCOL_LOTO.fWD_prcIdentifiantPushEnregistre(new WDChaineU("jeton-push"), new WDChaineU(""));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(5, pushClientId.getInt());
	}

	@Test
	public void compteRendu() {
		// Each row holds the info text, the error text and the expected start of the dialog. Both
		// texts are joined on two labelled lines, one alone is shown as it is, and none gives the
		// timeout text.
		final String[][] cas = { { "I", "E", "Message d'information : I\r\nMessage d'erreur : E" }, { "I", "", "I" }, { "", "E", "E" },
				{ "", "", "Le serveur n'a pas répondu dans les délais" } };
		final WDWSEntiteXSD cr = new WDWSEntiteXSD("wsLOTO", "typLTO_CR");
		cr.get("booOk").setValeur(true);
		assertTrue(GWDCPCOL_LOTO.fWD_fctWsCompteRenduAffiche_boo(cr).getBoolean());
		assertTrue(GWDCPCOL_LOTO.fWD_fctTimeOutMessageAffiche_boo(cr).getBoolean());
		// With booOk false, the report helper gives false and shows a dialog for each row.
		// startsWith allows extra text after the expected start.
		cr.get("booOk").setValeur(false);
		for (String[] c : cas) {
			cr.get("chaMessageInfo").setValeur(c[0]);
			cr.get("chaMessageErreur").setValeur(c[1]);
			assertFalse(GWDCPCOL_LOTO.fWD_fctWsCompteRenduAffiche_boo(cr).getBoolean());
			assertTrue(message().startsWith(c[2]));
		}
		// The report still has both messages empty from the last row, and the timeout helper shows
		// the fixed timeout text.
		assertFalse(GWDCPCOL_LOTO.fWD_fctTimeOutMessageAffiche_boo(cr).getBoolean());
		assertEquals("Le serveur n'a pas répondu dans les délais", message());
	}

	@Test
	public void entiteDuWsdlQuelleQueSoitLaCasse() {
		final WDObjet partie = GWDPaLoto.vWD_jstcPartieEnCours;
		((WDTableauSimple) partie.get("TBLPSEUDO")).ajouter().get("chapseudo").setValeur("Zoé");
		// These names differ in case from the entity's, yet the copy must land in tblPseudo and
		// entId. 4200000000 exceeds the int range, so the id must survive as a long.
		partie.get("stcpartie").get("ENTID").setValeur(4200000000L);
		final WDWSEntiteXSD copie = new WDWSEntiteXSD("WSLOTO", "typlto_partie_fiche_res");
		copie.setValeur(partie);
		assertEquals("Zoé", copie.get("tblPseudo").get(1).get("chaPseudo").getString());
		assertEquals(4200000000L, copie.get("stcPartie").get("entId").getLong());
		// Equality and hashCode are expected to ignore case in namespace and local name, and to
		// ignore the prefix.
		final XmlName type = new XmlName("urn:wsLOTO", "typLTO_PSEUDO", "tns"), cle = new XmlName("URN:WSLOTO", "typlto_pseudo", "");
		assertEquals(cle, type);
		assertEquals(cle.hashCode(), type.hashCode());
		final Locale locale = Locale.getDefault();
		Locale.setDefault(new Locale("tr", "TR"));
		try {
			assertEquals(new XmlName("urn:wsLOTO", "TYPLTO_PARTIE_FICHE_RES").hashCode(), new XmlName("urn:wsloto", "typlto_partie_fiche_res").hashCode());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
