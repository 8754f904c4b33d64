// Stand-in for the fr.pcsoft.wdjava runtime: a property of a generated class (none is declared in this project).
package fr.pcsoft.wdjava.core.poo;

public abstract class WDPropriete
{
}
