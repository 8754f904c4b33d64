// Stand-in for the fr.pcsoft.wdjava runtime: WLangage messages (Info, Erreur) and modal dialogs (Dialogue, Saisie) as Android AlertDialogs.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;

import java.util.concurrent.CountDownLatch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue
{
	private static final int[] BOUTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

	public static void info(String message) { afficher(message, null); }

	public static void info(String message, String[] lignesSuivantes) { info(message + "\n" + String.join("\n", lignesSuivantes)); }

	public static void erreur(String message) { afficher(message, android.R.drawable.ic_dialog_alert); }

	/** Gives the value of the button pressed; %1, %2... of the question are replaced by the contents. */
	public static WDObjet dialogue(String question, String[] boutons, int[] valeurs, int typeIcone, int boutonDefaut, int boutonAnnulation, String titre, int options, int idIcone, String... contenus)
	{
		return new WDEntier4(valeurs[(int) attendreReponse(question, boutons, titre, idIcone, null, contenus)[0]]);
	}

	/** Gives the text entered, the default value shown first. */
	public static WDObjet saisie(String question, String[] boutons, int[] valeurs, int typeIcone, int boutonDefaut, int boutonAnnulation, String titre, int options, int idIcone, WDObjet valeurParDefaut, String... contenus)
	{
		return new WDChaineU((String) attendreReponse(question, boutons, titre, idIcone, valeurParDefaut.getString(), contenus)[1]);
	}

	private static void afficher(String message, Integer idIcone)
	{
		WDAppManager.executerSurThreadUI(() ->
		{
			final AlertDialog dialogue = creer(message, "");
			if (idIcone != null) dialogue.setIcon(idIcone);
			dialogue.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (DialogInterface.OnClickListener) null);
			dialogue.show();
		});
	}

	private static AlertDialog creer(String message, String titre)
	{
		final AlertDialog dialogue = new AlertDialog.Builder(WDAppManager.getContexte()).setMessage(message).setCancelable(false).create();
		dialogue.setTitle(titre.isEmpty() ? WDAppManager.getContexte().getString(WDProjet.getInstance().getIdNomApplication()) : titre);
		return dialogue;
	}

	/**
	 * Shows the dialog on the UI thread and waits for a button: gives its index and the text typed.
	 * The wait blocks the calling thread, so a modal dialog must be called from a worker thread, never from the UI thread.
	 */
	private static Object[] attendreReponse(String question, String[] boutons, String titre, int idIcone, String valeurParDefaut, String[] contenus)
	{
		if (Looper.myLooper() == Looper.getMainLooper()) throw new WDException("Une boîte de dialogue modale ne peut pas attendre sur le thread de l'interface : appelez-la depuis un thread.");
		for (int i = 0; i < contenus.length; i++) question = question.replace("%" + (i + 1), contenus[i]);
		final String message = question;
		final Object[] reponse = new Object[2];
		final CountDownLatch choisi = new CountDownLatch(1);
		WDAppManager.executerSurThreadUI(() ->
		{
			final AlertDialog dialogue = creer(message, titre);
			final Resources ressources = WDAppManager.getContexte().getResources();
			dialogue.setIcon(new BitmapDrawable(ressources, BitmapFactory.decodeStream(ressources.openRawResource(idIcone))));
			final EditText saisie = valeurParDefaut == null ? null : new EditText(WDAppManager.getContexte());
			if (saisie != null)
			{
				saisie.setText(valeurParDefaut);
				dialogue.setView(saisie);
			}
			for (int i = 0; i < boutons.length; i++)
			{
				final int indice = i;
				dialogue.setButton(BOUTONS[i], boutons[i].replace("&", ""), (d, quel) ->
				{
					reponse[0] = indice;
					if (saisie != null) reponse[1] = saisie.getText().toString();
					choisi.countDown();
				});
			}
			dialogue.show();
		});
		try { choisi.await(); } catch (InterruptedException e) { throw new WDException("Attente de la réponse interrompue."); }
		return reponse;
	}
}
