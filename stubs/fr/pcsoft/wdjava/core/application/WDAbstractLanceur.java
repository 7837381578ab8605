package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the launcher activity. It
 * shows the generated splash screen, then starts the project, whose windows it shows; the back key
 * closes the window on top. Destroyed, it drops a start still waiting and closes the project's
 * database.
 */
public abstract class WDAbstractLanceur extends Activity
{
	/** How long the splash screen shows before the first window opens, in milliseconds. */
	public static final long DUREE_SPLASH_SCREEN = 1000;

	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private WDProjet m_projet;

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		IWDSplashScreen splash;
		try
		{
			m_projet = getClasseProjet().getDeclaredConstructor().newInstance();
			splash = (IWDSplashScreen) Class.forName(m_projet.getPackageRacine() + ".wdgen.WDSplashScreenGen").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		TextView titre = new TextView(this);
		titre.setGravity(Gravity.CENTER);
		titre.setTextSize(28);
		titre.setBackgroundColor(getCouleur(splash.getCouleurFond()));
		titre.setTextColor(getCouleur(splash.getCouleurLibelle()));
		titre.setText(splash.getIdNomApplication());
		setContentView(titre);
		m_handler.postDelayed(() -> m_projet.lancer(this), DUREE_SPLASH_SCREEN);
	}

	/** A start still waiting for the splash screen is dropped, and the project's database closed. */
	@Override
	protected void onDestroy()
	{
		m_handler.removeCallbacksAndMessages(null);
		m_projet.fermerBaseDonnees();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		Fenetre fenetre = m_projet.getFenetreEnCours();
		if (fenetre == null)
		{
			super.onBackPressed();
		}
		else
		{
			fenetre.fermer();
		}
	}

	/** The runtime's colours hold red in the low byte: 0xBBGGRR. */
	private static int getCouleur(int nCouleur)
	{
		return Color.rgb(nCouleur & 0xFF, (nCouleur >> 8) & 0xFF, (nCouleur >> 16) & 0xFF);
	}
}
