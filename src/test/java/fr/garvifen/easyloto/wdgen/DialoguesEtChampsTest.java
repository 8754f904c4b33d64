/*
 * Robolectric tests of the project's dialogs and fields: confirmation and input dialogs answered
 * on the main thread while a worker waits, the wait window and toast, the age-range combo, and
 * help PDF display in an HTML field. Each test first starts a WDActivite and writes a small PDF
 * beside its files directory.
 */
package fr.garvifen.easyloto.wdgen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import jdk.jfr.consumer.RecordingStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

@RunWith(RobolectricTestRunner.class)
public class DialoguesEtChampsTest {
	private static final String AIDE = "FNI_AIDE.HTM_Aide";
	private static final byte[] PDF = "%PDF-1.4 aide".getBytes();
	private File rep, pdf;

	@Before
	public void demarrer() throws Exception {
		// The activity's files directory, where the tests expect the viewer files and the
		// temporary PDF copies.
		rep = Robolectric.buildActivity(WDActivite.class).setup().get().getFilesDir();
		// The PDF sits in the parent folder, so a copy made into the files directory shows up as a
		// separate file.
		pdf = Files.write(new File(rep.getParentFile(), "aide.pdf").toPath(), PDF).toFile();
	}

	/** Calls from a worker thread, answers the dialog on the main thread. */
	private static WDObjet repondre(Callable<WDObjet> appel, Consumer<AlertDialog> reponse) throws Exception {
		// The last dialog seen before the call, so the wait below spots the new one.
		final AlertDialog avant = ShadowAlertDialog.getLatestAlertDialog();
		final FutureTask<WDObjet> tache = new FutureTask<>(appel);
		// The dialog call blocks until it is answered, so it runs on its own thread while this one
		// runs the main looper.
		new Thread(tache).start();
		while (ShadowAlertDialog.getLatestAlertDialog() == avant) ShadowLooper.idleMainLooper();
		final AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Every confirmation must show this text, these two button labels and an icon bitmap.
		assertEquals("Confirmez vous l'abandon de la partie en cours ?", shadowOf(d).getMessage().toString());
		assertEquals("Confirmer", d.getButton(BUTTON_POSITIVE).getText().toString());
		assertEquals("Ne pas confirmer", d.getButton(BUTTON_NEGATIVE).getText().toString());
		assertNotNull(((BitmapDrawable) ((ImageView) d.findViewById(android.R.id.icon)).getDrawable()).getBitmap());
		reponse.accept(d);
		// Runs the click's callback on the main looper before get() waits for the worker's result.
		ShadowLooper.idleMainLooper();
		return tache.get();
	}

	@Test
	public void dialogueEtSaisie() throws Exception {
		// The positive button answers 1 and the negative one 2.
		assertEquals(1, repondre(() -> GWDPaLoto.ms_Project.afficherDialogue(0), d -> d.getButton(BUTTON_POSITIVE).performClick()).getInt());
		assertEquals(2, repondre(() -> GWDPaLoto.ms_Project.afficherDialogue(0), d -> d.getButton(BUTTON_NEGATIVE).performClick()).getInt());
		// The input dialog opens with the given default text and returns the edited text.
		assertEquals("Oui, j'abandonne", repondre(() -> GWDPaLoto.ms_Project.afficherSaisie(0, new WDChaineU("Non")), d -> {
			final EditText saisie = (EditText) shadowOf(d).getView();
			assertEquals("Non", saisie.getText().toString());
			saisie.setText("Oui, j'abandonne");
			d.getButton(BUTTON_POSITIVE).performClick();
		}).getString());
		// Called straight from the test thread, with no worker, afficherDialogue throws
		// WDException.
		assertThrows(WDException.class, () -> GWDPaLoto.ms_Project.afficherDialogue(0));
	}

