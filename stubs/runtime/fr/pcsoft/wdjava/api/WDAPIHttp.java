// Stand-in for the fr.pcsoft.wdjava runtime: HTTP functions (time-out, gauge, destination file, request, result).
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.champs.jauge.ProgressControl;

public class WDAPIHttp
{
	/** Milliseconds allowed to connect and to wait for data, for HTTPRequete and web services. */
	public static int ms_nTimeout = 20000;
	private static ProgressControl ms_jauge;
	private static String ms_strDestination;
	private static byte[] ms_tabResultat = new byte[0];

	public static void HTTPTimeout(WDObjet ms) { ms_nTimeout = ms.getInt(); }

	public static void HTTPJauge(ProgressControl jauge) { ms_jauge = jauge; }

	public static void HTTPDestination(String fichier) { ms_strDestination = fichier; }

	/** Downloads url: into the HTTPDestination file (once) moving the HTTPJauge gauge, else kept for HTTPDonneResultat. */
	public static WDObjet HTTPRequete(String url)
	{
		final String destination = ms_strDestination;
		ms_strDestination = null;
		try
		{
			final HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(ms_nTimeout);
			c.setReadTimeout(ms_nTimeout);
			if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage() + " : " + url);
			final ByteArrayOutputStream corps = new ByteArrayOutputStream();
			final ProgressControl jauge = ms_jauge;
			if (jauge != null) WDAppManager.executerSurThreadUI(() -> { jauge.setMinProgress(0); jauge.setMaxProgress(c.getContentLength()); jauge.setProgressValue(0); });
			try (InputStream in = c.getInputStream(); OutputStream out = destination != null ? new FileOutputStream(destination) : corps)
			{
				final byte[] tampon = new byte[8192];
				int lu, total = 0;
				while ((lu = in.read(tampon)) > 0)
				{
					out.write(tampon, 0, lu);
					final int fait = total += lu;
					if (jauge != null) WDAppManager.executerSurThreadUI(() -> jauge.setProgressValue(fait));
				}
			}
			ms_tabResultat = corps.toByteArray();
			WDAppelContexte.razErreur();
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAppelContexte.setErreur(e.toString());
			return new WDBooleen(false);
		}
	}

	/**
	 * The type argument is ignored in this stub, so it always gives the body of the last
	 * successful download, which is empty when that download went to an HTTPDestination file. In
	 * the WLangage runtime, the type picks what is returned, and httpEntête, for one, gives the
	 * response headers instead.
	 */
	public static WDObjet HTTPDonneResultat(int type) { return new WDBuffer(ms_tabResultat); }
}
