// Stand-in for the fr.pcsoft.wdjava runtime: the runtime's messages by identifier (the identifier, then its parameters).
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages
{
	private Messages() {}

	public static String getMessageErreur(String idMessage, String... parametres)
	{
		final StringBuilder message = new StringBuilder(idMessage);
		for (String parametre : parametres) message.append(message.length() > 0 ? " : " : "").append(parametre);
		return message.toString();
	}

	public static String getLibelle(String idLibelle) { return idLibelle; }
}
