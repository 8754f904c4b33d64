// Stand-in for the Android device: starts the web-service stand-ins on 127.0.0.1, then the app under Robolectric, and prints the screen.
package serveurs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	public static void main(String[] args)
	{
		final ServeursWebService serveurs = ServeursWebService.demarrer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Serveurs de web services (bouchons) sur 127.0.0.1:" + serveurs.getPort());
		final Result resultat = JUnitCore.runClasses(Demarrage.class);
		resultat.getFailures().forEach(echec -> System.out.println(echec.getTrace()));
		serveurs.arreter();
		System.exit(resultat.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void demarrer()
	{
		final Activity activite = Robolectric.buildActivity(WDActivite.class).setup().get();
		// Robolectric runs main-looper tasks only when the looper is idled, so tasks posted after
		// this call stay pending, unlike on a device, where the looper runs them continuously.
		ShadowLooper.idleMainLooper();
		final WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		System.out.println("Fenêtre affichée : " + fenetre.getNom() + ", titre « " + fenetre.getTitre() + " »");
		afficher(activite.findViewById(android.R.id.content), "  ");
		System.out.println("Contrôle réseau (wsLTO_ES_TU_LA_stc) : " + (WDProjet.getInstance().appelerProcedure("COL_LOTO.fctSignalReseau_boo").getBoolean() ? "le serveur de jeu a répondu" : "pas de réponse"));
	}

	private static void afficher(View vue, String retrait)
	{
		System.out.println(retrait + vue.getClass().getSimpleName() + (vue instanceof TextView ? " « " + ((TextView) vue).getText() + " »" : ""));
		if (vue instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) afficher(((ViewGroup) vue).getChildAt(i), retrait + "  ");
	}
}
