package fr.pcsoft.wdjava.ui.champs.bouton;

import android.graphics.Bitmap;
import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.image.ImageUtils;
import fr.pcsoft.wdjava.ui.image.drawable.PortionBitmapDrawable;

final class ButtonStateDrawable extends PortionBitmapDrawable
{
	final WDBouton owner;
	
	protected boolean onStateChange(int[] states)
	{
		int nbState = ImageUtils.getNbEtats(owner.image, 32);
		if(nbState <= 1)
		{
			return false;
		}
		// l'image contient les états côte à côte : normal, enfoncé, grisé, focus
		int idx = getImageWidth() / nbState;
		int maxh =   getImageHeight();
		int index = 0;
		Rect r = new Rect(index, 0, index + idx, maxh);
		// Disabled buttons whose image has fewer than 3 states still use the normal and pressed
		// slices.
		if(owner.view.isEnabled() || nbState < 3)
		{
			int index_i = 0;
			for(int i=states.length;index_i<i;++index_i)
			{
				// Pressed breaks out of the loop, so it wins over focused whatever their order in
				// states.
				if(states[index_i] == android.R.attr.state_pressed && nbState >= 2)
				{
					r.set(idx, 0, idx * 2, maxh);
					break;
				}
				if(states[index_i] == android.R.attr.state_focused && nbState >= 4)
				{
					r.set(idx * 3, 0, idx * 4, maxh);
				}
			}
		}	
		else
		{
			index += idx << 1;
			r.set(index, 0, index + idx, maxh);
		}
		// Returns true only when the slice changes, so an unchanged state causes no redraw.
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
