// Stand-in for the fr.pcsoft.wdjava runtime: base of every WLangage value (conversions, operators, members).
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	public String getString() { return ""; }
	public boolean getBoolean()
	{
		final String s = getString().trim();
		return !s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("false") && !s.equalsIgnoreCase("faux");
	}
	public long getLong()
	{
		final String s = getString().trim();
		try { return Long.parseLong(s); } catch (NumberFormatException e) { return (long) getDouble(); }
	}
	public int getInt() { return (int) getLong(); }
	public double getDouble()
	{
		try { return Double.parseDouble(getString().trim()); } catch (NumberFormatException e) { return 0; }
	}
	public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }
	/** Entiers et booléens : comparés et additionnés comme des nombres. */
	public boolean isNumerique() { return false; }

	public void setValeur(WDObjet valeur) { throw new WDException("Affectation impossible dans un " + getClass().getSimpleName()); }
	public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }
	public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }
	public void setValeur(long valeur) { setValeur(new WDEntier8(valeur)); }
	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }
	public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
	public void setValeur(byte[] valeur) { setValeur(new WDBuffer(valeur)); }

	/** Membre de ce nom, quelle que soit la casse ; null s'il n'existe pas. */
	public WDObjet getMembre(String nom) { return null; }
	public WDObjet get(String nomMembre)
	{
		final WDObjet membre = getMembre(nomMembre);
		if (membre == null) throw new WDException("Le membre " + nomMembre + " n'existe pas.");
		return membre;
	}
	public WDObjet get(WDObjet indice) { return get(indice.getInt()); }
	public WDObjet get(int indice) { throw new WDException("Un " + getClass().getSimpleName() + " n'a pas d'éléments."); }

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEUR) return this;
		throw new WDException("Propriété " + propriete + " inconnue pour un " + getClass().getSimpleName());
	}

	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this)) return classe.cast(this);
		throw new WDException("Un " + getClass().getSimpleName() + " n'est pas un " + classe.getSimpleName());
	}

	public WDObjet opPlus(WDObjet valeur)
	{
		if (valeur instanceof WDChaineOptionnelle)
		{
			final String s = getString(), ajout = valeur.getString();
			return new WDChaineU(s.endsWith(ajout) ? s : s + ajout);
		}
		if (isNumerique() && valeur.isNumerique()) return new WDEntier8(getLong() + valeur.getLong());
		return new WDChaineU(getString() + valeur.getString());
	}
	public WDObjet opPlus(String valeur) { return opPlus(new WDChaineU(valeur)); }

	public boolean opEgal(WDObjet valeur)
	{
		if (isNumerique() || valeur.isNumerique()) return comparer(valeur) == 0;
		return getString().equals(valeur.getString());
	}
	public boolean opEgal(String valeur) { return opEgal(new WDChaineU(valeur)); }
	public boolean opEgal(int valeur) { return opEgal(new WDEntier8(valeur)); }
	public boolean opEgal(long valeur) { return opEgal(new WDEntier8(valeur)); }
	public boolean opEgal(boolean valeur) { return opEgal(new WDBooleen(valeur)); }
	public boolean opDiff(WDObjet valeur) { return !opEgal(valeur); }
	public boolean opDiff(String valeur) { return !opEgal(valeur); }
	public boolean opDiff(int valeur) { return !opEgal(valeur); }
	public boolean opDiff(boolean valeur) { return !opEgal(valeur); }
	/** Egalité souple (~=) : sans tenir compte de la casse ni des espaces autour. */
	public boolean opEgalSouple(String valeur) { return getString().trim().equalsIgnoreCase(valeur.trim()); }
	public boolean opSup(int valeur) { return comparer(new WDEntier8(valeur)) > 0; }
	public boolean opInfEgal(WDObjet valeur) { return comparer(valeur) <= 0; }
	public void opInc() { setValeur(getLong() + 1); }

	private int comparer(WDObjet valeur)
	{
		final int c = Double.compare(getDouble(), valeur.getDouble());
		return c != 0 ? c : Long.compare(getLong(), valeur.getLong());
	}

	public void release() {}

	@Override
	public String toString() { return getString(); }
}
