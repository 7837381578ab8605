/*
 * Runs each query by its logical name through WDProjet.executerRequete, which writes the query
 * tree as SQLite SQL with bound values. The queries run on rows that Appli.remplirBase puts in the
 * app's database before each test. Each result is a list of maps from column alias to text. Lists
 * compare in order, but maps compare without regard to key order, so the expected rows fix the row
 * order and not the column order. NULL reads as empty text, and real numbers read as plain digits.
 */
package com.fendenex.mon_projet.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/** J3: the seven queries, as the project registers them, on rows put into the app's database. */
@RunWith(RobolectricTestRunner.class)
public class RequetesTest
{
	@Before
	public void demarrer()
	{
		Appli.demarrer();
		Appli.remplirBase();
	}

	/**
	 * parametres alternate names and values, so ("NomDuMedecin", x) gives {NomDuMedecin=x}. A
	 * repeated name keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException
	 * on the last name.
	 */
	private static List<Map<String, String>> executer(String sRequete, String... parametres)
	{
		Map<String, String> valeurs = new LinkedHashMap<>();
		for (int i = 0; i < parametres.length; i += 2)
		{
			valeurs.put(parametres[i], parametres[i + 1]);
		}
		return Appli.projet().executerRequete(sRequete, valeurs);
	}

	/**
	 * Builds an expected row from the same name/value pairs. Map.equals ignores order, so the
	 * pairs may come in any order, but they must name exactly the aliases the query returns.
	 */
	private static Map<String, String> ligne(String... aliasValeurs)
	{
		Map<String, String> ligne = new LinkedHashMap<>();
		for (int i = 0; i < aliasValeurs.length; i += 2)
		{
			ligne.put(aliasValeurs[i], aliasValeurs[i + 1]);
		}
		return ligne;
	}

	@Test
	public void soldeInitialSommeLesSoldesDeTousLesComptes()
	{
		// Whether the summed column is whole or real, getTexte shows 350: the default branch gives
		// SQLite's text, and the real branch strips the trailing zeros and prints plainly.
		assertEquals(Arrays.asList(ligne("la_somme_SoldeInitial", "350")), executer("REQ_SoldeInitial"));
		// An empty file gives one row holding NULL.
		Appli.projet().getBaseDonnees().execSQL("DELETE FROM BINCCompte");
		// getTexte turns that NULL cell into empty text.
		assertEquals(Arrays.asList(ligne("la_somme_SoldeInitial", "")), executer("REQ_SoldeInitial"));
	}

	@Test
	public void commisionExamenDonneLesExamensDUnMedecinTriesParPatientPuisExamen()
	{
		List<Map<String, String>> lignes = executer("REQ_CommisionExamen", "NomDuMedecin", "Dr Kabila");
		assertEquals(3, lignes.size());
		// The commission is the price times the percentage: 5000 × 10 / 100 = 500.
		assertEquals(ligne("IDBINCExamReception", "3", "NomDuPatient", "Albert", "NomDuMedecin", "Dr Kabila", "NomExamen", "GE",
			"DateExamRecep", "20261202", "PrixExamen", "5000", "Categorie", "Parasitologie", "Pourcentage", "10", "MontantCommission", "500"), lignes.get(0));
		// The first two rows share a patient and are ordered GE then VS. NFS comes last because
		// its patient sorts after, even though NFS sorts before VS.
		assertEquals(Arrays.asList("VS", "NFS"), Arrays.asList(lignes.get(1).get("NomExamen"), lignes.get(2).get("NomExamen")));
		assertEquals("3000", lignes.get(2).get("MontantCommission"));
	}

	@Test
	public void commissionDonneLesReceptionsDeTousLesMedecins()
	{
		List<Map<String, String>> lignes = executer("REQ_Commission");
		assertEquals(Arrays.asList("Albert", "Albert", "Marc", "Zo\u00e9"), Arrays.asList(lignes.get(0).get("NomDuPatient"),
			lignes.get(1).get("NomDuPatient"), lignes.get(2).get("NomDuPatient"), lignes.get(3).get("NomDuPatient")));
		// This query returns no reception date column, and the row must match exactly. The
		// commission is 20000 × 15 / 100 = 3000.
		assertEquals(ligne("IDBINCExamReception", "4", "NomDuPatient", "Marc", "NomDuMedecin", "Dr Moke", "NomExamen", "NFS",
			"PrixExamen", "20000", "Categorie", "H\u00e9matologie", "Pourcentage", "15", "MontantCommission", "3000"), lignes.get(2));
	}

