/*
 * Defines the application's project object, a singleton that builds all nine windows and seven
 * query objects up front, registers them with the base project, and answers the runtime's
 * configuration queries with fixed values. A nested launcher gives the runtime the project class.
 * The constructor stores the instance in a static field, which getInstance returns. Window getters
 * call checkOuverture on the shared window object before returning it. The four global strings are
 * allocated and registered only in trtInitProjet; until then their static fields hold
 * WDVarNonAllouee.ref.
 */
package com.fendenex.mon_projet.wdgen;

import com.fendenex.mon_projet.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDPMon_Projet extends WDProjet
{
	
	/**
	 * Overrides only getClasseProjet, returning GWDPMon_Projet.class; everything else comes from
	 * WDAbstractLanceur.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		
		@Override
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPMon_Projet.class;
		}
	}
	
	/**
	 * Null until the constructor runs; a later construction would overwrite it with the newer
	 * instance.
	 */
	private static GWDPMon_Projet ms_instance = null;

	/**
	 * One object per window, created in the constructor and never reassigned here, so every getter
	 * below returns the same instance each time.
	 */
	public GWDFFEN_APropos mWD_FEN_APropos;
	public GWDFFEN_Situation_generale mWD_FEN_Situation_generale;
	public GWDFFEN_Situation_du_jour_par_rapport_aux_sorties mWD_FEN_Situation_du_jour_par_rapport_aux_sorties;
	public GWDFFEN_Situation_du_jour_par_rapport_aux_entrees mWD_FEN_Situation_du_jour_par_rapport_aux_entrees;
	public GWDFFEN_Situation_du_jour mWD_FEN_Situation_du_jour;
	public GWDFFEN_MENU mWD_FEN_MENU;
	public GWDFFEN_COMMISSION mWD_FEN_COMMISSION;
	public GWDFFEN_LOGIN mWD_FEN_LOGIN;
	public GWDFFEN_Accueil mWD_FEN_Accueil;
	
	/**
	 * These start as WDVarNonAllouee.ref and become WDChaineU objects only when trtInitProjet
	 * runs, so reading them before that yields the unallocated reference rather than a string.
	 */
	public static WDObjet vWD_sDate1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_sDate2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_sNomUser = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomMedecin = WDVarNonAllouee.ref;

	/**
	 * Returns whatever the most recent constructor call stored, or null if no instance has been
	 * built yet.
	 */
	public static GWDPMon_Projet getInstance()
	{
		return ms_instance;
	}

	public GWDPMon_Projet()
	{
		super();
		mWD_FEN_APropos = new GWDFFEN_APropos();
		mWD_FEN_Situation_generale = new GWDFFEN_Situation_generale();
		mWD_FEN_Situation_du_jour_par_rapport_aux_sorties = new GWDFFEN_Situation_du_jour_par_rapport_aux_sorties();
		mWD_FEN_Situation_du_jour_par_rapport_aux_entrees = new GWDFFEN_Situation_du_jour_par_rapport_aux_entrees();
		mWD_FEN_Situation_du_jour = new GWDFFEN_Situation_du_jour();
		mWD_FEN_MENU = new GWDFFEN_MENU();
		mWD_FEN_COMMISSION = new GWDFFEN_COMMISSION();
		mWD_FEN_LOGIN = new GWDFFEN_LOGIN();
		mWD_FEN_Accueil = new GWDFFEN_Accueil();
		// Assigned only after all nine windows are constructed, so a getInstance call made during
		// a window's constructor still gets null on first construction.
		ms_instance = this;
		setLangueProjet(new int[]{ 1 },new int[]{ 0 },1,false);
		setPaletteCouleurGabarit(new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
		ajouterFenetre("FEN_APropos", mWD_FEN_APropos );
		ajouterFenetre("FEN_Situation_g\u00e9n\u00e9rale", mWD_FEN_Situation_generale );
		ajouterFenetre("FEN_Situation_du_jour_par_rapport_aux_sorties", mWD_FEN_Situation_du_jour_par_rapport_aux_sorties );
		ajouterFenetre("FEN_Situation_du_jour_par_rapport_aux_entr\u00e9es", mWD_FEN_Situation_du_jour_par_rapport_aux_entrees );
		ajouterFenetre("FEN_Situation_du_jour", mWD_FEN_Situation_du_jour );
		ajouterFenetre("FEN_MENU", mWD_FEN_MENU );
		ajouterFenetre("FEN_COMMISSION", mWD_FEN_COMMISSION );
		ajouterFenetre("FEN_LOGIN", mWD_FEN_LOGIN );
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil );
		// The start window is named by its registered string, so it must match one of the
		// ajouterFenetre names above; here it is the last one registered.
		setPremiereFenetre("FEN_Accueil");
		// Seven query objects, one new instance each, are registered after the windows and the
		// start window are set.
		ajouterRequeteWDR(new GWDRREQ_CommisionExamen());
		ajouterRequeteWDR(new GWDRREQ_Commission());
		ajouterRequeteWDR(new GWDRREQ_Situation_du_jour());
		ajouterRequeteWDR(new GWDRREQ_Situation_du_jour_entrees());
		ajouterRequeteWDR(new GWDRREQ_Situation_du_jour_sorties());
		ajouterRequeteWDR(new GWDRREQ_SoldeInitial());
		ajouterRequeteWDR(new GWDRREQ_SommeCommission());
	}

	/**
	 * Each getter runs checkOuverture on the stored window and then returns that same object,
	 * never a fresh one.
	 */
	public GWDFFEN_APropos getFEN_APropos()
	{
		mWD_FEN_APropos.checkOuverture();
		return mWD_FEN_APropos;
	}

	public GWDFFEN_Situation_generale getFEN_Situation_generale()
	{
		mWD_FEN_Situation_generale.checkOuverture();
		return mWD_FEN_Situation_generale;
	}

	public GWDFFEN_Situation_du_jour_par_rapport_aux_sorties getFEN_Situation_du_jour_par_rapport_aux_sorties()
	{
		mWD_FEN_Situation_du_jour_par_rapport_aux_sorties.checkOuverture();
		return mWD_FEN_Situation_du_jour_par_rapport_aux_sorties;
	}

	public GWDFFEN_Situation_du_jour_par_rapport_aux_entrees getFEN_Situation_du_jour_par_rapport_aux_entrees()
	{
		mWD_FEN_Situation_du_jour_par_rapport_aux_entrees.checkOuverture();
		return mWD_FEN_Situation_du_jour_par_rapport_aux_entrees;
	}

	public GWDFFEN_Situation_du_jour getFEN_Situation_du_jour()
	{
		mWD_FEN_Situation_du_jour.checkOuverture();
		return mWD_FEN_Situation_du_jour;
	}

	public GWDFFEN_MENU getFEN_MENU()
	{
		mWD_FEN_MENU.checkOuverture();
		return mWD_FEN_MENU;
	}

	public GWDFFEN_COMMISSION getFEN_COMMISSION()
	{
		mWD_FEN_COMMISSION.checkOuverture();
		return mWD_FEN_COMMISSION;
	}

	public GWDFFEN_LOGIN getFEN_LOGIN()
	{
		mWD_FEN_LOGIN.checkOuverture();
		return mWD_FEN_LOGIN;
	}

	public GWDFFEN_Accueil getFEN_Accueil()
	{
		mWD_FEN_Accueil.checkOuverture();
		return mWD_FEN_Accueil;
	}

	@Override
	public void trtInitProjet()
	{
		// Each global is allocated as a new WDChaineU and then registered under its plain name:
		// sDate1, sDate2, sNomUser and gsNomMedecin. The static field must be assigned before
		// registration so the same object is passed to ajouterVariableGlobale.
		vWD_sDate1 = new WDChaineU();
		super.ajouterVariableGlobale("sDate1", vWD_sDate1);
		vWD_sDate2 = new WDChaineU();
		super.ajouterVariableGlobale("sDate2", vWD_sDate2);
		vWD_sNomUser = new WDChaineU();
		super.ajouterVariableGlobale("sNomUser", vWD_sNomUser);
		vWD_gsNomMedecin = new WDChaineU();
		super.ajouterVariableGlobale("gsNomMedecin", vWD_gsNomMedecin);
	}

	// Fixed platform metrics of the target screen
	@Override
	public int getInfoPlateforme(final EWDInfoPlateforme pInfo)
	{
		int info = 0;
		// Every value is a constant. The system bar and title bar share 25 by falling through to
		// one case. The bottom bar returns 0, the same as any unlisted metric through default.
		// Together they describe a 320 by 568 screen at 160 dpi with a 48-unit action bar.
		switch (pInfo)
		{
			case DPI_ECRAN :
				info = 160;
				break;
			case HAUTEUR_BARRE_SYSTEME :
			case HAUTEUR_BARRE_TITRE :
				info = 25;
				break;
			case HAUTEUR_ACTION_BAR :
				info = 48;
				break;
			case HAUTEUR_BARRE_BAS :
				info = 0;
				break;
			case HAUTEUR_ECRAN :
				info = 568;
				break;
			case LARGEUR_ECRAN :
				info = 320;
				break;
			default :
				info = 0;
				break;
		}
		return info;
	}

	@Override
	protected void declarerRessources()
	{
		// Each entry pairs a source image path, sometimes with a suffix after '?', with an
		// R.drawable id. The third argument is the empty string in every entry.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\ARGENT.PNG",R.drawable.argent_24,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X7.PNG?E5",R.drawable.monnaie_dpi1x7_23_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X6.PNG",R.drawable.monnaie_dpi1x6_22,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X5.PNG?E5",R.drawable.monnaie_dpi1x5_21_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X4.PNG?E5",R.drawable.monnaie_dpi1x4_20_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X2.PNG?E5",R.drawable.monnaie_dpi1x2_19_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_TAB_TOP.PNG?E2_3O_1NP",R.drawable.lounge_tab_top_18_np1_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_TABSLIDE_TOP.PNG",R.drawable.lounge_tabslide_top_17,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_PICT_SAVE_16_5.PNG",R.drawable.lounge_pict_save_16_5_16,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_BTN_MENU3.PNG?E5_3NP_10_10_10_10",R.drawable.lounge_btn_menu3_15_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_ROLLOVER.PNG",R.drawable.lounge_rollover_14,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_BREAK_PICT.PNG?E2_4O",R.drawable.lounge_break_pict_13_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\LOUNGE_BREAK.PNG",R.drawable.lounge_break_12,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X9.PNG?E5",R.drawable.monnaie_dpi1x9_11_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\GABARITS\\WM\\250 BLACKSTELLAR\\BLACKSTELLAR_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.blackstellar_btn_std_10_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\APROPOS.PNG",R.drawable.apropos_9,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\PICT-MAIL.PNG",R.drawable.pict_mail_8,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X8.PNG",R.drawable.monnaie_dpi1x8_7,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\CONTACT.PNG",R.drawable.contact_6,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\ABOUT_VERSION.PNG",R.drawable.about_version_5,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\ABOUT_NOTER.PNG",R.drawable.about_noter_4,"");
		// ABOUT.PNG appears twice: as a bare name mapped to about_3, and with full path and suffix
		// mapped to about_3_selector, so the two paths resolve to different drawables.
		super.ajouterFichierAssocie("ABOUT.PNG",R.drawable.about_3,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\MON_PROJET\\ABOUT.PNG?E5",R.drawable.about_3_selector,"");
		// This path is mixed-case while the others are upper-case, and the same drawable serves as
		// the application icon in getIdIconeApplication.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Mon_Projet\\Logo BINC ok.png",R.drawable.logo_binc_ok_2,"");
	}

	@Override
	public String getAdresseEmail()
	{
		return "";
	}

	@Override
	public int getIdIconeApplication()
	{
		// Reuses the logo drawable declared last in declarerRessources rather than a separate icon
		// resource.
		return R.drawable.logo_binc_ok_2;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAnalyse()
	{
		// Analysis name returned as a fixed lower-case string, distinct from the mixed-case
		// project name in getNomProjet.
		return "mon_projet";
	}

	@Override
	public String getNomAPK()
	{
		return "Mobile Exemple";
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Fixed true, as are the HF assistance, automatic data-file creation, multi-user file mode
		// and Material Design flags below; none depends on runtime state.
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public String getNomProjet()
	{
		return "Mon_Projet";
	}

	@Override
	public String getFichierWDM()
	{
		// Returns null, while every other String getter here returns text or an empty string.
		return null;
	}

	@Override
	public String getVersionApplication()
	{
		// Version is a fixed four-part dotted string; changing it here changes what the runtime
		// reports through this override.
		return "0.0.2.0";
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public String getNomSociete()
	{
		return "Exemple";
	}

	@Override
	public String getPackageRacine()
	{
		// Must agree with this file's package prefix and with the R class imported from
		// com.fendenex.mon_projet.
		return "com.fendenex.mon_projet";
	}

}
