/*
 * Exercises the buttons of the generated windows, which are opened and clicked through Appli. The
 * tests cover click code that runs and then hands focus back, a two-state button, click code
 * deferred by a delay, and buttons of a window no longer on top. They also cover the background
 * drawable that picks a slice of the button image by view state. Deferred code runs only when the
 * test both waits in real time and idles the main looper. Colours are checked by drawing into a
 * bitmap, which needs the native graphics mode set on the class.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Button;

import com.fendenex.mon_projet.wdgen.Appli;
import com.fendenex.mon_projet.wdgen.GWDFFEN_COMMISSION;
import com.fendenex.mon_projet.wdgen.GWDFFEN_LOGIN;
import com.fendenex.mon_projet.wdgen.GWDPMon_Projet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J5: the windows' buttons, through ButtonClickListener and ButtonStateDrawable. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoutonTest
{
	/**
	 * Leaves FEN_LOGIN on top of the first window and returns it.
	 */
	private static GWDFFEN_LOGIN ouvrirLogin()
	{
		Appli.demarrer();
		Appli.cliquer(Appli.projet().getFEN_Accueil().mWD_BTN_Entrer);
		return Appli.projet().getFEN_LOGIN();
	}

	@Test
	public void unClicLanceLeCodeDuBoutonPuisRendLeFocusAuChampPrecedent()
	{
		Appli.demarrer();
		Appli.remplirBase();
		Appli.allerAuMenu();
		Appli.cliquer(Appli.projet().getFEN_MENU().mWD_BTN_Commission);
		GWDFFEN_COMMISSION fenetre = Appli.projet().getFEN_COMMISSION();
		// The doctor field takes focus first, so that it is the control the button hands focus
		// back to.
		fenetre.mWD_SAI_NomDuMedecin.prendreFocus();
		Appli.saisir(fenetre.mWD_SAI_NomDuMedecin, "Dr Moke");
		Appli.cliquer(fenetre.mWD_BTN_Rechercher);
		// 3000 is the second doctor's total, as REQ_SommeCommission gives in RequetesTest.
		assertEquals("Total des commissions : 3000", fenetre.mWD_LIB_Total.getString());
		assertTrue(fenetre.mWD_SAI_NomDuMedecin.view.isFocused());
		// The button took the focus on the click, then gave it back to the doctor field.
		assertEquals("BTN_Rechercher", fenetre.getChampPrecedent());
	}

	@Test
	public void unBoutonABasculeChangeDEtatAChaqueClic()
	{
		WDBouton bouton = ouvrirLogin().mWD_BTN_Connexion;
		// Each click then flips isOnOff, from false to true and back to false.
		bouton.toggleMode = true;
		assertFalse(bouton.isOnOff());
		Appli.cliquer(bouton);
		assertTrue(bouton.isOnOff());
		Appli.cliquer(bouton);
		assertFalse(bouton.isOnOff());
	}

	@Test
	public void unBoutonAvecDelaiLanceSonCodeUneFoisLeDelaiPasse() throws InterruptedException
	{
		GWDFFEN_LOGIN fenetre = ouvrirLogin();
		fenetre.mWD_BTN_Connexion.setDelai(100);
		// Closed during the delay, the window runs no click code on its released controls.
		Appli.cliquer(fenetre.mWD_BTN_Connexion);
		fenetre.fermer();
		// The test waits three times the delay in real time, then idles the looper. Had the click
		// code run, the menu would be on top instead of the first window.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(Appli.projet().mWD_FEN_Accueil, Appli.projet().getFenetreEnCours());

		Appli.cliquer(Appli.projet().getFEN_Accueil().mWD_BTN_Entrer);
		// The same window object is filled again: ouvrirFenetre takes it from the project's map by
		// name and only builds its view anew.
		Appli.saisir(fenetre.mWD_SAI_NomUser, "Alice");
		Appli.cliquer(fenetre.mWD_BTN_Connexion);
		// Right after the click nothing has changed, because the code waits for its delay.
		assertSame(fenetre, Appli.projet().getFenetreEnCours());
		// Polls every 20 ms for up to 5 s of wall time, idling the looper each turn. A slow delay
		// still passes, while click code that never runs fails on the next assertion.
		long nFin = System.currentTimeMillis() + 5000;
		while (Appli.projet().getFenetreEnCours() == fenetre && System.currentTimeMillis() < nFin)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertSame(Appli.projet().mWD_FEN_MENU, Appli.projet().getFenetreEnCours());
	}

	@Test
	public void lesBoutonsDUneFenetreQuiNEstPasEnCoursNeFontRien()
	{
		GWDFFEN_LOGIN fenetre = ouvrirLogin();
		Appli.saisir(fenetre.mWD_SAI_NomUser, "Alice");
		Appli.cliquer(fenetre.mWD_BTN_Connexion);
		// After the login code has run, the menu is on top and the login button blocks touches.
		assertTrue(fenetre.mWD_BTN_Connexion.isBloqueTouchEvent());
		Appli.saisir(fenetre.mWD_SAI_NomUser, "Bob");
		Appli.cliquer(fenetre.mWD_BTN_Connexion);
		// The second click, with another name, ran no code, so the global keeps the first name.
		assertEquals("Alice", GWDPMon_Projet.vWD_sNomUser.getString());
		Appli.projet().getFenetreEnCours().fermer();
		assertSame(fenetre, Appli.projet().getFenetreEnCours());
	}

	/**
	 * Draws at 10 × 10 into a transparent ARGB bitmap and reads the centre pixel, so only the
	 * slice covering the centre counts.
	 */
	private static int couleur(Drawable image)
	{
		Bitmap rendu = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		image.setBounds(0, 0, 10, 10);
		image.draw(new Canvas(rendu));
		return rendu.getPixel(5, 5);
	}

	@Test
	public void lImageDUnBoutonMontreLaTrancheDeSonEtat()
	{
		Button vue = (Button) ouvrirLogin().mWD_BTN_Connexion.view;
		// The button's own image gives one colour each for the normal, pressed and disabled
		// states.
		assertEquals(Color.rgb(0x21, 0x21, 0x21), couleur(vue.getBackground()));
		vue.setPressed(true);
		assertEquals(Color.rgb(0xB7, 0x1C, 0x1C), couleur(vue.getBackground()));
		vue.setPressed(false);
		vue.setEnabled(false);
		assertEquals(Color.rgb(0x61, 0x61, 0x61), couleur(vue.getBackground()));

		// Focus has a slice from four states on; pressed wins over it.
		WDBouton bouton = Appli.projet().getFEN_LOGIN().mWD_BTN_Connexion;
		bouton.image = "QUATRE.PNG?E4";
		vue.setEnabled(true);
		// A 4 × 1 image with one pixel per slice: red, green, blue and yellow from left to right.
		Bitmap quatre = Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}, 4, 1, Bitmap.Config.ARGB_8888);
		ButtonStateDrawable image = new ButtonStateDrawable(bouton, quatre);
		// Enabled and focused but not pressed picks the fourth slice.
		image.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused});
		assertEquals(Color.YELLOW, couleur(image));
		// Pressed picks the second slice even with focus, and even with no state_enabled in the
		// set.
		image.setState(new int[]{android.R.attr.state_focused, android.R.attr.state_pressed});
		assertEquals(Color.GREEN, couleur(image));
		// Enabled alone gives the first slice. None of these states reaches blue, the third.
		image.setState(new int[]{android.R.attr.state_enabled});
		assertEquals(Color.RED, couleur(image));
	}
}
