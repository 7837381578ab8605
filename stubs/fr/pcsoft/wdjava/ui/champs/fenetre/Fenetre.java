package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.Champ;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a window. Its controls are
 * placed on the design screen that the project's getInfoPlateforme gives, scaled to the real one;
 * its view exists while it is open.
 */
public abstract class Fenetre extends WDObjet
{
	private final List<Champ> m_champs = new ArrayList<>();
	private WDProjet m_projet;
	private String m_sNom;
	private String m_sTitre = "";
	private ViewGroup m_vue;
	private String m_sChampPrecedent;

	/** Called when the project registers the window under its name. */
	public void setProjet(WDProjet projet, String sNom)
	{
		m_projet = projet;
		m_sNom = sNom;
	}

	protected void setTitre(String sTitre)
	{
		m_sTitre = sTitre;
	}

	public String getTitre()
	{
		return m_sTitre;
	}

	public WDProjet getProjet()
	{
		return m_projet;
	}

	protected void ajouterChamp(Champ champ)
	{
		champ.container = this;
		champ.initialiserObjet();
		m_champs.add(champ);
	}

	public WDObjet getFils(String sNom)
	{
		for (Champ champ : m_champs)
		{
			if (sNom.equals(champ.getNom()))
			{
				return champ;
			}
		}
		return null;
	}

	/** The name of the control that last lost the focus. */
	public String getChampPrecedent()
	{
		return m_sChampPrecedent;
	}

	public void checkOuverture()
	{
		if (m_vue == null)
		{
			throw new IllegalStateException("La fen\u00eatre " + m_sNom + " n'est pas ouverte.");
		}
	}

	/** True while the window is the one on top. */
	public boolean isEnCours()
	{
		return m_projet.getFenetreEnCours() == this;
	}

	public ViewGroup getVue()
	{
		return m_vue;
	}

	/** Makes the views of the window and of its controls, then runs the end of initialisation. */
	public void creerVue(Context contexte)
	{
		m_vue = new Zone(contexte);
		for (Champ champ : m_champs)
		{
			champ.view = champ.creerVue(contexte);
			champ.view.setOnFocusChangeListener((vue, bFocus) -> {
				if (!bFocus)
				{
					m_sChampPrecedent = champ.getNom();
				}
			});
			m_vue.addView(champ.view);
		}
		finInitialisation();
	}

	/** The window's code at the end of its initialisation. */
	protected void finInitialisation()
	{
	}

	public void fermer()
	{
		m_projet.fermerFenetre(this);
	}

	/** Called by the project once the window is closed. */
	public void liberer()
	{
		for (Champ champ : m_champs)
		{
			champ.view = null;
		}
		m_vue = null;
		m_sChampPrecedent = null;
	}

	/** Shows a message with an OK button. */
	public void info(String sMessage)
	{
		new AlertDialog.Builder(m_vue.getContext()).setMessage(sMessage).setPositiveButton(android.R.string.ok, null).show();
	}

	/** Places each control's view at its design rectangle, scaled to the room the window has. */
	private final class Zone extends ViewGroup
	{
		Zone(Context contexte)
		{
			super(contexte);
		}

		private float getEchelleX()
		{
			return (float) getMeasuredWidth() / m_projet.getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN);
		}

		private float getEchelleY()
		{
			return (float) getMeasuredHeight() / (m_projet.getInfoPlateforme(EWDInfoPlateforme.HAUTEUR_ECRAN)
				- m_projet.getInfoPlateforme(EWDInfoPlateforme.HAUTEUR_BARRE_SYSTEME)
				- m_projet.getInfoPlateforme(EWDInfoPlateforme.HAUTEUR_ACTION_BAR)
				- m_projet.getInfoPlateforme(EWDInfoPlateforme.HAUTEUR_BARRE_BAS));
		}

		@Override
		protected void onMeasure(int nLargeur, int nHauteur)
		{
			setMeasuredDimension(MeasureSpec.getSize(nLargeur), MeasureSpec.getSize(nHauteur));
			for (Champ champ : m_champs)
			{
				Rect zone = champ.getZone();
				champ.view.measure(MeasureSpec.makeMeasureSpec(Math.round(zone.width() * getEchelleX()), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.round(zone.height() * getEchelleY()), MeasureSpec.EXACTLY));
			}
		}

		@Override
		protected void onLayout(boolean bChange, int nGauche, int nHaut, int nDroite, int nBas)
		{
			for (Champ champ : m_champs)
			{
				int nX = Math.round(champ.getZone().left * getEchelleX());
				int nY = Math.round(champ.getZone().top * getEchelleY());
				champ.view.layout(nX, nY, nX + champ.view.getMeasuredWidth(), nY + champ.view.getMeasuredHeight());
			}
		}
	}
}
