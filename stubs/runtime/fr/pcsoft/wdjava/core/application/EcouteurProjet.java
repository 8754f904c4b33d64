// Stand-in for the fr.pcsoft.wdjava runtime: told of the project's life events (end, low memory, charset, title).
package fr.pcsoft.wdjava.core.application;

public interface EcouteurProjet
{
	void onLowMemory();
	void onFermetureProjet();
	void onCharsetChanged(String charsetName);
	void onChangementTitre(String titreProjet);
}
