/*
 * Robolectric tests of the file procedures: a profile written and read back, a missing or empty
 * profile file, nested folder creation, choice of the download folder, and the singular or plural
 * grid label.
 */
package fr.garvifen.easyloto.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

@RunWith(RobolectricTestRunner.class)
public class ProceduresFichiersTest {
	private File donnees;

	@Before
	public void demarrer() {
		Robolectric.buildActivity(WDActivite.class).setup();
		donnees = RuntimeEnvironment.getApplication().getFilesDir();
	}

	/**
	 * Compares members pairwise by index until attendu has no more, as strings; the failure
	 * message names the member.
	 */
	private static void assertMemesMembres(GWDCtypParam attendu, WDObjet lu) {
		final WDClasse.Membre a = new WDClasse.Membre(), b = new WDClasse.Membre();
		for (int i = 0; attendu.getMembreByIndex(i, a); i++) {
			assertTrue(((GWDCtypParam) lu).getMembreByIndex(i, b));
			assertEquals(a.m_strNomMembreWL, a.m_refMembre.getString(), b.m_refMembre.getString());
		}
	}

	@Test
	public void profilEcritPuisRelu() {
		final GWDCtypParam param = new GWDCtypParam();
		// 4200000000 is above the int range, so this checks that the id survives as a long.
		param.mWD_entPseudoId.setValeur(4200000000L);
		// Accented text checks that the encoding round-trips.
		param.mWD_chaPseudo.setValeur("zoé");
		param.mWD_chaPrenomNom.setValeur("Zoé Lefèvre");
		param.mWD_chaAdresse.setValeur("3 rue de l'Église, Besançon");
		param.mWD_chaMateriel.setValeur("Pixel 8");
		param.mWD_chaEmail.setValeur("zoe@exemple.fr");
		param.mWD_chaMobileNum.setValeur("0612345678");
		param.mWD_chaSexe.setValeur("F");
		param.mWD_entAgeTranche.setValeur(5);
		param.mWD_booEtreInvite.setValeur(true);
		param.mWD_booLicenceAccepte.setValeur(false);
		param.mWD_entPushClientId.setValeur(77);
		// The profile goes to ident.dat in the files directory, the same path
		// fWD_fctFichierParamDonne_cha returns for the read.
		GWDCPCOL_LOTO.fWD_fctParamEcrit_stc(param);
		assertTrue(new File(donnees, "ident.dat").isFile());
		assertMemesMembres(param, GWDCPCOL_LOTO.fWD_fctParamLit(GWDCPCOL_LOTO.fWD_fctFichierParamDonne_cha()));
	}

	@Test
	public void profilAbsentOuVideDonneUnProfilVierge() throws Exception {
		// A missing file and a zero-byte file both read as a fresh GWDCtypParam.
		assertMemesMembres(new GWDCtypParam(), GWDCPCOL_LOTO.fWD_fctParamLit(new WDChaineU(new File(donnees, "absent.dat").getPath())));
		Files.write(new File(donnees, "ident.dat").toPath(), new byte[0]);
		assertMemesMembres(new GWDCtypParam(), GWDCPCOL_LOTO.fWD_fctParamLit(GWDCPCOL_LOTO.fWD_fctFichierParamDonne_cha()));
	}

	@Test
	public void repertoireCreeChaqueNiveau() {
		final File dossier = new File(donnees, "a/b/c");
		// Given a file path, the procedure creates every missing folder above it, here a, b and c.
		GWDCPCOL_LOTO.fWD_prcRepertoireCree(new WDChaineU(dossier.getPath() + "/fichier.txt"));
		assertTrue(dossier.isDirectory());
	}

	@Test
	public void telechargementSurLaCarteQuandRienDAutreNEstAccessible() {
		// With the card mounted and its folder present, the card's path is returned and no
		// test.txt is left on it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		final File carte = Environment.getExternalStorageDirectory();
		carte.mkdirs();
		assertEquals(carte.getPath(), GWDCPCOL_LOTO.fWD_fctDonneRepertoireDownload_cha().getString());
		assertFalse(new File(carte, "test.txt").exists());
	}

	@Test
	public void aucunEmplacementAccessible() {
		// With the card removed the result is an empty string; the alert is posted, so it is only
		// seen after the main looper runs.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals("", GWDCPCOL_LOTO.fWD_fctDonneRepertoireDownload_cha().getString());
		ShadowLooper.idleMainLooper();
		assertEquals("Pas d'emplacement ou écrire", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void libelleGrille() {
		// Only exactly one gives the singular; 0 and 2 both give "grilles".
		assertEquals("grille", GWDCPCOL_LOTO.fWD_fctGrilleLibelleFormate_cha(new WDEntier4(1)).getString());
		assertEquals("grilles", GWDCPCOL_LOTO.fWD_fctGrilleLibelleFormate_cha(new WDEntier4(0)).getString());
		assertEquals("grilles", GWDCPCOL_LOTO.fWD_fctGrilleLibelleFormate_cha(new WDEntier4(2)).getString());
	}
}
