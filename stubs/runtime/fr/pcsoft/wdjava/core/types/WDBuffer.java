// Stand-in for the fr.pcsoft.wdjava runtime: binary buffer (read as UTF-8 text when used as a string).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_tabValeur;

	public WDBuffer() { this(new byte[0]); }
	public WDBuffer(byte[] valeur) { m_tabValeur = valeur; }

	@Override
	public String getString() { return new String(m_tabValeur, StandardCharsets.UTF_8); }
	@Override
	public byte[] getDonneeBinaire() { return m_tabValeur; }

	@Override
	public void setValeur(WDObjet valeur) { m_tabValeur = valeur.getDonneeBinaire(); }
	@Override
	public void setValeur(byte[] valeur) { m_tabValeur = valeur; }
}
