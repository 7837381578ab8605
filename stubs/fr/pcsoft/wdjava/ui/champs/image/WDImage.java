package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.Champ;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: an image control, its image
 * given by a file name that the project declares (ajouterFichierAssocie).
 */
public abstract class WDImage extends Champ
{
	private String m_sImage;

	protected void setImage(String sImage)
	{
		m_sImage = sImage;
	}

	@Override
	public View creerVue(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setImageResource(container.getProjet().getIdFichierAssocie(m_sImage));
		return image;
	}
}
