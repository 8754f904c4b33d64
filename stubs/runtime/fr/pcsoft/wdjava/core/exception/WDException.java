// Stand-in for the fr.pcsoft.wdjava runtime: a WLangage error raised by the runtime.
package fr.pcsoft.wdjava.core.exception;

public class WDException extends RuntimeException
{
	public WDException(String message) { super(message); }

	/** idMessage : identifiant du message dans les ressources du runtime (le message est déjà résolu). */
	public WDException(String message, String idMessage) { super(message); }
}
