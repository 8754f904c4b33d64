// Stand-in for the fr.pcsoft.wdjava runtime: the WLangage properties (..Valeur, ..Occurrence, ...) the code reads.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_VALEUR, PROP_OCCURRENCE, PROP_CONTENU, PROP_TITRE
}
