// Stand-in for the fr.pcsoft.wdjava runtime: WLangage string functions (ChaîneConstruit, CompleteRep, Gauche, Taille).
package fr.pcsoft.wdjava.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	/** %1..%n of the model replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet modele, String[] params)
	{
		final Matcher m = Pattern.compile("%(\\d+)").matcher(modele.getString());
		final StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			final int i = Integer.parseInt(m.group(1));
			m.appendReplacement(sb, Matcher.quoteReplacement(i >= 1 && i <= params.length ? params[i - 1] : m.group()));
		}
		return new WDChaineU(m.appendTail(sb).toString());
	}

	public static WDObjet completeRep(String rep)
	{
		return new WDChaineU(rep.endsWith(WDAPIFichier.fSep()) ? rep : rep + WDAPIFichier.fSep());
	}

	public static WDObjet gauche(WDObjet chaine, int taille)
	{
		final String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.min(taille, s.length())));
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}
}
