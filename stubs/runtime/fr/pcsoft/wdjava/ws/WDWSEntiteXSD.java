// Stand-in for the fr.pcsoft.wdjava runtime: a value of a web service's XSD type, its members made from the WSDL.
package fr.pcsoft.wdjava.ws;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import android.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.xml.XmlName;

public class WDWSEntiteXSD extends WDObjet
{
	private final Map<XmlName, WDObjet> m_membres = new LinkedHashMap<>();

	public WDWSEntiteXSD(String service, String type) { this(service, WDWSManager.getWSDL(service).get("schema/complexType", type)); }

	WDWSEntiteXSD(String service, Element type)
	{
		final NodeList l = type.getElementsByTagNameNS(WDWSManager.XSD, "element");
		for (int i = 0; i < l.getLength(); i++)
		{
			final Element e = (Element) l.item(i);
			m_membres.put(new XmlName(e.getAttribute("name")), !"unbounded".equals(e.getAttribute("maxOccurs")) ? creerMembre(service, e) : new WDTableauSimple(new IWDAllocateur()
			{
				public WDObjet creerInstance() { return creerMembre(service, e); }
				public Class<?> getClasseWD() { return WDWSEntiteXSD.class; }
				public boolean isDynamique() { return false; }
				public int getTypeWL() { return 111; }
			}));
		}
	}

	private static WDObjet creerMembre(String service, Element e)
	{
		final XmlName type = WDWSManager.WSDL.qname(e, "type");
		if (!WDWSManager.XSD.equals(type.getNamespace())) return new WDWSEntiteXSD(service, WDWSManager.getWSDL(service).get("schema/complexType", type));
		switch (type.getLocalName())
		{
			case "boolean": return new WDBooleen();
			case "int": return new WDEntier4();
			case "long": return new WDEntier8();
			case "base64Binary": return new WDBuffer();
			// Every other XSD type, such as double or dateTime, becomes a Unicode string in this
			// stub, whereas the WinDev runtime gives such types numeric or date values.
			default: return new WDChaineU();
		}
	}

	@Override
	public WDObjet getMembre(String nom) { return m_membres.get(new XmlName(nom)); }

	@Override
	public void setValeur(WDObjet valeur)
	{
		final WDObjet source = valeur instanceof WDInstance ? ((WDInstance) valeur).getObjet() : valeur;
		if (!(source instanceof WDWSEntiteXSD)) super.setValeur(valeur);
		else for (Map.Entry<XmlName, WDObjet> membre : ((WDWSEntiteXSD) source).m_membres.entrySet())
			if (m_membres.containsKey(membre.getKey())) m_membres.get(membre.getKey()).setValeur(membre.getValue());
	}

	/** Writes the members as the children of a document/literal element (prefix t: for the target namespace). */
	void ecrire(StringBuilder xml)
	{
		for (Map.Entry<XmlName, WDObjet> membre : m_membres.entrySet())
		{
			final WDObjet v = membre.getValue();
			if (v instanceof WDTableauSimple) for (int i = 1; i <= ((WDTableauSimple) v).getNbElements(); i++) ecrire(xml, membre.getKey(), v.get(i));
			else ecrire(xml, membre.getKey(), v);
		}
	}

	private static void ecrire(StringBuilder xml, XmlName nom, WDObjet v)
	{
		xml.append("<t:").append(nom.getLocalName()).append('>');
		if (v instanceof WDWSEntiteXSD) ((WDWSEntiteXSD) v).ecrire(xml);
		else if (v instanceof WDBuffer) xml.append(Base64.encodeToString(v.getDonneeBinaire(), Base64.NO_WRAP));
		else if (v instanceof WDBooleen) xml.append(v.getBoolean());
		else xml.append(v.getString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		xml.append("</t:").append(nom.getLocalName()).append('>');
	}

	/** Reads the child elements of an answer into the members of the same name. */
	void lire(Element element)
	{
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
		{
			WDObjet m = n instanceof Element ? m_membres.get(new XmlName(n.getLocalName())) : null;
			if (m == null) continue;
			if (m instanceof WDTableauSimple) m = ((WDTableauSimple) m).ajouter();
			if (m instanceof WDWSEntiteXSD) ((WDWSEntiteXSD) m).lire((Element) n);
			else if (m instanceof WDBuffer) m.setValeur(Base64.decode(n.getTextContent(), Base64.DEFAULT));
			else m.setValeur(n.getTextContent());
		}
	}
}
