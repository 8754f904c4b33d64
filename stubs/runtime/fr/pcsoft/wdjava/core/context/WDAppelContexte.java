// Stand-in for the fr.pcsoft.wdjava runtime: the call context of a thread (procedures running) and the last error.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> ms_contextes = ThreadLocal.withInitial(WDAppelContexte::new);
	private static volatile String ms_strErreur = "";

	private final Deque<String> m_pileProcedures = new ArrayDeque<>();

	public static WDAppelContexte getContexte() { return ms_contextes.get(); }

	public void debutProcedure(String nom) { m_pileProcedures.push(nom); }
	public void finProcedure() { m_pileProcedures.poll(); }
	/** Procédure en cours d'exécution sur ce thread, "" hors procédure. */
	public String getProcedureEnCours() { return m_pileProcedures.isEmpty() ? "" : m_pileProcedures.peek(); }

	/** Erreur non fatale : ErreurDetectee passe à vrai et ErreurInfo donne le message. */
	public static void setErreur(String message)
	{
		final String procedure = getContexte().getProcedureEnCours();
		ms_strErreur = procedure.isEmpty() ? message : procedure + " : " + message;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	public static void razErreur()
	{
		ms_strErreur = "";
		WDObjet.ErreurDetectee.setValeur(false);
	}

	public static String getErreur() { return ms_strErreur; }
}
