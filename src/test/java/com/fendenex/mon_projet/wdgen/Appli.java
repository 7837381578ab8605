/*
 * Drives the application through its views under Robolectric. demarrer launches the activity and
 * lets the splash time pass; cliquer and saisir act on a control's view; lignes reads a table's
 * rows back as text; and remplirBase inserts known rows through the project's database. Call
 * demarrer first, because the other helpers go through GWDPMon_Projet.getInstance().
 */
package com.fendenex.mon_projet.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** Drives the app as a user would: start, type, tap, read what the screen shows. */
public final class Appli
{
	/**
	 * Holds today's date as yyyyMMdd, computed once when the class loads, in the default time
	 * zone. remplirBase stores dates in this form, and the tests compare table cells to it.
	 */
	public static final String AUJOURDHUI = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());

	private Appli()
	{
	}

	/** Starts WDLanceur and waits out the splash screen. */
	public static GWDPMon_Projet.WDLanceur demarrer()
	{
		GWDPMon_Projet.WDLanceur lanceur = Robolectric.buildActivity(GWDPMon_Projet.WDLanceur.class).setup().get();
		// Advances the main looper's clock by the splash duration, so the tasks scheduled in that
		// time run before the first window is used.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WDAbstractLanceur.DUREE_SPLASH_SCREEN));
		return lanceur;
	}

	public static GWDPMon_Projet projet()
	{
		return GWDPMon_Projet.getInstance();
	}

	public static void saisir(Champ champ, String sTexte)
	{
		((TextView) champ.view).setText(sTexte);
	}

	public static void cliquer(Champ bouton)
	{
		bouton.view.performClick();
		// Runs what the click posted to the main looper, so the next window or value is in place
		// when cliquer returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs in as Alice from FEN_Accueil and reaches FEN_MENU. */
	public static void allerAuMenu()
	{
		cliquer(projet().getFEN_Accueil().mWD_BTN_Entrer);
		saisir(projet().getFEN_LOGIN().mWD_SAI_NomUser, "Alice");
		cliquer(projet().getFEN_LOGIN().mWD_BTN_Connexion);
	}

	/** The rows a table shows under its titles, cell by cell. */
	public static List<List<String>> lignes(Champ table)
	{
		List<List<String>> lignes = new ArrayList<>();
		ajouterLignes(table.view, lignes);
		// Drops the first row, which holds the column titles. If the table has no TableRow at all,
		// subList(1, 0) throws.
		return lignes.subList(1, lignes.size());
	}

	private static void ajouterLignes(View vue, List<List<String>> lignes)
	{
		if (vue instanceof TableRow)
		{
			List<String> cellules = new ArrayList<>();
			for (int i = 0; i < ((TableRow) vue).getChildCount(); i++)
			{
				// Every child of a row is read as a TextView. Rows are not searched any deeper,
				// and they are collected in view-tree order.
				cellules.add(((TextView) ((TableRow) vue).getChildAt(i)).getText().toString());
			}
			lignes.add(cellules);
		}
		else if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				ajouterLignes(((ViewGroup) vue).getChildAt(i), lignes);
			}
		}
	}

	/** Accounts 1 (100) and 2 (250); today's and yesterday's vouchers; two doctors' receptions. */
	public static void remplirBase()
	{
		// A fixed date that is never today, so the rows that use it stay out of the day's queries.
		String sHier = "20000101";
		projet().getBaseDonnees().execSQL("INSERT INTO BINCCompte VALUES (1, 100), (2, 250), (3, 0)");
		projet().getBaseDonnees().execSQL("INSERT INTO BINCBonEntree VALUES (1, ?, 100, 'USD'), (1, ?, 40, 'USD'), (2, ?, 5, 'USD'), "
			+ "(1, ?, 7, 'CDF'), (1, ?, 1000, 'USD'), (9, ?, 60, 'USD')", new Object[]{AUJOURDHUI, AUJOURDHUI, AUJOURDHUI, AUJOURDHUI, sHier, AUJOURDHUI});
		projet().getBaseDonnees().execSQL("INSERT INTO BINCBonSortie VALUES (1, ?, 30, 'USD'), (1, ?, 20, 'USD'), (3, ?, 8, 'USD'), "
			+ "(2, ?, 9, 'CDF'), (2, ?, 500, 'USD')", new Object[]{AUJOURDHUI, AUJOURDHUI, AUJOURDHUI, AUJOURDHUI, sHier});
		projet().getBaseDonnees().execSQL("INSERT INTO BINCCategorie_Examens VALUES (1, 'H\u00e9matologie', 15), (2, 'Parasitologie', 10)");
		projet().getBaseDonnees().execSQL("INSERT INTO BINCExamens VALUES ('NFS', 20000, 1), ('GE', 5000, 2), ('VS', 3000, 1)");
		// Paul's reception names an exam, Inconnu, that has no BINCExamens row.
		projet().getBaseDonnees().execSQL("INSERT INTO BINCExamensReceptionsCommission VALUES "
			+ "(1, 'Zo\u00e9', 'Dr Kabila', 'NFS', '20261201'), (2, 'Albert', 'Dr Kabila', 'VS', '20261202'), "
			+ "(3, 'Albert', 'Dr Kabila', 'GE', '20261202'), (4, 'Marc', 'Dr Moke', 'NFS', '20261203'), "
			+ "(5, 'Paul', 'Dr Kabila', 'Inconnu', '20261204')");
	}
}
