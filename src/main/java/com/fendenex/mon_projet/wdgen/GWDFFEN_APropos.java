/*
 * Builds the about window from four images and three labels, each an inner control class that sets
 * its own name, position, size and image in initialiserObjet. The constructor creates the controls
 * and adds them in order. The labels start empty, and finInitialisation fills them from the
 * project singleton with the application name, the version and the company name.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * About: the application's name, version and company, beside the about images.
 */
public class GWDFFEN_APropos extends Fenetre
{
	/**
	 * IMG_APropos
	 */
	public class GWDIMG_APropos extends WDImage
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_APropos");
			// The large image spans x 110 to 210, above the three rows of icon and label.
			super.setPosition(110, 20);
			super.setTaille(100, 100);
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\APROPOS.PNG");
		}
	}
	public GWDIMG_APropos mWD_IMG_APropos;

	/**
	 * IMG_About
	 */
	public class GWDIMG_About extends WDImage
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_About");
			// The rows sit at y 140, 190 and 240. Each 40-high icon is at x 20 and each label at x
			// 70, so the rows step by 50 and leave 10 between them.
			super.setPosition(20, 140);
			super.setTaille(40, 40);
			// The image is given as a bare file name, not a full path. FenetresTest expects it to
			// load as a bitmap 64 pixels wide.
			super.setImage("ABOUT.PNG");
		}
	}
	public GWDIMG_About mWD_IMG_About;

	/**
	 * LIB_NomApplication
	 */
	public class GWDLIB_NomApplication extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_NomApplication");
			super.setPosition(70, 140);
			// Each label is 230 wide, so it ends at x 300. It has no text until finInitialisation
			// runs.
			super.setTaille(230, 40);
		}
	}
	public GWDLIB_NomApplication mWD_LIB_NomApplication;

	/**
	 * IMG_Version
	 */
	public class GWDIMG_Version extends WDImage
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_Version");
			super.setPosition(20, 190);
			super.setTaille(40, 40);
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\ABOUT_VERSION.PNG");
		}
	}
	public GWDIMG_Version mWD_IMG_Version;

	/**
	 * LIB_Version
	 */
	public class GWDLIB_Version extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Version");
			super.setPosition(70, 190);
			super.setTaille(230, 40);
		}
	}
	public GWDLIB_Version mWD_LIB_Version;

	/**
	 * IMG_Societe
	 */
	public class GWDIMG_Societe extends WDImage
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("IMG_Societe");
			super.setPosition(20, 240);
			super.setTaille(40, 40);
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\CONTACT.PNG");
		}
	}
	public GWDIMG_Societe mWD_IMG_Societe;

	/**
	 * LIB_Societe
	 */
	public class GWDLIB_Societe extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Societe");
			super.setPosition(70, 240);
			super.setTaille(230, 40);
		}
	}
	public GWDLIB_Societe mWD_LIB_Societe;

	public GWDFFEN_APropos()
	{
		super.setTitre("\u00c0 propos");
		mWD_IMG_APropos = new GWDIMG_APropos();
		super.ajouterChamp(mWD_IMG_APropos);
		mWD_IMG_About = new GWDIMG_About();
		super.ajouterChamp(mWD_IMG_About);
		mWD_LIB_NomApplication = new GWDLIB_NomApplication();
		super.ajouterChamp(mWD_LIB_NomApplication);
		mWD_IMG_Version = new GWDIMG_Version();
		super.ajouterChamp(mWD_IMG_Version);
		mWD_LIB_Version = new GWDLIB_Version();
		super.ajouterChamp(mWD_LIB_Version);
		mWD_IMG_Societe = new GWDIMG_Societe();
		super.ajouterChamp(mWD_IMG_Societe);
		mWD_LIB_Societe = new GWDLIB_Societe();
		super.ajouterChamp(mWD_LIB_Societe);
	}

	@Override
	protected void finInitialisation()
	{
		// The name is a string resource looked up by id through the view's context, so this call
		// needs the window's view to exist. The version and the company come back as plain
		// strings.
		mWD_LIB_NomApplication.setValeur(getVue().getContext().getString(GWDPMon_Projet.getInstance().getIdNomApplication()));
		mWD_LIB_Version.setValeur("Version " + GWDPMon_Projet.getInstance().getVersionApplication());
		mWD_LIB_Societe.setValeur(GWDPMon_Projet.getInstance().getNomSociete());
	}
}
