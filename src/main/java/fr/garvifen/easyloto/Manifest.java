package fr.garvifen.easyloto;

/**
 * Interface liée au fichier AndroidManifest.xml
 */
public final class Manifest
{
	/**
	 * Déclaration statique des permissions
	 */
	public static final class permission
	{
		/**
		 * Must match the permission name declared in AndroidManifest.xml exactly.
		 */
		public static final String C2D_MESSAGE = "fr.garvifen.easyloto.permission.C2D_MESSAGE";
	}
}
