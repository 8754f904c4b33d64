/*
 * Robolectric tests of application startup: web service servers run around each test, startup
 * reads the profile, opens FEN_MENU and sets the push procedure, the runtime reads project
 * information, and window accessors return opened or loaded windows.
 */
package fr.garvifen.easyloto.wdgen;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.garvifen.easyloto.R;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import serveurs.ServeursWebService;

@RunWith(RobolectricTestRunner.class)
public class ProjetTest
{
	private ServeursWebService serveurs;

	@Before
	public void demarrerServeurs()
	{
		// Started before each test and stopped after it, so no test reuses another's servers.
		serveurs = ServeursWebService.demarrer(0);
	}

	@After
	public void arreterServeurs() { serveurs.arreter(); }

	private Activity demarrer() { return Robolectric.buildActivity(WDActivite.class).setup().get(); }

	@Test
	public void leDemarrageLitLeProfilEtAfficheFenMenu() throws Exception
	{
		// Written before the activity starts, so startup reads this profile.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ident.dat").toPath(), "<ID>42</ID><PSEUDO>Zoé</PSEUDO><INVITE>1</INVITE>".getBytes(StandardCharsets.UTF_8));
		final Activity activite = demarrer();
		final GWDCtypParam param = GWDPaLoto.vWD_jstcParam.checkType(GWDCtypParam.class);
		assertEquals(42, param.mWD_entPseudoId.getLong());
		assertEquals("Zoé", param.mWD_chaPseudo.getString());
		assertTrue(param.mWD_booEtreInvite.getBoolean());
		// With no game in progress the saved game id is 0.
		assertEquals(0, GWDPaLoto.vWD_jstcPartieEnCours.get("stcPartie").get("entId").getLong());
		// Startup sets this procedure to handle push notifications.
		assertEquals("COL_LOTO.prcPushMenuNotification", WDAPINotificationPush.getProcedure());
		assertTrue(GWDPaLoto.ms_Project.getFEN_MENU().isOuverte());
		// The window is the first child of the content view; its first child shows the title.
		final ViewGroup fenetre = (ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("EasyLoto", ((TextView) fenetre.getChildAt(0)).getText().toString());
	}

	@Test
	public void leRuntimeLitLesInformationsDuProjet()
	{
		final Activity activite = demarrer();
		assertEquals("0.1.0.0", WDAPIExe.exeInfo("VERSION").getString());
		assertEquals("aLoto", WDAPIVM.projetInfo(0).getString());
		assertEquals("EasyLoto", activite.getString(GWDPaLoto.ms_Project.getIdNomApplication()));
		assertNotNull(activite.getDrawable(GWDPaLoto.ms_Project.getIdIconeApplication()));
		final WDProjet projet = WDProjet.getInstance();
		// Joins several project values into one string so one assertion checks them all.
		assertEquals("fr.garvifen.easyloto Studio Exemple EasyLoto 160 320x480", projet.getPackageRacine() + " " + projet.getNomSociete() + " " + projet.getNomAPK() + " " + projet.getInfoPlateforme(EWDInfoPlateforme.DPI_ECRAN) + " " + projet.getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN) + "x" + projet.getInfoPlateforme(EWDInfoPlateforme.HAUTEUR_ECRAN));
		assertTrue(projet.isActiveThemeMaterialDesign() && projet.isUniteAffichageLogique() && !projet.isModeAnsi());
		// The WSDL address maps to a raw resource bundled with the app.
		assertEquals(R.raw.wsloto_12, GWDPaLoto.ms_Project.getIdFichierAssocie("http://loto-serveur.example/WSLOTO_WEB/awws/wsLOTO.awws?wsdl"));
	}

	@Test
	public void lesFenetresSontDonneesOuvertesEtLesFenetresInternesChargees()
	{
		demarrer();
		assertSame(GWDPaLoto.ms_Project.mWD_FEN_MENU, GWDPaLoto.ms_Project.getFEN_MENU());
		// FEN_JAUGE is not open after startup, so its accessor throws.
		assertThrows(WDException.class, () -> GWDPaLoto.ms_Project.getFEN_JAUGE());
		assertSame(GWDPaLoto.ms_Project.mWD_FNI_MOI, GWDPaLoto.ms_Project.getFNI_MOI());
		final GWDFIFNI_MOI chargee = new GWDFIFNI_MOI();
		chargee.charger(RuntimeEnvironment.getApplication());
		// While an FNI_MOI instance is loaded, the accessor returns it; after unloading it returns
		// the declared field again.
		assertSame(chargee, GWDPaLoto.ms_Project.getFNI_MOI());
		chargee.decharger();
		assertSame(GWDPaLoto.ms_Project.mWD_FNI_MOI, GWDPaLoto.ms_Project.getFNI_MOI());
	}
}
