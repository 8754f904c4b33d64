// Stand-in for the fr.pcsoft.wdjava runtime: ThreadExécute, a project procedure run in a named Java thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIThread
{
	public static void threadExecute(String nomThread, int options, WDObjet nomProcedure)
	{
		final String procedure = nomProcedure.getString();
		new Thread(() -> WDProjet.getInstance().appelerProcedure(procedure), nomThread).start();
	}
}
