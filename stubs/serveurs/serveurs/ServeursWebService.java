// Stand-in for the two SOAP servers the app calls: wsLOTO (game server, answers it is there) and wsLMlicence (licence server, refuses everything).
package serveurs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves fixed SOAP answers over local HTTP on two paths, choosing each answer by the local name
 * of the first element inside the request's Body. The game path answers only its presence check,
 * with true. The licence path gives false and a refusal message for every operation. Any other
 * operation, or a request that cannot be read, gets a status 500 SOAP fault.
 */
public class ServeursWebService
{
	private static final String REFUS = "Le serveur de licences refuse la demande.";
	private final HttpServer m_serveur;

	private ServeursWebService(int port) throws IOException
	{
		m_serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_serveur.createContext("/WSLOTO_WEB/awws/wsLOTO.awws", e -> repondre(e, "urn:wsLOTO", op -> op.equals("wsLTO_ES_TU_LA_stc") ? "<t:booOk>true</t:booOk><t:chaMessageInfo/><t:chaMessageErreur/>" : null));
		final String refus = "<t:booOk>false</t:booOk><t:entFicheId>0</t:entFicheId><t:chaMessageInfo/><t:chaMessageErreur>" + REFUS + "</t:chaMessageErreur>";
		m_serveur.createContext("/WSLMLICENCE_WEB/awws/wsLMlicence.awws", e -> repondre(e, "urn:wsLMlicence", op -> op.equals("wsLM_APPLI_VERSION_DONNE_STC") ? "<t:stcStatut>" + refus + "</t:stcStatut><t:chaURL/><t:chaAppliFicNom/>" : refus));
		m_serveur.start();
	}

	/** Starts both services on 127.0.0.1 (port 0: a free one) and points the app's easyloto.ws.hote setting at them. */
	public static ServeursWebService demarrer(int port)
	{
		final ServeursWebService serveurs;
		try { serveurs = new ServeursWebService(port); } catch (IOException e) { throw new UncheckedIOException(e); }
		System.setProperty("easyloto.ws.hote", "127.0.0.1:" + serveurs.getPort());
		return serveurs;
	}

	public int getPort() { return m_serveur.getAddress().getPort(); }

	public void arreter() { m_serveur.stop(0); }

	/** Answers the operation named by the request's body element with what reponses gives for it; a SOAP fault when it gives null. */
	private static void repondre(HttpExchange echange, String ns, Function<String, String> reponses) throws IOException
	{
		String reponse;
		int code = 200;
		try (InputStream in = echange.getRequestBody())
		{
			final DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Node n = f.newDocumentBuilder().parse(in).getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0).getFirstChild();
			while (!(n instanceof Element)) n = n.getNextSibling();
			final String contenu = reponses.apply(n.getLocalName());
			if (contenu == null) throw new Exception("Opération inconnue : " + n.getLocalName());
			reponse = "<t:" + n.getLocalName() + "Response>" + contenu + "</t:" + n.getLocalName() + "Response>";
		}
		catch (Exception e)
		{
			code = 500;
			reponse = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + e.getMessage() + "</faultstring></soap:Fault>";
		}
		final byte[] corps = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:t=\"" + ns + "\"><soap:Body>" + reponse + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		echange.sendResponseHeaders(code, corps.length);
		try (OutputStream out = echange.getResponseBody()) { out.write(corps); }
	}

	public static void main(String[] args)
	{
		final ServeursWebService serveurs = demarrer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("wsLOTO et wsLMlicence sur 127.0.0.1:" + serveurs.getPort() + " (lancer l'application avec -Deasyloto.ws.hote=127.0.0.1:" + serveurs.getPort() + ")");
	}
}
