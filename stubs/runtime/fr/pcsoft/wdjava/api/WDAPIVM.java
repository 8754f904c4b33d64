// Stand-in for the fr.pcsoft.wdjava runtime: WLangage execution functions (project info, modes, last error, end, multitask).
package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	/** 0: the project's name. */
	public static WDObjet projetInfo(int info)
	{
		return new WDChaineU(info == 0 ? WDProjet.getInstance().getNomProjet() : "");
	}

	public static WDObjet enModeTest() { return new WDBooleen(false); }

	public static WDObjet enModeAndroid() { return new WDBooleen(true); }

	public static WDObjet erreurInfo() { return new WDChaineU(WDAppelContexte.getErreur()); }

	public static WDObjet erreurInfo(int info) { return erreurInfo(); }

	public static void finProgramme()
	{
		WDProjet.getInstance().fermerProjet();
		final Activity activite = WDAppManager.getActivite();
		if (activite != null) activite.finish();
	}

	/** Lets the system work for |duree| hundredths of a second. */
	public static void multitache(WDObjet duree)
	{
		try { Thread.sleep(Math.abs(duree.getLong()) * 10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
	}
}
