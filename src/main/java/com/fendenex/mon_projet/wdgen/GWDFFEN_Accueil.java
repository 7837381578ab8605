/*
 * Shows the entry window: a logo and an Entrer button whose click asks the project singleton to
 * open FEN_LOGIN by name. The constructor adds both controls in that order.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDImage;

/**
 * First window: the lab's logo and the button that opens FEN_LOGIN.
 */
public class GWDFFEN_Accueil extends Fenetre
{
	/**
	 * IMG_Logo
	 */
	public class GWDIMG_Logo extends WDImage
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_Logo");
			super.setPosition(60, 40);
			// The logo and the button share x 60 and width 200, so both span x 60 to 260.
			super.setTaille(200, 200);
			super.setImage("C:\\Mes Projets Mobile\\Mon_Projet\\Logo BINC ok.png");
		}
	}
	public GWDIMG_Logo mWD_IMG_Logo;

	/**
	 * BTN_Entrer
	 */
	public class GWDBTN_Entrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Entrer");
			super.setPosition(60, 300);
			super.setTaille(200, 48);
			super.setLibelle("Entrer");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\GABARITS\\WM\\250 BLACKSTELLAR\\BLACKSTELLAR_BTN_STD.PNG?E5_3NP_10_10_10_10");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Only the name string links this button to the login window. The tests then reach
			// that window through getFEN_LOGIN.
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_LOGIN");
		}
	}
	public GWDBTN_Entrer mWD_BTN_Entrer;

	public GWDFFEN_Accueil()
	{
		super.setTitre("Accueil");
		mWD_IMG_Logo = new GWDIMG_Logo();
		super.ajouterChamp(mWD_IMG_Logo);
		mWD_BTN_Entrer = new GWDBTN_Entrer();
		super.ajouterChamp(mWD_BTN_Entrer);
	}
}
