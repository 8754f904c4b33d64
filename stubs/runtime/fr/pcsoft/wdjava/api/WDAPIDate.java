// Stand-in for the fr.pcsoft.wdjava runtime: WLangage system date and time (DateSys, HeureSys).
package fr.pcsoft.wdjava.api;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDate
{
	/** YYYYMMDD */
	public static WDObjet dateSys()
	{
		return new WDChaineU(String.format("%tY%<tm%<td", Calendar.getInstance()));
	}

	/** HHMMSSCC (CC: hundredths of a second) */
	public static WDObjet heureSys()
	{
		final Calendar c = Calendar.getInstance();
		return new WDChaineU(String.format("%tH%<tM%<tS%02d", c, c.get(Calendar.MILLISECOND) / 10));
	}
}
