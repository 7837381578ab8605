/*
 * Shows the menu window: six full-width buttons stacked top to bottom, each opening one window by
 * name through the project singleton. The constructor adds them in the same order as their
 * positions. The window holds no state of its own, and FenetresTest checks that going back from
 * each opened window makes this menu current again.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/**
 * Menu: one button for each window of the application.
 */
public class GWDFFEN_MENU extends Fenetre
{
	/**
	 * BTN_Commission
	 */
	public class GWDBTN_Commission extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Commission");
			// The buttons are 56 high and step by 78 in y (20, 98, 176, 254, 332, 410), leaving 22
			// between them. A seventh button would go at y 488.
			super.setPosition(20, 20);
			super.setTaille(280, 56);
			super.setLibelle("Commissions des m\u00e9decins");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X2.PNG?E5");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Only the window's name string links the button to its window. The test checks that
			// getFEN_COMMISSION returns the current window after this click.
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_COMMISSION");
		}
	}
	public GWDBTN_Commission mWD_BTN_Commission;

	/**
	 * BTN_Situation_du_jour
	 */
	public class GWDBTN_Situation_du_jour extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Situation_du_jour");
			super.setPosition(20, 98);
			super.setTaille(280, 56);
			super.setLibelle("Situation du jour");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X4.PNG?E5");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_Situation_du_jour");
		}
	}
	public GWDBTN_Situation_du_jour mWD_BTN_Situation_du_jour;

	/**
	 * BTN_Entrees
	 */
	public class GWDBTN_Entrees extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Entrees");
			super.setPosition(20, 176);
			super.setTaille(280, 56);
			super.setLibelle("Entr\u00e9es du jour");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X5.PNG?E5");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// This name spells entrées with an accented é, while the class
			// GWDFFEN_Situation_du_jour_par_rapport_aux_entrees uses a plain e. Keep the string
			// exactly as written.
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_Situation_du_jour_par_rapport_aux_entr\u00e9es");
		}
	}
	public GWDBTN_Entrees mWD_BTN_Entrees;

	/**
	 * BTN_Sorties
	 */
	public class GWDBTN_Sorties extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Sorties");
			super.setPosition(20, 254);
			super.setTaille(280, 56);
			super.setLibelle("Sorties du jour");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X7.PNG?E5");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Unlike the entries name, this one has no accent, and it matches the class name apart
			// from the GWDF prefix.
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_Situation_du_jour_par_rapport_aux_sorties");
		}
	}
	public GWDBTN_Sorties mWD_BTN_Sorties;

	/**
	 * BTN_Situation_generale
	 */
	public class GWDBTN_Situation_generale extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Situation_generale");
			super.setPosition(20, 332);
			super.setTaille(280, 56);
			super.setLibelle("Situation g\u00e9n\u00e9rale");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\MONNAIE@DPI1X9.PNG?E5");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Here too the name keeps the accents of générale, while the class
			// GWDFFEN_Situation_generale drops them.
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_Situation_g\u00e9n\u00e9rale");
		}
	}
	public GWDBTN_Situation_generale mWD_BTN_Situation_generale;

	/**
	 * BTN_APropos
	 */
	public class GWDBTN_APropos extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_APropos");
			super.setPosition(20, 410);
			super.setTaille(280, 56);
			super.setLibelle("\u00c0 propos");
			// This image string ends in ?E5. IMG_About in FEN_APropos uses the bare ABOUT.PNG, and
			// the test keeps the two apart.
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\ABOUT.PNG?E5");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_APropos");
		}
	}
	public GWDBTN_APropos mWD_BTN_APropos;

	public GWDFFEN_MENU()
	{
		super.setTitre("Menu");
		mWD_BTN_Commission = new GWDBTN_Commission();
		super.ajouterChamp(mWD_BTN_Commission);
		mWD_BTN_Situation_du_jour = new GWDBTN_Situation_du_jour();
		super.ajouterChamp(mWD_BTN_Situation_du_jour);
		mWD_BTN_Entrees = new GWDBTN_Entrees();
		super.ajouterChamp(mWD_BTN_Entrees);
		mWD_BTN_Sorties = new GWDBTN_Sorties();
		super.ajouterChamp(mWD_BTN_Sorties);
		mWD_BTN_Situation_generale = new GWDBTN_Situation_generale();
		super.ajouterChamp(mWD_BTN_Situation_generale);
		mWD_BTN_APropos = new GWDBTN_APropos();
		super.ajouterChamp(mWD_BTN_APropos);
	}
}