	@Test
	public void fenetreAttente() throws Exception {
		// Counted down when JFR records a sleep in the thread named "Wait" with fWD_prcPatientez
		// on its stack, proving the wait loop has started.
		final CountDownLatch patiente = new CountDownLatch(1);
		try (RecordingStream jfr = new RecordingStream()) {
			// withoutThreshold keeps even short sleeps; the stack trace is needed by the filter
			// below.
			jfr.enable("jdk.ThreadSleep").withoutThreshold().withStackTrace();
			jfr.onEvent("jdk.ThreadSleep", e -> {
				if (e.getThread().getJavaName().equals("Wait") && e.getStackTrace().getFrames().stream().anyMatch(f -> f.getMethod().getName().equals("fWD_prcPatientez")))
					patiente.countDown();
			});
			jfr.startAsync();
			GWDCPCOL_LOTO.fWD_prcFenAttenteAffiche(new WDBooleen(true));
			// The 30-second bound makes the test fail instead of hanging.
			assertTrue(patiente.await(30, TimeUnit.SECONDS));
		}
		final AlertDialog attente = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(attente.isShowing());
		// With no message given, the window shows "Collecte des données".
		assertEquals("Collecte des données", shadowOf(attente).getMessage().toString());
		// Showing it again with a message closes the open dialog and opens a new one with that
		// text.
		GWDCPCOL_LOTO.fWD_prcFenAttenteAffiche(new WDBooleen(true), new WDChaineU("Tirage en cours"));
		assertFalse(attente.isShowing());
		assertEquals("Tirage en cours", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// false hides the window.
		GWDCPCOL_LOTO.fWD_prcFenAttenteAffiche(new WDBooleen(false));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		WDAPIToast.toastAffiche("Le téléchargement de la mise à jour n'a pas abouti.");
		assertEquals("Le téléchargement de la mise à jour n'a pas abouti.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void comboTranchesAge() {
		final WDCombo combo = (WDCombo) WDIndirection.rechercherChamp("FNI_MOI.COMBO_AgeTranche");
		final Spinner liste = (Spinner) combo.getView();
		GWDCPCOL_LOTO.fWD_prcComboAgeAffiche(new WDChaineU("FNI_MOI.COMBO_AgeTranche"), new WDBooleen(true));
		// With true the list has 15 entries: "N/A" first, stored as 255 (combo indices start at
		// 1).
		assertEquals(15, liste.getCount());
		assertEquals("N/A", liste.getItemAtPosition(0));
		assertEquals("255", combo.get(1).getString());
		GWDCPCOL_LOTO.fWD_prcComboAgeAffiche(new WDChaineU("FNI_MOI.COMBO_AgeTranche"), new WDBooleen(false));
		// With false the N/A entry goes, leaving 14 ranges stored as 1 to 14.
		assertEquals(14, liste.getCount());
		assertEquals("Moins de 15 ans", liste.getItemAtPosition(0));
		assertEquals("75 ans OU plus", liste.getItemAtPosition(13));
		for (int i = 1; i <= 14; i++) assertEquals(String.valueOf(i), combo.get(i).getString());
	}

	/**
	 * Checks a displayed PDF: one TMPPDF_ copy named with 16 digits and the field name, holding
	 * the expected bytes; the three viewer files unpacked; JavaScript on; and the URL pointing the
	 * viewer at the copy with a 16-digit ti value.
	 */
	private WebView verifierPdf(String visualiseur, byte[] contenu) throws Exception {
		final File[] copies = rep.listFiles((d, n) -> n.startsWith("TMPPDF_"));
		assertEquals(1, copies.length);
		assertTrue(copies[0].getName().matches("TMPPDF_\\d{16}FNI_AIDE\\.HTM_Aide\\.pdf"));
		assertArrayEquals(contenu, Files.readAllBytes(copies[0].toPath()));
		for (String f : new String[] { "viewer.html", "viewersvg.html", "viewersvg.js" }) assertTrue(new File(rep, f).isFile());
		final WebView vue = (WebView) WDIndirection.rechercherChamp(AIDE).getView();
		assertTrue(vue.getSettings().getJavaScriptEnabled());
		// Pattern.quote makes the path and query text match literally; only the trailing digits
		// are a pattern.
		assertTrue(shadowOf(vue).getLastLoadedUrl().matches("file://" + Pattern.quote(rep.getPath() + "/" + visualiseur + "?url=./" + copies[0].getName() + "&ti=") + "\\d{16}"));
		return vue;
	}

	@Test
	public void pdfLocalPuisTelecharge() throws Exception {
		// A leftover TMPPDF_ file that showPdf must delete.
		final File ancien = Files.write(new File(rep, "TMPPDF_ancien.pdf").toPath(), PDF).toFile();
		GWDCPCOL_LOTO.fWD_showPdf(new WDChaineU(AIDE), new WDChaineU(pdf.getPath()));
		assertFalse(ancien.exists());
		// A local path opens in viewersvg.html.
		verifierPdf("viewersvg.html", PDF);
		final byte[] distant = "%PDF-1.4 distant".getBytes();
		// Port 0 takes any free port on the loopback address.
		final HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/aide.pdf", e -> {
			e.sendResponseHeaders(200, distant.length);
			e.getResponseBody().write(distant);
			e.close();
		});
		serveur.start();
		try {
			// The call with the extra false argument downloads the file and opens it in
			// viewer.html.
			GWDCPCOL_LOTO.fWD_showPdf(new WDChaineU(AIDE), new WDChaineU("http://127.0.0.1:" + serveur.getAddress().getPort() + "/aide.pdf"), new WDBooleen(false));
		} finally {
			// Stopped in finally so the port is freed even when the download throws.
			serveur.stop(0);
		}
		// Still one copy, so the download's copy replaced the first one.
		verifierPdf("viewer.html", distant);
	}

	@Test
	public void pdfSansVisualiseur() throws Exception {
		// A folder in the viewer's place: the archive cannot unpack viewersvg.js, so the viewer is still missing.
		new File(rep, "viewersvg.js/occupe").mkdirs();
		final WebView vue = (WebView) WDIndirection.rechercherChamp(AIDE).getView();
		// Kept to prove that no page is loaded when the viewer is missing.
		final String avant = shadowOf(vue).getLastLoadedUrl();
		GWDCPCOL_LOTO.fWD_showPdf(new WDChaineU(AIDE), new WDChaineU(pdf.getPath()));
		// The failure shows this message, leaves no temporary copy and keeps the old URL.
		assertEquals("aucun affichage possible, les ressources sont absentes.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, rep.listFiles((d, n) -> n.startsWith("TMPPDF_")).length);
		assertEquals(avant, shadowOf(vue).getLastLoadedUrl());
	}
}
