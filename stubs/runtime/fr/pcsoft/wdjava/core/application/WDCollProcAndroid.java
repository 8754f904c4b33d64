// Stand-in for the fr.pcsoft.wdjava runtime: base of generated procedure collections.
package fr.pcsoft.wdjava.core.application;

import android.view.View;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String nomProcedure) { WDAppelContexte.getContexte().debutProcedure(nomProcedure); }

	protected static void finExecProcGlobale() { WDAppelContexte.getContexte().finProcedure(); }

	/** Vue Android du champ de ce nom ("FENETRE.CHAMP" ou "CHAMP"). */
	protected static View getView(String nomChamp) { return WDIndirection.rechercherChamp(nomChamp).getView(); }
}
