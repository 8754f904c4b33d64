// Stand-in for the fr.pcsoft.wdjava runtime: XMLExtraitChaîne, the text between <tag> and </tag> (plain search, no parser).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIXmlClassic
{
	public static WDObjet xmlExtraitChaine(String xml, String balise)
	{
		return xmlExtraitChaine(xml, balise, 1, 0);
	}

	/** Text of the occurrence-th <balise>...</balise>, "" when absent. */
	public static WDObjet xmlExtraitChaine(String xml, String balise, int occurrence, int options)
	{
		final String debut = "<" + balise + ">", fin = "</" + balise + ">";
		int i = -debut.length();
		for (int n = 0; n < occurrence; n++)
			if ((i = xml.indexOf(debut, i + debut.length())) < 0) return new WDChaineU("");
		final int j = xml.indexOf(fin, i += debut.length());
		return new WDChaineU(j < 0 ? "" : xml.substring(i, j));
	}
}
