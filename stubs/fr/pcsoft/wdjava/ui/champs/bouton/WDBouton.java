package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.Champ;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the button control. Its
 * Android view is a Button whose click listener is ButtonClickListener; its image, a file name that
 * the project declares, is drawn by ButtonStateDrawable, a slice for each state the name declares.
 */
public abstract class WDBouton extends Champ implements OnOffDelayButton
{
	/** Event number of a click, as appelPCode_TLM takes it. */
	public static final int EVT_CLIC = 18;

	String image;
	boolean focusOnClick = true;
	boolean toggleMode = false;
	boolean pressed = false;
	boolean hasDelay = false;
	boolean skipPreviousFocus = false;
	/** Milliseconds between a click and its code, for a button with a delay. */
	int delai;

	protected void setImage(String sImage)
	{
		image = sImage;
	}

	@Override
	public View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		// The drawable reads the view as soon as it is set as the background.
		view = bouton;
		bouton.setText(m_sLibelle);
		bouton.setAllCaps(false);
		bouton.setMinHeight(0);
		bouton.setMinimumHeight(0);
		bouton.setOnClickListener(new ButtonClickListener(this));
		if (image != null)
		{
			bouton.setBackground(new ButtonStateDrawable(this, BitmapFactory.decodeResource(contexte.getResources(), container.getProjet().getIdFichierAssocie(image))));
			bouton.setTextColor(Color.WHITE);
		}
		return bouton;
	}

	/** The controls of a window that is not on top take no touch. */
	public boolean isBloqueTouchEvent()
	{
		return !container.isEnCours();
	}

	/** Runs the code the button has for that event. */
	public void appelPCode_TLM(int nEvenement, int nOption)
	{
		if (nEvenement == EVT_CLIC)
		{
			clicSurBoutonGauche();
		}
	}

	/** The button's click code, given by the window. */
	protected void clicSurBoutonGauche()
	{
	}

	@Override
	public boolean isOnOff()
	{
		return pressed;
	}

	@Override
	public void setDelai(int pDelai)
	{
		delai = pDelai;
		hasDelay = pDelai > 0;
	}
}
