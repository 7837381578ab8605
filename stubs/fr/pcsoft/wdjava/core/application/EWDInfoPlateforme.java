package fr.pcsoft.wdjava.core.application;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the metrics of the screen a
 * project was designed on (WDProjet.getInfoPlateforme).
 */
public enum EWDInfoPlateforme
{
	DPI_ECRAN,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN
}
