/*
 * Shows the total opening balance of all accounts. The constructor adds an image and two labels,
 * and finInitialisation fills the value label from REQ_SoldeInitial, run with no parameters. The
 * value is read once, when initialisation ends, and nothing in this window refreshes it.
 */
package com.fendenex.mon_projet.wdgen;

import java.util.Collections;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * General situation: the total of every account's opening balance (REQ_SoldeInitial).
 */
public class GWDFFEN_Situation_generale extends Fenetre
{
	/**
	 * IMG_Argent
	 */
	public class GWDIMG_Argent extends WDImage
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_Argent");
			super.setPosition(128, 30);
			super.setTaille(64, 64);
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\ARGENT.PNG");
		}
	}
	public GWDIMG_Argent mWD_IMG_Argent;

	/**
	 * LIB_Titre
	 */
	public class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Titre");
			super.setPosition(20, 110);
			super.setTaille(280, 30);
			super.setLibelle("Solde initial de tous les comptes");
		}
	}
	public GWDLIB_Titre mWD_LIB_Titre;

	/**
	 * LIB_SoldeInitial
	 */
	public class GWDLIB_SoldeInitial extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_SoldeInitial");
			super.setPosition(20, 145);
			super.setTaille(280, 40);
		}
	}
	public GWDLIB_SoldeInitial mWD_LIB_SoldeInitial;

	public GWDFFEN_Situation_generale()
	{
		super.setTitre("Situation g\u00e9n\u00e9rale");
		mWD_IMG_Argent = new GWDIMG_Argent();
		super.ajouterChamp(mWD_IMG_Argent);
		mWD_LIB_Titre = new GWDLIB_Titre();
		super.ajouterChamp(mWD_LIB_Titre);
		mWD_LIB_SoldeInitial = new GWDLIB_SoldeInitial();
		super.ajouterChamp(mWD_LIB_SoldeInitial);
	}

	@Override
	protected void finInitialisation()
	{
		// This takes la_somme_SoldeInitial from the first row, so the query must return at least
		// one row, since get(0) throws otherwise. With accounts of 100, 250 and 0, the label shows
		// 350.
		mWD_LIB_SoldeInitial.setValeur(GWDPMon_Projet.getInstance().executerRequete("REQ_SoldeInitial", Collections.emptyMap()).get(0).get("la_somme_SoldeInitial"));
	}
}
