/*
 * Checks that a push message broadcast to the app renames a player of the current game only when
 * its action, game id and player id all match. Setup starts local servers and an activity, then
 * seeds game 42 with player 7 named Anonyme.
 */
package fr.garvifen.easyloto.wdgen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import serveurs.ServeursWebService;

@RunWith(RobolectricTestRunner.class)
public class PushMenuNotificationTest {
	private ServeursWebService serveurs;
	private WDObjet joueur;

	@Before
	public void demarrer() {
		serveurs = ServeursWebService.demarrer(0);
		Robolectric.buildActivity(WDActivite.class).setup();
		GWDPaLoto.vWD_jstcPartieEnCours.get("stcPartie").get("entId").setValeur(42);
		joueur = ((WDTableauSimple) GWDPaLoto.vWD_jstcPartieEnCours.get("tblPseudo")).ajouter();
		joueur.get("entId").setValeur(7);
		joueur.get("chaPseudo").setValeur("Anonyme");
	}

	@After
	public void arreter() { serveurs.arreter(); }

	/**
	 * PSEUDO_CODE is always Gagnant, so a returned Gagnant means the rename happened. The main
	 * looper is idled so that anything the broadcast queued there has run before the name is read
	 * back.
	 */
	private String pousser(String action, int partie, int pseudo) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message",
				"<ACTION>" + action + "</ACTION><PARTIE_ID>" + partie + "</PARTIE_ID><PSEUDO_ID>" + pseudo + "</PSEUDO_ID><PSEUDO_CODE>Gagnant</PSEUDO_CODE>"));
		ShadowLooper.idleMainLooper();
		return joueur.get("chaPseudo").getString();
	}

	@Test
	public void rejoindreLaPartieRenommeLeJoueur() {
		assertEquals("Gagnant", pousser("PARTIE_REJOINDRE", 42, 7));
	}

	@Test
	public void autreActionPartieOuJoueurNeChangeRien() {
		// Each call changes one field of the matching message: the action, then the game id, then
		// the player id.
		assertEquals("Anonyme", pousser("PARTIE_QUITTER", 42, 7));
		assertEquals("Anonyme", pousser("PARTIE_REJOINDRE", 43, 7));
		assertEquals("Anonyme", pousser("PARTIE_REJOINDRE", 42, 8));
	}
}
