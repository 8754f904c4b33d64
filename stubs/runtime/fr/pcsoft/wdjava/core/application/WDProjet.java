// Stand-in for the fr.pcsoft.wdjava runtime: base of the generated project (windows, globals, associated files, start, end).
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet
{
	private static WDProjet ms_instance;

	private String m_strNomProjet;
	private final Map<String, WDFenetre> m_mapFenetres = new LinkedHashMap<>();
	private final List<String> m_lstFenetresInternes = new ArrayList<>();
	private final Map<String, WDObjet> m_mapVariablesGlobales = new HashMap<>();
	private final Map<String, Integer> m_mapFichiersAssocies = new HashMap<>();
	private final List<EcouteurProjet> m_lstEcouteurs = new ArrayList<>();
	private String[] m_tabCollectionsProcedures = new String[0];

	protected WDProjet() { ms_instance = this; }

	public static WDProjet getInstance() { return ms_instance; }

	protected final void ajouterFenetre(String nom, WDFenetre fenetre) { m_mapFenetres.put(nom.toUpperCase(), fenetre); }
	protected final void ajouterFenetreInterne(String nom) { m_lstFenetresInternes.add(nom.toUpperCase()); }
	protected final void ajouterVariableGlobale(String nom, WDObjet valeur) { m_mapVariablesGlobales.put(nom.toLowerCase(), valeur); }
	protected final void ajouterFichierAssocie(String nom, int idRessource, String options) { m_mapFichiersAssocies.put(nom.toLowerCase(), idRessource); }

	/** Identifiant de la ressource (R.raw, R.drawable) associée à ce nom de fichier ou à cette adresse, 0 sinon. */
	public int getIdFichierAssocie(String nom)
	{
		final Integer id = m_mapFichiersAssocies.get(nom.toLowerCase());
		return id == null ? 0 : id;
	}

	/** Fenêtre ou fenêtre interne (celle qui est chargée, sinon celle par défaut) de ce nom, null sinon. */
	public WDFenetre getFenetre(String nom)
	{
		final String cle = nom.toUpperCase();
		if (m_mapFenetres.containsKey(cle)) return m_mapFenetres.get(cle);
		if (!m_lstFenetresInternes.contains(cle)) return null;
		try { return (WDFenetre) getClass().getMethod("get" + cle).invoke(this); }
		catch (ReflectiveOperationException e) { throw new WDException("Fenêtre interne " + nom + " inaccessible : " + e); }
	}

	public List<String> getNomsFenetres()
	{
		final List<String> noms = new ArrayList<>(m_mapFenetres.keySet());
		noms.addAll(m_lstFenetresInternes);
		return noms;
	}

	public void initialiserProjet(String nomProjet, String description, String[] parametres)
	{
		m_strNomProjet = nomProjet;
		declarerRessources();
		initProjet();
	}

	/** Ouvre la première fenêtre du projet. */
	public void lancerProjet() { m_mapFenetres.values().iterator().next().ouvrir(); }

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur) { m_lstEcouteurs.add(ecouteur); }

	public void fermerProjet()
	{
		for (EcouteurProjet ecouteur : new ArrayList<>(m_lstEcouteurs)) ecouteur.onFermetureProjet();
		for (WDFenetre fenetre : m_mapFenetres.values()) if (fenetre.isOuverte()) fenetre.fermer();
	}

	/** Appelle une procédure par son nom ("COLLECTION.proc" ou "proc") : méthode statique fWD_proc de GWDCP<COLLECTION>. */
	public WDObjet appelerProcedure(String nom, WDObjet... parametres)
	{
		final int point = nom.indexOf('.');
		final String collection = point < 0 ? null : nom.substring(0, point), procedure = "fWD_" + nom.substring(point + 1);
		for (String classe : m_tabCollectionsProcedures)
		{
			if (collection != null && !classe.equalsIgnoreCase("GWDCP" + collection)) continue;
			try
			{
				for (Method methode : Class.forName(getPackageRacine() + ".wdgen." + classe).getDeclaredMethods())
				{
					if (!methode.getName().equalsIgnoreCase(procedure) || methode.getParameterCount() != parametres.length) continue;
					methode.setAccessible(true);
					final Object resultat = methode.invoke(null, (Object[]) parametres);
					return resultat instanceof WDObjet ? (WDObjet) resultat : null;
				}
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				throw new WDException(e.getCause().toString());
			}
			catch (ReflectiveOperationException e) { throw new WDException("Collection " + classe + " inaccessible : " + e); }
		}
		throw new WDException("La procédure " + nom + " n'existe pas.");
	}

	public WDObjet afficherDialogue(int indiceDialogue, String... contenus) { throw new WDException("Boîte de dialogue " + indiceDialogue + " inconnue."); }
	public WDObjet afficherSaisie(int indiceDialogue, WDObjet valeurParDefaut, String... contenus) { throw new WDException("Boîte de saisie " + indiceDialogue + " inconnue."); }

	public String getNomProjet() { return m_strNomProjet; }

	/** Langues, analyse HFSQL, gestion des fichiers de données, palette du gabarit : sans effet ici (une langue, pas de base de données, pas de gabarit dessiné). */
	public void setLangueProjet(int[] langues, int[] alphabets, int langueParDefaut, boolean langueSysteme) {}
	public void setNomAnalyseProjet(String nomAnalyse) {}
	public void setModeGestionFichier(boolean modeHFSQL) {}
	public void setCreationAutomatiqueFichierDonnees(boolean creation) {}
	public void setNomCollectionProcedure(String[] collections) { m_tabCollectionsProcedures = collections; }
	public void setPaletteCouleurGabarit(int[] couleurs) {}

	protected abstract void declarerRessources();
	public abstract void initProjet();
	public abstract int getInfoPlateforme(EWDInfoPlateforme information);
	public abstract String getPackageRacine();
	public abstract String getVersionApplication();
	public abstract int getIdIconeApplication();
	public abstract int getIdNomApplication();
	public abstract String getNomSociete();
	public abstract String getNomAPK();
	public abstract String getFichierWDM();
	public abstract String getAdresseEmail();
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract boolean isAffectationTableauParCopie();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isModeAnsi();
	public abstract boolean isUniteAffichageLogique();
}
