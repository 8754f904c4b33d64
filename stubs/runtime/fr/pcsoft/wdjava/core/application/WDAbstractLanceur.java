// Stand-in for the fr.pcsoft.wdjava runtime: the project's launcher, created by the launcher activity (init, then run).
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();
	public abstract void run();
}
