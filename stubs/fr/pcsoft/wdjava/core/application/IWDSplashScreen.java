package fr.pcsoft.wdjava.core.application;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: what WDAbstractLanceur
 * reads of the generated splash screen. Colours are 0xBBGGRR.
 */
public interface IWDSplashScreen
{
	int getCouleurFond();

	int getCouleurLibelle();

	int getIdNomApplication();
}
