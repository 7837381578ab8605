/*
 * Draws one horizontal slice of a button's strip image, selected from the view's current state.
 * The strip holds up to four equal-width slices (normal, pressed, disabled, focus), and their
 * count is read from owner.image. isStateful is true only when there is more than one slice, and
 * otherwise onStateChange changes nothing.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.graphics.Bitmap;
import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.image.ImageUtils;
import fr.pcsoft.wdjava.ui.image.drawable.PortionBitmapDrawable;

final class ButtonStateDrawable extends PortionBitmapDrawable
{
	final WDBouton owner;
	
	/**
	 * Example: a 400-pixel strip with 4 slices gives largeurEtat 100, so pressed uses 100 to 200,
	 * focused 300 to 400 and disabled 200 to 300. Pressed wins because it breaks out of the loop,
	 * while focused does not break, so a pressed state listed later still replaces it.
	 */
	protected boolean onStateChange(int[] states)
	{
		int nbState = ImageUtils.getNbEtats(owner.image, 32);
		if(nbState <= 1)
		{
			return false;
		}
		// l'image contient les états côte à côte : normal, enfoncé, grisé, focus
		int largeurEtat = getImageWidth() / nbState;
		int maxh =   getImageHeight();
		Rect r = new Rect(0, 0, largeurEtat, maxh);
		// With fewer than 3 slices there is no disabled slice, so a disabled view still follows
		// the enabled logic.
		if(owner.view.isEnabled() || nbState < 3)
		{
			for(int state : states)
			{
				if(state == android.R.attr.state_pressed && nbState >= 2)
				{
					r.set(largeurEtat, 0, largeurEtat * 2, maxh);
					break;
				}
				if(state == android.R.attr.state_focused && nbState >= 4)
				{
					r.set(largeurEtat * 3, 0, largeurEtat * 4, maxh);
				}
			}
		}	
		else
		{
			r.set(largeurEtat * 2, 0, largeurEtat * 3, maxh);
		}
		// Returns true and redraws only when the slice actually changes; an unchanged rectangle
		// returns false.
		if(!this.sourceRect.equals(r))
		{
			setSourceRect(r.left, r.top, r.right, r.bottom);
			invalidateSelf();
			return true;
		}
		return false;
    }
	
	public ButtonStateDrawable(WDBouton bouton, Bitmap bmp)
	{
		super(bmp);
		owner = bouton;
	}
	
	public boolean isStateful()
	{
		return ImageUtils.getNbEtats(owner.image, 32) > 1;
	}
}
