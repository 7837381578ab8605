/*
 * setSourceRect edits the rectangle in place without asking for a redraw, while setAlpha and
 * setColorFilter change the shared paint and call invalidateSelf.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: draws one part of a bitmap,
 * sourceRect (at first the whole bitmap), stretched over its bounds.
 */
public class PortionBitmapDrawable extends Drawable
{
	protected final Rect sourceRect;
	private final Bitmap m_bitmap;
	private final Paint m_paint = new Paint();

	public PortionBitmapDrawable(Bitmap bitmap)
	{
		m_bitmap = bitmap;
		sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	public void setSourceRect(int nGauche, int nHaut, int nDroite, int nBas)
	{
		sourceRect.set(nGauche, nHaut, nDroite, nBas);
	}

	public int getImageWidth()
	{
		return m_bitmap.getWidth();
	}

	public int getImageHeight()
	{
		return m_bitmap.getHeight();
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(m_bitmap, sourceRect, getBounds(), m_paint);
	}

	@Override
	public void setAlpha(int nAlpha)
	{
		m_paint.setAlpha(nAlpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter filtre)
	{
		m_paint.setColorFilter(filtre);
		invalidateSelf();
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
