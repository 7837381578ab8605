/*
 * Supplies fixed splash screen settings: a constant background colour with no gradient, a constant
 * label colour, and the application title taken from a string resource. The background image,
 * logo, version info and loading message ids are all 0, a value Android never assigns as a
 * resource id, and the loading animation is turned off.
 */
package com.fendenex.mon_projet.wdgen;

import com.fendenex.mon_projet.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public int getCouleurFond()
	{ 
		return 3556340;
	}
	
	public IWDDegrade getFondDegrade()
	{ 
		return null;
	}
	
	public int getIdImageFond()
	{ 
		return 0;
	}
	
	public int getModeAffichageImageFond()
	{ 
		return 0;
	}

	public int getIdLogo()
	{ 
		return 0;
	}
	
	public int getCouleurLibelle()
	{ 
		return 16777215;
	}
	
	public int getIdNomApplication()
	{ 
		return R.string.splashscreen_title;
	}
	
	public int getIdInfoVersion()
	{ 
		return 0;
	}
	
	public int getIdMessageChargement()
	{ 
		return 0;
	}
	
	public boolean isAvecAnimationChargement()
	{ 
		return false;
	}
}
