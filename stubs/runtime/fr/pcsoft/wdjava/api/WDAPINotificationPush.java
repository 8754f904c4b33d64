// Stand-in for the fr.pcsoft.wdjava runtime: WLangage push functions (NotifPushProcédure keeps the procedure called on a push).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPINotificationPush
{
	private static String ms_strProcedure;

	public static void notifPushProcedure(WDObjet nomProcedure) { ms_strProcedure = nomProcedure.getString(); }

	public static String getProcedure() { return ms_strProcedure; }
}
