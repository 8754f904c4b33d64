// Stand-in for the fr.pcsoft.wdjava runtime: string (ANSI in WLangage, held as Unicode here).
package fr.pcsoft.wdjava.core.types;

public class WDChaine extends WDChaineU
{
	public WDChaine() { super(); }
	public WDChaine(String valeur) { super(valeur); }
}
