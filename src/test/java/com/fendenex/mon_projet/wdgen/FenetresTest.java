/*
 * Tests each window along the path a user takes: start the activity, enter from FEN_Accueil, log
 * in on FEN_LOGIN, then pick a window from FEN_MENU. Data tests call Appli.remplirBase before
 * navigating and compare table cells as strings. Navigation tests check which window is current
 * and that going back returns to the menu.
 */
package com.fendenex.mon_projet.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/** J2: each window's job, reached from the start through FEN_Accueil, FEN_LOGIN and FEN_MENU. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	@Test
	public void fenLoginRefuseUnNomVideEtOuvreLeMenuAvecUnNom()
	{
		GWDPMon_Projet.WDLanceur lanceur = Appli.demarrer();
		GWDPMon_Projet projet = Appli.projet();
		Appli.cliquer(projet.getFEN_Accueil().mWD_BTN_Entrer);

		// Clicking while the field is still empty must show the message, keep FEN_LOGIN current
		// and leave the user name empty.
		Appli.cliquer(projet.getFEN_LOGIN().mWD_BTN_Connexion);
		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Veuillez saisir votre nom d'utilisateur.", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
		assertSame(projet.mWD_FEN_LOGIN, projet.getFenetreEnCours());
		assertEquals("", GWDPMon_Projet.vWD_sNomUser.getString());

		Appli.saisir(projet.getFEN_LOGIN().mWD_SAI_NomUser, "Alice");
		Appli.cliquer(projet.getFEN_LOGIN().mWD_BTN_Connexion);
		assertSame(projet.mWD_FEN_MENU, projet.getFenetreEnCours());
		assertEquals("Alice", GWDPMon_Projet.vWD_sNomUser.getString());
		// The activity's title follows the current window, so after login it reads the menu's
		// title.
		assertEquals("Menu", lanceur.getTitle().toString());
	}

	@Test
	public void fenMenuOuvreChaqueFenetre()
	{
		GWDPMon_Projet.WDLanceur lanceur = Appli.demarrer();
		Appli.allerAuMenu();
		GWDFFEN_MENU menu = Appli.projet().getFEN_MENU();
		GWDPMon_Projet projet = Appli.projet();
		// The getters are passed as suppliers, so they are called only after the click and again
		// after going back.
		ouvrirPuisFermer(lanceur, menu.mWD_BTN_Commission, projet::getFEN_COMMISSION);
		ouvrirPuisFermer(lanceur, menu.mWD_BTN_Situation_du_jour, projet::getFEN_Situation_du_jour);
		ouvrirPuisFermer(lanceur, menu.mWD_BTN_Entrees, projet::getFEN_Situation_du_jour_par_rapport_aux_entrees);
		ouvrirPuisFermer(lanceur, menu.mWD_BTN_Sorties, projet::getFEN_Situation_du_jour_par_rapport_aux_sorties);
		ouvrirPuisFermer(lanceur, menu.mWD_BTN_Situation_generale, projet::getFEN_Situation_generale);
		ouvrirPuisFermer(lanceur, menu.mWD_BTN_APropos, projet::getFEN_APropos);
	}

	private static void ouvrirPuisFermer(GWDPMon_Projet.WDLanceur lanceur, Champ bouton, Supplier<Fenetre> getter)
	{
		Appli.cliquer(bouton);
		assertSame(getter.get(), Appli.projet().getFenetreEnCours());
		lanceur.onBackPressed();
		// Once a window is closed by going back, its getter throws IllegalStateException. The next
		// line then checks that the menu is current again.
		assertThrows(IllegalStateException.class, getter::get);
		assertSame(Appli.projet().mWD_FEN_MENU, Appli.projet().getFenetreEnCours());
	}

	@Test
	public void fenCommissionMontreLesExamensDuMedecinEtLeurTotal()
	{
		Appli.demarrer();
		Appli.remplirBase();
		Appli.allerAuMenu();
		Appli.cliquer(Appli.projet().getFEN_MENU().mWD_BTN_Commission);
		GWDFFEN_COMMISSION fenetre = Appli.projet().getFEN_COMMISSION();

		Appli.saisir(fenetre.mWD_SAI_NomDuMedecin, "Dr Kabila");
		Appli.cliquer(fenetre.mWD_BTN_Rechercher);
		assertEquals("Dr Kabila", GWDPMon_Projet.vWD_gsNomMedecin.getString());
		// Three of Dr Kabila's four receptions appear. Paul's is absent because its exam, Inconnu,
		// has no BINCExamens row. Each commission is price times percentage: 5000 x 10 / 100 =
		// 500, 3000 x 15 / 100 = 450 and 20000 x 15 / 100 = 3000, for a total of 3950.
		assertEquals(Arrays.asList(
			Arrays.asList("Albert", "Dr Kabila", "GE", "20261202", "5000", "Parasitologie", "10", "500"),
			Arrays.asList("Albert", "Dr Kabila", "VS", "20261202", "3000", "H\u00e9matologie", "15", "450"),
			Arrays.asList("Zo\u00e9", "Dr Kabila", "NFS", "20261201", "20000", "H\u00e9matologie", "15", "3000")),
			Appli.lignes(fenetre.mWD_TABLE_Commission));
		assertEquals("Total des commissions : 3950", fenetre.mWD_LIB_Total.getString());

		// With no name, every doctor's receptions, and no total.
		Appli.saisir(fenetre.mWD_SAI_NomDuMedecin, "");
		Appli.cliquer(fenetre.mWD_BTN_Rechercher);
		// Four of the five receptions appear, with Paul's again absent.
		assertEquals(4, Appli.lignes(fenetre.mWD_TABLE_Commission).size());
		// In the unfiltered query the date cell is empty. Row index 2 is Marc's, the only Dr Moke
		// reception.
		assertEquals(Arrays.asList("Marc", "Dr Moke", "NFS", "", "20000", "H\u00e9matologie", "15", "3000"), Appli.lignes(fenetre.mWD_TABLE_Commission).get(2));
		assertEquals("", fenetre.mWD_LIB_Total.getString());
	}

	@Test
	public void lesFenetresDeSituationMontrentLeursRequetes()
	{
		GWDPMon_Projet.WDLanceur lanceur = Appli.demarrer();
		Appli.remplirBase();
		Appli.allerAuMenu();
		GWDPMon_Projet projet = Appli.projet();

		Appli.cliquer(projet.getFEN_MENU().mWD_BTN_Situation_du_jour);
		Appli.saisir(projet.getFEN_Situation_du_jour().mWD_SAI_Devise, "USD");
		Appli.cliquer(projet.getFEN_Situation_du_jour().mWD_BTN_Afficher);
		// One row appears, because account 1 is the only account with both USD entries and USD
		// exits today: 100 + 40 = 140 and 30 + 20 = 50. Account 2's 5, account 9's 60 and account
		// 3's 8 are not in it.
		assertEquals(Arrays.asList(Arrays.asList(Appli.AUJOURDHUI, Appli.AUJOURDHUI, "140", "50", "USD")), Appli.lignes(projet.getFEN_Situation_du_jour().mWD_TABLE_Situation));
		// Goes back to the menu first, because the next button lives on FEN_MENU.
		lanceur.onBackPressed();

		Appli.cliquer(projet.getFEN_MENU().mWD_BTN_Entrees);
		Appli.saisir(projet.getFEN_Situation_du_jour_par_rapport_aux_entrees().mWD_SAI_Devise, "CDF");
		Appli.cliquer(projet.getFEN_Situation_du_jour_par_rapport_aux_entrees().mWD_BTN_Afficher);
		// Only the 7 CDF entry on account 1 is dated today.
		assertEquals(Arrays.asList(Arrays.asList(Appli.AUJOURDHUI, "7", "CDF")), Appli.lignes(projet.getFEN_Situation_du_jour_par_rapport_aux_entrees().mWD_TABLE_Entrees));
		lanceur.onBackPressed();

		Appli.cliquer(projet.getFEN_MENU().mWD_BTN_Sorties);
		Appli.saisir(projet.getFEN_Situation_du_jour_par_rapport_aux_sorties().mWD_SAI_Devise, "USD");
		Appli.cliquer(projet.getFEN_Situation_du_jour_par_rapport_aux_sorties().mWD_BTN_Afficher);
		// The total is 30 + 20 + 8 = 58, over accounts 1 and 3. The 500 dated 20000101 and the 9
		// CDF are left out.
		assertEquals(Arrays.asList(Arrays.asList(Appli.AUJOURDHUI, "58", "USD")), Appli.lignes(projet.getFEN_Situation_du_jour_par_rapport_aux_sorties().mWD_TABLE_Sorties));
		lanceur.onBackPressed();

		Appli.cliquer(projet.getFEN_MENU().mWD_BTN_Situation_generale);
		// The total is 100 + 250 + 0 from the three accounts' opening balances.
		assertEquals("350", projet.getFEN_Situation_generale().mWD_LIB_SoldeInitial.getString());
	}

	@Test
	public void fenAProposMontreLApplicationEtSesImages()
	{
		Appli.demarrer();
		Appli.allerAuMenu();
		Appli.cliquer(Appli.projet().getFEN_MENU().mWD_BTN_APropos);
		GWDFFEN_APropos fenetre = Appli.projet().getFEN_APropos();
		// FEN_APropos fills these three labels from the project singleton in finInitialisation,
		// and the test reads them once the window is open.
		assertEquals("Mon_Projet", fenetre.mWD_LIB_NomApplication.getString());
		assertEquals("Version 0.0.2.0", fenetre.mWD_LIB_Version.getString());
		assertEquals("Exemple", fenetre.mWD_LIB_Societe.getString());
		// "ABOUT.PNG" is declared apart from "...\ABOUT.PNG?E5": a 64 x 64 image, not five slices.
		BitmapDrawable about = (BitmapDrawable) ((ImageView) fenetre.mWD_IMG_About.view).getDrawable();
		assertNotNull(about);
		assertEquals(64, about.getBitmap().getWidth());
	}
}