	@Test
	public void sommeCommissionTotaliseLesCommissionsDUnMedecin()
	{
		// The first doctor's three commissions add up as 500 + 450 + 3000 = 3950, where 450
		// follows from the total and the other two. The second doctor's 3000 is the single NFS
		// reception of the previous test.
		assertEquals(Arrays.asList(ligne("MontantCommission", "3950")), executer("REQ_SommeCommission", "NomDuMedecin", "Dr Kabila"));
		assertEquals(Arrays.asList(ligne("MontantCommission", "3000")), executer("REQ_SommeCommission", "NomDuMedecin", "Dr Moke"));
	}

	@Test
	public void situationDuJourJointEntreesEtSortiesDuJourParCompte()
	{
		// Account 1 alone has today's USD entries (100 + 40) and exits (30 + 20); account 2 has
		// entries only, account 3 exits only, and yesterday's and CDF vouchers are left out.
		assertEquals(Arrays.asList(ligne("DateEntre", Appli.AUJOURDHUI, "DateSortie", Appli.AUJOURDHUI, "la_somme_MontantEntre", "140",
			"la_somme_MontantSorti", "50", "Devise", "USD", "Expr1", "USD")), executer("REQ_Situation_du_jour", "ParamDevise", "USD"));
		// executer adds one map per cursor row, so the empty list shows that the query itself
		// returns no row for a currency without vouchers.
		assertEquals(Collections.emptyList(), executer("REQ_Situation_du_jour", "ParamDevise", "EUR"));
	}

	@Test
	public void situationDuJourEntreesEtSortiesSommentLesBonsDuJourDesComptes()
	{
		// Account 9 does not exist: its entry is left out, as yesterday's and the other currency's.
		assertEquals(Arrays.asList(ligne("DateEntre", Appli.AUJOURDHUI, "la_somme_MontantEntre", "145", "Devisebe", "USD")),
			executer("REQ_Situation_du_jour_entr\u00e9es", "ParamDevise", "USD"));
		// Exits add account 3's amount to account 1's 50, giving 58, so account 3 brought 8.
		assertEquals(Arrays.asList(ligne("DateSortie", Appli.AUJOURDHUI, "la_somme_MontantSortie", "58", "Devisebe", "USD")),
			executer("REQ_Situation_du_jour_sorties", "ParamDevise", "USD"));
		// A real sum shows in plain digits, not as 1.0000020299999999E7.
		Appli.projet().getBaseDonnees().execSQL("INSERT INTO BINCBonEntree VALUES (1, ?, 10000000.1, 'EUR'), (1, ?, 20.2, 'EUR')", new Object[]{Appli.AUJOURDHUI, Appli.AUJOURDHUI});
		// new BigDecimal keeps the double's exact binary value. Rounding it to 15 significant
		// digits gives 10000020.3000000, and stripTrailingZeros with toPlainString leaves
		// 10000020.3.
		assertEquals("10000020.3", executer("REQ_Situation_du_jour_entr\u00e9es", "ParamDevise", "EUR").get(0).get("la_somme_MontantEntre"));
	}

	@Test
	public void lesParametresSontLiesEtNonCollesDansLeSQL()
	{
		// Parametre.ecrire writes a ? and binds the quoted currency, so SQLite compares it as one
		// string and finds this row. Pasted into the SQL text, its quotes would end the literal
		// and change the condition.
		Appli.projet().getBaseDonnees().execSQL("INSERT INTO BINCBonSortie VALUES (2, ?, 12.5, ?)", new Object[]{Appli.AUJOURDHUI, "X' OR '1'='1"});
		assertEquals(Arrays.asList(ligne("DateSortie", Appli.AUJOURDHUI, "la_somme_MontantSortie", "12.5", "Devisebe", "X' OR '1'='1")),
			executer("REQ_Situation_du_jour_sorties", "ParamDevise", "X' OR '1'='1"));
		// With no ParamDevise in the map, Parametre.ecrire throws WDInvalidSQLException while the
		// SQL is written, before anything reaches the database.
		assertThrows(WDInvalidSQLException.class, () -> executer("REQ_Situation_du_jour_sorties"));
	}
}
