// Stand-in for the fr.pcsoft.wdjava runtime: base of generated WLangage structures.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
	protected WDStructure() {}
}
