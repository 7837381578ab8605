package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the project that the
 * generated project class extends. It keeps the windows, queries, globals and associated files by
 * name, opens windows over one another in the launcher activity, and holds the analysis as an
 * Android SQLite database (the runtime's own database engine is not rebuilt).
 */
public abstract class WDProjet
{
	private final Map<String, Fenetre> m_fenetres = new HashMap<>();
	private final Map<String, WDDescRequeteWDR> m_requetes = new HashMap<>();
	private final Map<String, WDObjet> m_variablesGlobales = new HashMap<>();
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();
	private final ArrayList<Fenetre> m_fenetresOuvertes = new ArrayList<>();
	private String m_sPremiereFenetre;
	private Activity m_activite;
	private SQLiteDatabase m_base;

	/** The stand-in shows the project's only language, so there is nothing to choose. */
	protected void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bOption)
	{
	}

	/** Android's Material theme colours the controls, so the template's palette is not applied. */
	protected void setPaletteCouleurGabarit(int[] tabCouleurs)
	{
	}

	protected void ajouterFenetre(String sNom, Fenetre fenetre)
	{
		fenetre.setProjet(this, sNom);
		m_fenetres.put(sNom, fenetre);
	}

	protected void setPremiereFenetre(String sNom)
	{
		m_sPremiereFenetre = sNom;
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.put(requete.getNomLogique(), requete);
	}

	protected void ajouterVariableGlobale(String sNom, WDObjet valeur)
	{
		m_variablesGlobales.put(sNom, valeur);
	}

	public WDObjet getVariableGlobale(String sNom)
	{
		return m_variablesGlobales.get(sNom);
	}

	protected void ajouterFichierAssocie(String sNom, int nIdRessource, String sOptions)
	{
		m_fichiersAssocies.put(sNom, nIdRessource);
	}

	/** The drawable declared for a file name, or 0 when the name is not declared. */
	public int getIdFichierAssocie(String sNom)
	{
		return m_fichiersAssocies.getOrDefault(sNom, 0);
	}

	/** Called by the launcher once its splash screen has shown. */
	void lancer(Activity activite)
	{
		m_activite = activite;
		declarerRessources();
		trtInitProjet();
		ouvrirFenetre(m_sPremiereFenetre);
	}

	/** Opens the window registered under this name over the current one. */
	public void ouvrirFenetre(String sNom)
	{
		Fenetre fenetre = m_fenetres.get(sNom);
		fenetre.creerVue(m_activite);
		m_fenetresOuvertes.add(fenetre);
		afficher(fenetre);
	}

	public void fermerFenetre(Fenetre fenetre)
	{
		m_fenetresOuvertes.remove(fenetre);
		if (m_fenetresOuvertes.isEmpty())
		{
			m_activite.finish();
		}
		else
		{
			afficher(getFenetreEnCours());
		}
		// Released once its views are off the screen, which still redraws them as they leave.
		fenetre.liberer();
	}

	/** The window on top, or null before the first one opens. */
	public Fenetre getFenetreEnCours()
	{
		return m_fenetresOuvertes.isEmpty() ? null : m_fenetresOuvertes.get(m_fenetresOuvertes.size() - 1);
	}

	private void afficher(Fenetre fenetre)
	{
		m_activite.setTitle(fenetre.getTitre());
		m_activite.setContentView(fenetre.getVue());
	}

	/**
	 * The analysis' database, named after getNomAnalyse(); its files are created from the schema in
	 * the raw resource of the same name when isCreationAutoFichierDonnees() is true.
	 */
	public SQLiteDatabase getBaseDonnees()
	{
		if (m_base == null)
		{
			m_base = m_activite.openOrCreateDatabase(getNomAnalyse(), Context.MODE_PRIVATE, null);
			if (isCreationAutoFichierDonnees())
			{
				int nIdSchema = m_activite.getResources().getIdentifier(getNomAnalyse(), "raw", getPackageRacine());
				try (Scanner schema = new Scanner(m_activite.getResources().openRawResource(nIdSchema), "UTF-8"))
				{
					schema.useDelimiter(";");
					while (schema.hasNext())
					{
						String sOrdre = schema.next().trim();
						if (!sOrdre.isEmpty())
						{
							m_base.execSQL(sOrdre);
						}
					}
				}
			}
		}
		return m_base;
	}

	/** Called when the launcher is destroyed; getBaseDonnees opens the database again if need be. */
	void fermerBaseDonnees()
	{
		if (m_base != null)
		{
			m_base.close();
			m_base = null;
		}
	}

	/** Runs the query registered under this logical name; the rows map column aliases to text. */
	public List<Map<String, String>> executerRequete(String sNomLogique, Map<String, String> parametres)
	{
		return m_requetes.get(sNomLogique).executer(getBaseDonnees(), parametres);
	}

	public abstract void trtInitProjet();

	public abstract int getInfoPlateforme(EWDInfoPlateforme pInfo);

	protected abstract void declarerRessources();

	public abstract String getAdresseEmail();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAnalyse();

	public abstract String getNomAPK();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isUniteAffichageLogique();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getFichierWDM();

	public abstract String getVersionApplication();

	public abstract boolean isModeAnsi();

	public abstract String getNomSociete();

	public abstract String getPackageRacine();
}
