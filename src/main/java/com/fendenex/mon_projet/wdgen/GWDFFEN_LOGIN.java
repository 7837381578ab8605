/*
 * Handles login. The button checks the typed name: if it is empty, a message appears and the
 * window stays. Otherwise the name is stored in the shared GWDPMon_Projet.vWD_sNomUser and
 * FEN_MENU opens by name.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Login: the user's name goes into sNomUser and FEN_MENU opens; an empty name gives a message and
 * the window stays.
 */
public class GWDFFEN_LOGIN extends Fenetre
{
	/**
	 * LIB_NomUser
	 */
	public class GWDLIB_NomUser extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_NomUser");
			super.setPosition(20, 60);
			super.setTaille(280, 30);
			super.setLibelle("Nom d'utilisateur");
		}
	}
	public GWDLIB_NomUser mWD_LIB_NomUser;

	/**
	 * SAI_NomUser
	 */
	public class GWDSAI_NomUser extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_NomUser");
			super.setPosition(20, 95);
			super.setTaille(280, 48);
			super.setLibelle("Votre nom");
		}
	}
	public GWDSAI_NomUser mWD_SAI_NomUser;

	/**
	 * BTN_Connexion
	 */
	public class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Connexion");
			super.setPosition(60, 170);
			super.setTaille(200, 48);
			super.setLibelle("Se connecter");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\GABARITS\\WM\\250 BLACKSTELLAR\\BLACKSTELLAR_BTN_STD.PNG?E5_3NP_10_10_10_10");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The name is checked before anything is stored, so a refused attempt leaves
			// vWD_sNomUser as it was. Only the exact empty string is refused.
			if (mWD_SAI_NomUser.getString().equals(""))
			{
				// info shows a dialog, and the return keeps the login window current. FenetresTest
				// reads this text from the latest AlertDialog.
				info("Veuillez saisir votre nom d'utilisateur.");
				return;
			}
			// The name is stored before the menu opens, so the name is already set when FEN_MENU
			// and the windows after it open.
			GWDPMon_Projet.vWD_sNomUser.setValeur(mWD_SAI_NomUser.getString());
			GWDPMon_Projet.getInstance().ouvrirFenetre("FEN_MENU");
		}
	}
	public GWDBTN_Connexion mWD_BTN_Connexion;

	public GWDFFEN_LOGIN()
	{
		super.setTitre("Connexion");
		mWD_LIB_NomUser = new GWDLIB_NomUser();
		super.ajouterChamp(mWD_LIB_NomUser);
		mWD_SAI_NomUser = new GWDSAI_NomUser();
		super.ajouterChamp(mWD_SAI_NomUser);
		mWD_BTN_Connexion = new GWDBTN_Connexion();
		super.ajouterChamp(mWD_BTN_Connexion);
	}
}
