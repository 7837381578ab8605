package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a control of a window. Its
 * place is given on the design screen; its Android view exists while its window is open.
 */
public abstract class Champ extends WDObjet implements IChamp
{
	public View view;
	public Fenetre container;
	protected String m_sLibelle = "";
	private String m_sNom;
	private final Rect m_zone = new Rect();

	/** Sets the control's name, place and caption; called when the window adds it. */
	public abstract void initialiserObjet();

	/** Makes the control's Android view when its window opens. */
	public abstract View creerVue(Context contexte);

	protected void setNom(String sNom)
	{
		m_sNom = sNom;
	}

	public String getNom()
	{
		return m_sNom;
	}

	protected void setPosition(int nX, int nY)
	{
		m_zone.offsetTo(nX, nY);
	}

	protected void setTaille(int nLargeur, int nHauteur)
	{
		m_zone.right = m_zone.left + nLargeur;
		m_zone.bottom = m_zone.top + nHauteur;
	}

	/** The control's rectangle on the design screen. */
	public Rect getZone()
	{
		return m_zone;
	}

	protected void setLibelle(String sLibelle)
	{
		m_sLibelle = sLibelle;
	}

	@Override
	public boolean isChamp()
	{
		return true;
	}

	@Override
	public boolean isReleased()
	{
		return view == null;
	}

	@Override
	public void prendreFocus()
	{
		ViewUtils.donnerFocus(view);
	}

	@Override
	public String getString()
	{
		return ((TextView) view).getText().toString();
	}

	@Override
	public void setValeur(String pValeur)
	{
		((TextView) view).setText(pValeur);
	}
}
