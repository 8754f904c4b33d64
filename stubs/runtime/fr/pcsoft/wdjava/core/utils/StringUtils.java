// Stand-in for the fr.pcsoft.wdjava runtime: string helpers.
package fr.pcsoft.wdjava.core.utils;

public final class StringUtils
{
	private StringUtils() {}

	public static boolean isEmpty(String chaine) { return chaine == null || chaine.isEmpty(); }
}
