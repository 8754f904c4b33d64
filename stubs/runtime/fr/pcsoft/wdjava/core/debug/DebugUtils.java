// Stand-in for the fr.pcsoft.wdjava runtime: the runtime's internal checks.
package fr.pcsoft.wdjava.core.debug;

public final class DebugUtils
{
	private DebugUtils() {}

	public static void assertTrue(boolean condition, String message)
	{
		if (!condition) throw new AssertionError(message);
	}
}
