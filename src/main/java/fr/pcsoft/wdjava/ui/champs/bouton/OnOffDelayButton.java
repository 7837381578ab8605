package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.IChamp;

/**
 * Interface reprenant les méthodes spécifiques aux boutons à bascule
 * avec délai
 */
public interface OnOffDelayButton extends IChamp
{
	/**
	 * Permet de récupérer le statut on/off du bouton.
	 */
	public boolean isOnOff();
	
	/**
	 * Permet de personnaliser le délai du bouton.
	 * @param pDelai le nouveau délai du bouton.
	 */
	public void setDelai(int pDelai);
}
