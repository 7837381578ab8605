package fr.pcsoft.wdjava.ui.champs.bouton;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * onClick flips the toggle state before running the click handler, so the handler sees the new
 * pressed state.
 */
class ButtonClickListener implements View.OnClickListener
{
	final WDBouton owner;
	ButtonClickListener(WDBouton pBouton) {
		owner = pBouton;
	}
	
	@Override
	public void onClick(View vue)
	{
		// Les évènements tactiles sont bloqués
		if(owner.isBloqueTouchEvent())
		{
			return;
		}
		// Si le composant n'a pas le focus on lui donne
		if(owner.focusOnClick && !owner.view.hasFocus())
		{
			ViewUtils.donnerFocus(owner.view);
		}
		// Si le bouton est un bouton à bascule
		if(owner.toggleMode)
		{
			// on passe du mode enfoncé au mode relevé ou l'inverse
			owner.pressed = !owner.pressed;
			// on demande le rafraichissement graphique
			owner.view.invalidate();
		}
		// Si un délai a été défini
		if(owner.hasDelay)
		{
			// on planifie le traitement du clic
			ThreadUtils.executer(new DelayedClickTask(this));
		}
		else
		{
			// Si le bouton n'a pas de délai alors on appelle directement le traitement
			owner.appelPCode_TLM(WDBouton.EVT_CLIC,1);
		}
		// Si le bouton a gardé le focus, on le redonne au champ précédent
		if(!owner.isReleased() && owner.view.isFocused() && !owner.skipPreviousFocus)
		{
			// A null or empty previous-field name skips the hand-back.
			String champ = owner.container.getChampPrecedent();
			if(champ != null && !champ.equals(""))
			{
				WDObjet wdChamp = owner.container.getFils(champ);
				if(wdChamp != null && wdChamp.isChamp())
				{
					((Champ)wdChamp).prendreFocus();
				}
			}
		}
	}
}
