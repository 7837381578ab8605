/*
 * Checks the launcher activity under Robolectric. onCreate shows the generated splash screen as a
 * lone TextView and posts the project's start with postDelayed, so no window exists until the main
 * looper's clock moves on by DUREE_SPLASH_SCREEN. Once started, windows stack in the project, and
 * the back key closes the top one. Destroying the activity closes the project's SQLite database
 * and removes a start still waiting.
 */
package com.fendenex.mon_projet.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

/** J1, J4: the start from WDLanceur, the first window and the project's globals. */
@RunWith(RobolectricTestRunner.class)
public class LanceurTest
{
	@Test
	public void leLanceurMontreLeSplashScreenPuisOuvreFEN_Accueil()
	{
		// setup() runs onCreate through onResume. onCreate builds the project class and the splash
		// class named after getPackageRacine() by reflection, and it throws IllegalStateException
		// if either cannot be made.
		GWDPMon_Projet.WDLanceur lanceur = Robolectric.buildActivity(GWDPMon_Projet.WDLanceur.class).setup().get();
		TextView splash = (TextView) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Mon_Projet", splash.getText().toString());
		// The splash colours pass through WDAbstractLanceur.getCouleur, which takes red from the
		// low byte (0xBBGGRR). Read as plain RGB, red and blue would come out swapped.
		assertEquals(Color.rgb(244, 67, 54), ((ColorDrawable) splash.getBackground()).getColor());
		assertEquals(Color.WHITE, splash.getCurrentTextColor());
		// The start is only posted at this point, so no window is open yet and the getter of the
		// first window refuses.
		assertThrows(IllegalStateException.class, () -> GWDPMon_Projet.getInstance().getFEN_Accueil());

		// Moving the clock by DUREE_SPLASH_SCREEN (1000 ms) runs WDProjet.lancer:
		// declarerRessources, then trtInitProjet, then ouvrirFenetre on the first window, which
		// replaces the splash with its view and sets its title.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDAbstractLanceur.DUREE_SPLASH_SCREEN));
		GWDPMon_Projet projet = GWDPMon_Projet.getInstance();
		assertSame(projet.mWD_FEN_Accueil.getVue(), ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(projet.mWD_FEN_Accueil, projet.getFEN_Accueil());
		assertEquals("Accueil", lanceur.getTitle().toString());
		System.out.println("Fen\u00eatre ouverte : FEN_Accueil (" + lanceur.getTitle() + ")");
		// BTN_Entrer stands at (60, 300), 200 x 48, on the 320 x 495 design room below the action
		// bar, scaled to the window's room.
		View bouton = projet.getFEN_Accueil().mWD_BTN_Entrer.view;
		// Only the vertical room is scaled. A view 990 px high gives fEchelleY 2, so the button is
		// expected at top 600 and 96 high, while left 60 and width 200 stay as designed.
		float fEchelleY = projet.getFEN_Accueil().getVue().getHeight() / 495f;
		// A view not yet laid out has height 0, which would make every expected vertical value 0,
		// so this bound fails first in that case.
		assertTrue(fEchelleY > 0.5f);
		assertEquals(Arrays.asList(60, 200, Math.round(300 * fEchelleY), Math.round(48 * fEchelleY)),
			Arrays.asList(bouton.getLeft(), bouton.getWidth(), bouton.getTop(), bouton.getHeight()));

		// getVariableGlobale returns the object stored by ajouterVariableGlobale, so the static
		// field and the name registry share one instance.
		assertSame(GWDPMon_Projet.vWD_sDate1, projet.getVariableGlobale("sDate1"));
		assertSame(GWDPMon_Projet.vWD_sDate2, projet.getVariableGlobale("sDate2"));
		assertSame(GWDPMon_Projet.vWD_sNomUser, projet.getVariableGlobale("sNomUser"));
		assertSame(GWDPMon_Projet.vWD_gsNomMedecin, projet.getVariableGlobale("gsNomMedecin"));
		assertEquals("", projet.getVariableGlobale("sNomUser").getString());
	}

	@Test
	public void leGetterDUneFenetreEchoueTantQuElleNEstPasOuverte()
	{
		GWDPMon_Projet.WDLanceur lanceur = Appli.demarrer();
		GWDPMon_Projet projet = Appli.projet();
		assertThrows(IllegalStateException.class, projet::getFEN_LOGIN);
		Appli.cliquer(projet.getFEN_Accueil().mWD_BTN_Entrer);
		assertSame(projet.mWD_FEN_LOGIN, projet.getFEN_LOGIN());

		// The back key closes the window on top and shows the one below; on the last one it ends
		// the app.
		lanceur.onBackPressed();
		// Once closed, the login window's getter throws again, and the title is the first
		// window's.
		assertThrows(IllegalStateException.class, projet::getFEN_LOGIN);
		assertEquals("Accueil", lanceur.getTitle().toString());
		// A window is still on top, so the back key closes it instead of reaching
		// Activity.onBackPressed. isFinishing then shows that the emptied stack finished the
		// activity.
		lanceur.onBackPressed();
		assertThrows(IllegalStateException.class, projet::getFEN_Accueil);
		assertTrue(lanceur.isFinishing());
	}

	@Test
	public void leLanceurDetruitFermeLaBaseEtNeDemarrePlus()
	{
		ActivityController<GWDPMon_Projet.WDLanceur> lanceur = Robolectric.buildActivity(GWDPMon_Projet.WDLanceur.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDAbstractLanceur.DUREE_SPLASH_SCREEN));
		SQLiteDatabase base = Appli.projet().getBaseDonnees();
		lanceur.pause().stop().destroy();
		// onDestroy calls fermerBaseDonnees, which closes the database and clears the field, so a
		// later getBaseDonnees opens a new one.
		assertFalse(base.isOpen());

		// Left during the splash screen, the app opens no window afterwards.
		lanceur = Robolectric.buildActivity(GWDPMon_Projet.WDLanceur.class).setup();
		// No window is open yet, so the back key goes to Activity.onBackPressed.
		lanceur.get().onBackPressed();
		lanceur.pause().stop().destroy();
		// onDestroy removed every pending callback of its handler, so idling past the delay runs
		// no lancer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDAbstractLanceur.DUREE_SPLASH_SCREEN));
		assertNull(Appli.projet().getFenetreEnCours());
	}
}
