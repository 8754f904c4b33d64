// Stand-in for the fr.pcsoft.wdjava runtime: declared SOAP web services, their WSDL (from the raw resource) and their clients.
package fr.pcsoft.wdjava.ws;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.xml.XmlName;

public class WDWSManager
{
	static final String XSD = "http://www.w3.org/2001/XMLSchema", SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final Map<XmlName, String> ms_adresses = new HashMap<>();
	private static final Map<XmlName, WSDL> ms_wsdl = new HashMap<>();

	public static void declarerWebService(String nom, String adresseWSDL) { ms_adresses.put(new XmlName(nom), adresseWSDL); }

	public static ClientWS getClientWS(String service, String port) { return new ClientWS(service, port); }

	static synchronized WSDL getWSDL(String service)
	{
		WSDL wsdl = ms_wsdl.get(new XmlName(service));
		if (wsdl == null)
		{
			final int id = WDProjet.getInstance().getIdFichierAssocie(ms_adresses.get(new XmlName(service)));
			try (InputStream in = WDAppManager.getContexte().getResources().openRawResource(id)) { wsdl = new WSDL(lireXml(in)); }
			catch (Exception e) { throw new WDException("WSDL du webservice " + service + " illisible : " + e.getMessage()); }
			ms_wsdl.put(new XmlName(service), wsdl);
		}
		return wsdl;
	}

	static Document lireXml(InputStream in) throws Exception
	{
		final DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(in);
	}

	static Element enfant(Element parent, String nom) { return (Element) parent.getElementsByTagNameNS("*", nom).item(0); }

	/** A WSDL 1.1 document: its named parts by where they stand ("schema/complexType", "portType/operation"...) and by name. */
	static final class WSDL
	{
		final String m_strNamespace;
		private final Map<String, Map<XmlName, Element>> m_parties = new HashMap<>();

		WSDL(Document doc)
		{
			m_strNamespace = doc.getDocumentElement().getAttribute("targetNamespace");
			final NodeList l = doc.getElementsByTagNameNS("*", "*");
			for (int i = 0; i < l.getLength(); i++)
			{
				final Element e = (Element) l.item(i);
				if (e.hasAttribute("name")) m_parties.computeIfAbsent(e.getParentNode().getLocalName() + "/" + e.getLocalName(), k -> new HashMap<>()).put(new XmlName(m_strNamespace, e.getAttribute("name")), e);
			}
		}

		Element get(String sorte, String nom) { return get(sorte, new XmlName(m_strNamespace, nom)); }
		Element get(String sorte, XmlName nom) { return m_parties.get(sorte).get(nom); }

		/** The name that a QName attribute ("tns:typLIC_CR") gives, its prefix resolved. */
		static XmlName qname(Element e, String attribut)
		{
			final String[] q = e.getAttribute(attribut).split(":");
			return new XmlName(e.lookupNamespaceURI(q[0]), q[1], q[0]);
		}

		/** The top-level schema element of an operation's input or output message. */
		Element element(String operation, String sens)
		{
			final Element message = get("definitions/message", qname(enfant(get("portType/operation", operation), sens), "message"));
			return get("schema/element", qname(enfant(message, "part"), "element"));
		}
	}

	public static class ClientWS
	{
		private final String m_strService, m_strPort;

		ClientWS(String service, String port) { m_strService = service; m_strPort = port; }

		/** Sends the operation as a SOAP 1.1 document/literal request; the answer fills a new entity of the output type. */
		public WDObjet invoquerMethode(String operation, WDObjet parametre)
		{
			final WSDL wsdl = getWSDL(m_strService);
			final Element entree = wsdl.element(operation, "input");
			final WDWSEntiteXSD resultat = new WDWSEntiteXSD(m_strService, wsdl.get("schema/complexType", WSDL.qname(wsdl.element(operation, "output"), "type")));
			try
			{
				final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\" xmlns:t=\"" + wsdl.m_strNamespace + "\"><soap:Body><t:" + entree.getAttribute("name") + ">");
				if (parametre != null) ((WDWSEntiteXSD) (parametre instanceof WDInstance ? ((WDInstance) parametre).getObjet() : parametre)).ecrire(xml);
				xml.append("</t:").append(entree.getAttribute("name")).append("></soap:Body></soap:Envelope>");

				String adresse = enfant(wsdl.get("service/port", m_strPort), "address").getAttribute("location");
				// The easyloto.ws.hote system property redirects the host and port of the WSDL
				// address; this redirection exists only in this stub, not in the fr.pcsoft.wdjava
				// runtime, which calls the address as declared.
				if (System.getProperty("easyloto.ws.hote") != null) adresse = adresse.replaceFirst("//[^/]+", "//" + System.getProperty("easyloto.ws.hote"));
				final HttpURLConnection c = (HttpURLConnection) new URL(adresse).openConnection();
				c.setConnectTimeout(WDAPIHttp.ms_nTimeout);
				c.setReadTimeout(WDAPIHttp.ms_nTimeout);
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				c.setRequestProperty("SOAPAction", "\"" + enfant(wsdl.get("binding/operation", operation), "operation").getAttribute("soapAction") + "\"");
				try (OutputStream out = c.getOutputStream()) { out.write(xml.toString().getBytes(StandardCharsets.UTF_8)); }
				if (c.getResponseCode() >= 400)
				{
					Element faute = null;
					try (InputStream in = c.getErrorStream()) { faute = enfant(lireXml(in).getDocumentElement(), "faultstring"); } catch (Exception e) {}
					throw new Exception(faute != null ? faute.getTextContent() : "HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
				}
				final Document reponse;
				try (InputStream in = c.getInputStream()) { reponse = lireXml(in); }
				WDAppelContexte.razErreur();
				for (Node n = enfant(reponse.getDocumentElement(), "Body").getFirstChild(); n != null; n = n.getNextSibling())
					if (n instanceof Element) { resultat.lire((Element) n); break; }
			}
			catch (Exception e)
			{
				WDAppelContexte.setErreur(e.getMessage() != null ? e.getMessage() : e.toString());
			}
			return resultat;
		}
	}
}
