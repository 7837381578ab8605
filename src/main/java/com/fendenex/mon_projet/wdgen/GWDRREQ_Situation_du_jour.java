/*
 * Describes one query to the query engine it extends, both as an object tree and as SQL text.
 * initArbre builds two sub-queries, one over BINCBonEntree and one over BINCBonSortie. Each
 * sub-query keeps rows whose date shares its first eight characters with SYSDATE and whose
 * currency equals the ParamDevise parameter, then sums amounts per date, currency and account. The
 * outer query joins the two sub-queries on IDCompte under the aliases be and bs. The other
 * overrides return the SQL text, the logical and file names, the two source tables by position and
 * the raw resource id, so names used in the tree must agree with those strings.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Supplies the query definition only through WDDescRequeteWDR overrides and holds no fields, so
 * each call to initArbre builds a fresh, unshared tree.
 */
public class GWDRREQ_Situation_du_jour extends WDDescRequeteWDR
{
	// Builds the query tree: two aggregated sub-queries (be / bs) joined on IDCompte
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// All locals are declared up front and assigned once below; rubGroupCompteEntree sits
		// among the exit-side names but is only used in the entry sub-query's GROUP BY.
		Select selectPrincipal;
		Rubrique rubDateEntre;
		Rubrique rubDateSortie;
		Rubrique rubSommeEntre;
		Rubrique rubSommeSortie;
		Rubrique rubDeviseEntree;
		Rubrique rubDeviseSortie;
		From fromPrincipal;
		Jointure jointure;
		Select selectEntree;
		Rubrique rubEntreeDate;
		Expression exprSommeEntree;
		Rubrique rubEntreeMontant;
		Rubrique rubEntreeDevise;
		Rubrique rubEntreeCompte;
		From fromEntree;
		Fichier fichierEntree;
		Requete requeteEntree;
		Expression exprWhereEntree;
		Expression exprDateEntree;
		Expression exprLeftDateEntree;
		Rubrique rubWhereDateEntree;
		Literal litLongueurEntree;
		Expression exprLeftSysdateEntree;
		Literal litLongueurSysdateEntree;
		Expression exprDeviseEntree;
		Expression sysdateEntree;
		Parametre paramDeviseEntree;
		Where whereEntree;
		GroupBy groupByEntree;
		Rubrique rubWhereDeviseEntree;
		Rubrique rubGroupDeviseEntree;
		Rubrique rubGroupDateEntree;
		Limit limitEntree;
		Requete requetePrincipale;
		Select selectSortie;
		Rubrique rubSortieCompte;
		Expression exprSommeSortie;
		Rubrique rubSortieDate;
		Rubrique rubSortieMontant;
		Rubrique rubSortieDevise;
		From fromSortie;
		Fichier fichierSortie;
		Requete requeteSortie;
		Expression exprWhereSortie;
		Expression exprDateSortie;
		Expression exprLeftDateSortie;
		Rubrique rubWhereDateSortie;
		Literal litLongueurSortie;
		Expression exprLeftSysdateSortie;
		Literal litLongueurSysdateSortie;
		Expression sysdateSortie;
		Expression exprDeviseSortie;
		Parametre paramDeviseSortie;
		Where whereSortie;
		GroupBy groupBySortie;
		Rubrique rubWhereDeviseSortie;
		Rubrique rubGroupDateSortie;
		Rubrique rubGroupDeviseSortie;
		Rubrique rubGroupCompteEntree;
		Limit limitSortie;
		Expression conditionJointure;
		Rubrique rubJointureEntree;
		Rubrique rubGroupCompteSortie;
		Rubrique rubJointureSortie;
		Limit limitPrincipale;
		
		// Outer SELECT columns do not read tables directly. Their file name and alias are be or
		// bs, which must equal the aliases set on the sub-queries, and their names must equal
		// columns those sub-queries output.
		rubDateEntre = new Rubrique();
			rubDateEntre.setNom("DateEntre");
			rubDateEntre.setAlias("DateEntre");
			rubDateEntre.setNomFichier("be");
			rubDateEntre.setAliasFichier("be");
		
		rubDateSortie = new Rubrique();
			rubDateSortie.setNom("DateSortie");
			rubDateSortie.setAlias("DateSortie");
			rubDateSortie.setNomFichier("bs");
			rubDateSortie.setAliasFichier("bs");
		
		// la_somme_MontantEntre is also the alias given to the SUM expression inside be, so both
		// names have to change together.
		rubSommeEntre = new Rubrique();
			rubSommeEntre.setNom("la_somme_MontantEntre");
			rubSommeEntre.setAlias("la_somme_MontantEntre");
			rubSommeEntre.setNomFichier("be");
			rubSommeEntre.setAliasFichier("be");
		
		rubSommeSortie = new Rubrique();
			rubSommeSortie.setNom("la_somme_MontantSorti");
			rubSommeSortie.setAlias("la_somme_MontantSorti");
			rubSommeSortie.setNomFichier("bs");
			rubSommeSortie.setAliasFichier("bs");
		
		rubDeviseEntree = new Rubrique();
			rubDeviseEntree.setNom("Devisebe");
			rubDeviseEntree.setAlias("Devise");
			rubDeviseEntree.setNomFichier("be");
			rubDeviseEntree.setAliasFichier("be");
		
		// Selects bs.Devisebs under the alias Expr1, which keeps it apart from be's currency
		// column aliased Devise.
		rubDeviseSortie = new Rubrique();
			rubDeviseSortie.setNom("Devisebs");
			rubDeviseSortie.setAlias("Expr1");
			rubDeviseSortie.setNomFichier("bs");
			rubDeviseSortie.setAliasFichier("bs");
		
		// Columns are added in the order entry date, exit date, entry sum, exit sum, entry
		// currency, exit currency, matching the SELECT list in getCodeSQLOriginal.
		selectPrincipal = new Select();
			selectPrincipal.setType(1);
			selectPrincipal.ajouterElement(rubDateEntre);
			selectPrincipal.ajouterElement(rubDateSortie);
			selectPrincipal.ajouterElement(rubSommeEntre);
			selectPrincipal.ajouterElement(rubSommeSortie);
			selectPrincipal.ajouterElement(rubDeviseEntree);
			selectPrincipal.ajouterElement(rubDeviseSortie);
		
		fichierEntree = new Fichier();
			fichierEntree.setNom("BINCBonEntree");
			fichierEntree.setAlias("BINCBonEntree");
		
		rubEntreeDate = new Rubrique();
			rubEntreeDate.setNom("DateEntre");
			rubEntreeDate.setAlias("DateEntre");
			rubEntreeDate.setNomFichier("BINCBonEntree");
			rubEntreeDate.setAliasFichier("BINCBonEntree");
		
		rubEntreeMontant = new Rubrique();
			rubEntreeMontant.setNom("BINCBonEntree.MontantEntre");
			rubEntreeMontant.setAlias("MontantEntre");
			rubEntreeMontant.setNomFichier("BINCBonEntree");
			rubEntreeMontant.setAliasFichier("BINCBonEntree");
		
		// Sums MontantEntre within each group formed by the GROUP BY below. For example, two
		// entries of 100 and 50 with the same account, currency and DateEntre value give one row
		// holding 150.
		exprSommeEntree = new Expression(28, "SUM", "SUM(MontantEntre)");
			exprSommeEntree.ajouterOption(EWDOptionRequete.SELECT, "1");
			exprSommeEntree.setAlias("la_somme_MontantEntre");
			exprSommeEntree.ajouterElement(rubEntreeMontant);
		
		rubEntreeDevise = new Rubrique();
			rubEntreeDevise.setNom("Devisebe");
			rubEntreeDevise.setAlias("Devisebe");
			rubEntreeDevise.setNomFichier("BINCBonEntree");
			rubEntreeDevise.setAliasFichier("BINCBonEntree");
		
		rubEntreeCompte = new Rubrique();
			rubEntreeCompte.setNom("IDCompte");
			rubEntreeCompte.setAlias("IDCompte");
			rubEntreeCompte.setNomFichier("BINCBonEntree");
			rubEntreeCompte.setAliasFichier("BINCBonEntree");
		
		// DateEntre, Devisebe and IDCompte are output next to the sum and all three appear in the
		// GROUP BY; IDCompte is the column the outer join condition reads.
		selectEntree = new Select();
			selectEntree.setType(1);
			selectEntree.ajouterElement(rubEntreeDate);
			selectEntree.ajouterElement(exprSommeEntree);
			selectEntree.ajouterElement(rubEntreeDevise);
			selectEntree.ajouterElement(rubEntreeCompte);
		
		fromEntree = new From();
			fromEntree.ajouterElement(fichierEntree);
		
		rubWhereDateEntree = new Rubrique();
			rubWhereDateEntree.setNom("BINCBonEntree.DateEntre");
			rubWhereDateEntree.setAlias("DateEntre");
			rubWhereDateEntree.setNomFichier("BINCBonEntree");
			rubWhereDateEntree.setAliasFichier("BINCBonEntree");
		
		// Length argument of LEFT, the 8 in LEFT(DateEntre, 8).
		litLongueurEntree = new Literal();
			litLongueurEntree.setValeur("8");
			litLongueurEntree.setTypeWL(8);
		
		exprLeftDateEntree = new Expression(42, "LEFT", "LEFT(DateEntre, 8)");
			exprLeftDateEntree.ajouterElement(rubWhereDateEntree);
			exprLeftDateEntree.ajouterElement(litLongueurEntree);
		
		// SYSDATE gets its own node and its own length literal on each side rather than one object
		// reused across expressions.
		sysdateEntree = new Expression(97, "SYSDATE", "SYSDATE");
		
		litLongueurSysdateEntree = new Literal();
			litLongueurSysdateEntree.setValeur("8");
			litLongueurSysdateEntree.setTypeWL(8);
		
		exprLeftSysdateEntree = new Expression(42, "LEFT", "LEFT(SYSDATE, 8)");
			exprLeftSysdateEntree.ajouterElement(sysdateEntree);
			exprLeftSysdateEntree.ajouterElement(litLongueurSysdateEntree);
		
		// Compares only the first eight characters of DateEntre and of SYSDATE, so a stored value
		// that differs from SYSDATE after those characters still passes.
		exprDateEntree = new Expression(9, "=", "LEFT(DateEntre, 8) = LEFT(SYSDATE, 8)");
			exprDateEntree.ajouterElement(exprLeftDateEntree);
			exprDateEntree.ajouterElement(exprLeftSysdateEntree);
		
		rubWhereDeviseEntree = new Rubrique();
			rubWhereDeviseEntree.setNom("BINCBonEntree.Devisebe");
			rubWhereDeviseEntree.setAlias("Devisebe");
			rubWhereDeviseEntree.setNomFichier("BINCBonEntree");
			rubWhereDeviseEntree.setAliasFichier("BINCBonEntree");
		
		// Named ParamDevise, the same name as paramDeviseSortie, so the single value bound to
		// {ParamDevise#0} filters the currency on both sides.
		paramDeviseEntree = new Parametre();
			paramDeviseEntree.setNom("ParamDevise");
		
		exprDeviseEntree = new Expression(9, "=", "Devisebe = {ParamDevise}");
			exprDeviseEntree.ajouterElement(rubWhereDeviseEntree);
			exprDeviseEntree.ajouterElement(paramDeviseEntree);
		
		// Both the date test and the currency test must hold. The text argument, with its line
		// breaks and tabs, mirrors the WHERE layout in getCodeSQLOriginal.
		exprWhereEntree = new Expression(24, "AND", "LEFT(DateEntre, 8) = LEFT(SYSDATE, 8)\r\n\t\tAND\r\n\t\tDevisebe = {ParamDevise}");
			exprWhereEntree.ajouterElement(exprDateEntree);
			exprWhereEntree.ajouterElement(exprDeviseEntree);
		
		whereEntree = new Where();
			whereEntree.ajouterElement(exprWhereEntree);
		
		// Groups by the full DateEntre, not its first eight characters. Two rows for one account
		// and currency whose DateEntre values differ therefore give two be rows, even though both
		// pass the date filter.
		rubGroupDateEntree = new Rubrique();
			rubGroupDateEntree.setNom("DateEntre");
			rubGroupDateEntree.setAlias("DateEntre");
			rubGroupDateEntree.setNomFichier("BINCBonEntree");
			rubGroupDateEntree.setAliasFichier("BINCBonEntree");
		
		rubGroupDeviseEntree = new Rubrique();
			rubGroupDeviseEntree.setNom("Devisebe");
			rubGroupDeviseEntree.setAlias("Devisebe");
			rubGroupDeviseEntree.setNomFichier("BINCBonEntree");
			rubGroupDeviseEntree.setAliasFichier("BINCBonEntree");
		
		rubGroupCompteEntree = new Rubrique();
			rubGroupCompteEntree.setNom("IDCompte");
			rubGroupCompteEntree.setAlias("IDCompte");
			rubGroupCompteEntree.setNomFichier("BINCBonEntree");
			rubGroupCompteEntree.setAliasFichier("BINCBonEntree");
		
		groupByEntree = new GroupBy();
			groupByEntree.ajouterElement(rubGroupDateEntree);
			groupByEntree.ajouterElement(rubGroupDeviseEntree);
			groupByEntree.ajouterElement(rubGroupCompteEntree);
		
		// Each Requete, the outer one included, gets its own Limit object built with the same zero
		// arguments.
		limitEntree = new Limit();
			limitEntree.setType(0);
			limitEntree.setNbEnregs(0);
			limitEntree.setOffset(0);
		
		// Clauses are added in SELECT, FROM, WHERE, GROUP BY, LIMIT order. The alias be set here
		// is what the outer columns and the join condition refer to.
		requeteEntree = new Requete(1);
			requeteEntree.ajouterClause(selectEntree);
			requeteEntree.ajouterClause(fromEntree);
			requeteEntree.ajouterClause(whereEntree);
			requeteEntree.ajouterClause(groupByEntree);
			requeteEntree.ajouterClause(limitEntree);
			requeteEntree.setAlias("be");
		
		// The exit-side sub-query mirrors the entry side on BINCBonSortie with DateSortie,
		// MontantSorti and Devisebs. A change to one side's filter or grouping needs the same
		// change on the other to keep both sides filtered alike.
		rubSortieDate = new Rubrique();
			rubSortieDate.setNom("DateSortie");
			rubSortieDate.setAlias("DateSortie");
			rubSortieDate.setNomFichier("BINCBonSortie");
			rubSortieDate.setAliasFichier("BINCBonSortie");
		
		rubSortieMontant = new Rubrique();
			rubSortieMontant.setNom("BINCBonSortie.MontantSorti");
			rubSortieMontant.setAlias("MontantSorti");
			rubSortieMontant.setNomFichier("BINCBonSortie");
			rubSortieMontant.setAliasFichier("BINCBonSortie");
		
		exprSommeSortie = new Expression(28, "SUM", "SUM(MontantSorti)");
			exprSommeSortie.ajouterOption(EWDOptionRequete.SELECT, "1");
			exprSommeSortie.setAlias("la_somme_MontantSorti");
			exprSommeSortie.ajouterElement(rubSortieMontant);
		
		rubSortieDevise = new Rubrique();
			rubSortieDevise.setNom("Devisebs");
			rubSortieDevise.setAlias("Devisebs");
			rubSortieDevise.setNomFichier("BINCBonSortie");
			rubSortieDevise.setAliasFichier("BINCBonSortie");
		
		rubSortieCompte = new Rubrique();
			rubSortieCompte.setNom("IDCompte");
			rubSortieCompte.setAlias("IDCompte");
			rubSortieCompte.setNomFichier("BINCBonSortie");
			rubSortieCompte.setAliasFichier("BINCBonSortie");
		
		selectSortie = new Select();
			selectSortie.setType(1);
			selectSortie.ajouterElement(rubSortieDate);
			selectSortie.ajouterElement(exprSommeSortie);
			selectSortie.ajouterElement(rubSortieDevise);
			selectSortie.ajouterElement(rubSortieCompte);
		
		// This FROM is created before its Fichier and filled afterwards; the table is attached
		// only by the ajouterElement call that follows.
		fromSortie = new From();
		
		fichierSortie = new Fichier();
			fichierSortie.setNom("BINCBonSortie");
			fichierSortie.setAlias("BINCBonSortie");
		
		fromSortie.ajouterElement(fichierSortie);
		
		rubWhereDateSortie = new Rubrique();
			rubWhereDateSortie.setNom("BINCBonSortie.DateSortie");
			rubWhereDateSortie.setAlias("DateSortie");
			rubWhereDateSortie.setNomFichier("BINCBonSortie");
			rubWhereDateSortie.setAliasFichier("BINCBonSortie");
		
		litLongueurSortie = new Literal();
			litLongueurSortie.setValeur("8");
			litLongueurSortie.setTypeWL(8);
		
		exprLeftDateSortie = new Expression(42, "LEFT", "LEFT(DateSortie, 8)");
			exprLeftDateSortie.ajouterElement(rubWhereDateSortie);
			exprLeftDateSortie.ajouterElement(litLongueurSortie);
		
		sysdateSortie = new Expression(97, "SYSDATE", "SYSDATE");
		
		litLongueurSysdateSortie = new Literal();
			litLongueurSysdateSortie.setValeur("8");
			litLongueurSysdateSortie.setTypeWL(8);
		
		exprLeftSysdateSortie = new Expression(42, "LEFT", "LEFT(SYSDATE, 8)");
			exprLeftSysdateSortie.ajouterElement(sysdateSortie);
			exprLeftSysdateSortie.ajouterElement(litLongueurSysdateSortie);
		
		exprDateSortie = new Expression(9, "=", "LEFT(DateSortie, 8) = LEFT(SYSDATE, 8)");
			exprDateSortie.ajouterElement(exprLeftDateSortie);
			exprDateSortie.ajouterElement(exprLeftSysdateSortie);
		
		rubWhereDeviseSortie = new Rubrique();
			rubWhereDeviseSortie.setNom("BINCBonSortie.Devisebs");
			rubWhereDeviseSortie.setAlias("Devisebs");
			rubWhereDeviseSortie.setNomFichier("BINCBonSortie");
			rubWhereDeviseSortie.setAliasFichier("BINCBonSortie");
		
		paramDeviseSortie = new Parametre();
			paramDeviseSortie.setNom("ParamDevise");
		
		exprDeviseSortie = new Expression(9, "=", "Devisebs = {ParamDevise}");
			exprDeviseSortie.ajouterElement(rubWhereDeviseSortie);
			exprDeviseSortie.ajouterElement(paramDeviseSortie);
		
		exprWhereSortie = new Expression(24, "AND", "LEFT(DateSortie, 8) = LEFT(SYSDATE, 8)\r\n\t\tAND\r\n\t\tDevisebs = {ParamDevise}");
			exprWhereSortie.ajouterElement(exprDateSortie);
			exprWhereSortie.ajouterElement(exprDeviseSortie);
		
		whereSortie = new Where();
			whereSortie.ajouterElement(exprWhereSortie);
		
		rubGroupDateSortie = new Rubrique();
			rubGroupDateSortie.setNom("DateSortie");
			rubGroupDateSortie.setAlias("DateSortie");
			rubGroupDateSortie.setNomFichier("BINCBonSortie");
			rubGroupDateSortie.setAliasFichier("BINCBonSortie");
		
		rubGroupDeviseSortie = new Rubrique();
			rubGroupDeviseSortie.setNom("Devisebs");
			rubGroupDeviseSortie.setAlias("Devisebs");
			rubGroupDeviseSortie.setNomFichier("BINCBonSortie");
			rubGroupDeviseSortie.setAliasFichier("BINCBonSortie");
		
		rubGroupCompteSortie = new Rubrique();
			rubGroupCompteSortie.setNom("IDCompte");
			rubGroupCompteSortie.setAlias("IDCompte");
			rubGroupCompteSortie.setNomFichier("BINCBonSortie");
			rubGroupCompteSortie.setAliasFichier("BINCBonSortie");
		
		groupBySortie = new GroupBy();
			groupBySortie.ajouterElement(rubGroupDateSortie);
			groupBySortie.ajouterElement(rubGroupDeviseSortie);
			groupBySortie.ajouterElement(rubGroupCompteSortie);
		
		// Here the Limit is created between clause additions, but it is still added after GROUP
		// BY, matching the entry side's clause order.
		requeteSortie = new Requete(1);
			requeteSortie.ajouterClause(selectSortie);
			requeteSortie.ajouterClause(fromSortie);
			requeteSortie.ajouterClause(whereSortie);
			requeteSortie.ajouterClause(groupBySortie);
			limitSortie = new Limit();
			limitSortie.setType(0);
			limitSortie.setNbEnregs(0);
			limitSortie.setOffset(0);
			requeteSortie.ajouterClause(limitSortie);
			requeteSortie.setAlias("bs");
		
		// Pairs be.IDCompte with bs.IDCompte; each Rubrique's file alias must equal one of the
		// sub-query aliases set above.
		conditionJointure = new Expression(9, "=", "be.IDCompte = bs.IDCompte");
			rubJointureEntree = new Rubrique();
			rubJointureEntree.setNom("be.IDCompte");
			rubJointureEntree.setAlias("IDCompte");
			rubJointureEntree.setNomFichier("be");
			rubJointureEntree.setAliasFichier("be");
			conditionJointure.ajouterElement(rubJointureEntree);
			rubJointureSortie = new Rubrique();
			rubJointureSortie.setNom("bs.IDCompte");
			rubJointureSortie.setAlias("IDCompte");
			rubJointureSortie.setNomFichier("bs");
			rubJointureSortie.setAliasFichier("bs");
			conditionJointure.ajouterElement(rubJointureSortie);
		
		// The left side is the entry sub-query and the right side is the exit one. In the SQL text
		// this is a plain JOIN, which keeps only accounts with rows on both sides. With 2 be rows
		// and 3 bs rows for one account, the result has 6 rows for that account.
		jointure = new Jointure();
			jointure.setType(0);
			jointure.setPartieGauche(requeteEntree, true);
			jointure.setPartieDroite(requeteSortie, true);
			jointure.setConditionON(conditionJointure);
		
		fromPrincipal = new From();
			fromPrincipal.ajouterElement(jointure);
		
		limitPrincipale = new Limit();
			limitPrincipale.setType(0);
			limitPrincipale.setNbEnregs(0);
			limitPrincipale.setOffset(0);
		
		// The outer query has SELECT, FROM and LIMIT but no WHERE or GROUP BY, so all filtering
		// and summing happen inside be and bs.
		requetePrincipale = new Requete(1);
			requetePrincipale.ajouterClause(selectPrincipal);
			requetePrincipale.ajouterClause(fromPrincipal);
			requetePrincipale.ajouterClause(limitPrincipale);
		
		return(requetePrincipale);
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Returns the query as SQL text; {ParamDevise#0} marks the one parameter used by both
		// currency filters built in initArbre.
		return "SELECT\r\n\tbe.DateEntre AS DateEntre,\r\n\tbs.DateSortie AS DateSortie,\r\n\tbe.la_somme_MontantEntre,\r\n\tbs.la_somme_MontantSorti,\r\n\tbe.Devisebe AS Devise,\r\n\tbs.Devisebs AS Devise\r\nFROM\r\n\t(SELECT\r\n\t\tDateEntre,\r\n\t\tSUM(MontantEntre) AS la_somme_MontantEntre,\r\n\t\tDevisebe,\r\n\t\tIDCompte\r\n\tFROM\r\n\t\tBINCBonEntree\r\n\tWHERE\r\n\t\tLEFT(DateEntre, 8) = LEFT(SYSDATE, 8)\r\n\t\tAND\r\n\t\tDevisebe = {ParamDevise#0}\r\n\tGROUP BY\r\n\t\tDateEntre,\r\n\t\tDevisebe,\r\n\t\tIDCompte\r\n\t) AS be\r\n\tJOIN\r\n\t(SELECT\r\n\t\tDateSortie,\r\n\t\tSUM(MontantSorti) AS la_somme_MontantSorti,\r\n\t\tDevisebs,\r\n\t\tIDCompte\r\n\tFROM\r\n\t\tBINCBonSortie\r\n\tWHERE\r\n\t\tLEFT(DateSortie, 8) = LEFT(SYSDATE, 8)\r\n\t\tAND\r\n\t\tDevisebs = {ParamDevise#0}\r\n\tGROUP BY\r\n\t\tDateSortie,\r\n\t\tDevisebs,\r\n\t\tIDCompte\r\n\t) AS bs\r\n\tON be.IDCompte = bs.IDCompte\r\n//SELECT \r\n//\tBonEntree.DateEntre AS DateEntre,\t\r\n//\tBonSortie.DateSortie AS DateSortie,\t\r\n//\tSUM(BonEntree.MontantEntre) AS la_somme_MontantEntre,\t\r\n//\tSUM(BonSortie.MontantSorti) AS la_somme_MontantSorti,\t\r\n//\tBonEntree.Devisebe AS Devisebe,\t\r\n//\tBonSortie.Devisebs AS Devisebs\r\n//FROM \r\n//\tCompte,\t\r\n//\tBonSortie,\t\r\n//\tBonEntree\r\n//WHERE \r\n//\tCompte.IDCompte = BonEntree.IDCompte\r\n//\tAND\t\tCompte.IDCompte = BonSortie.IDCompte\r\n//\tAND\r\n//\t(\r\n//\t\tLEFT(BonEntree.DateEntre,8) = LEFT(SYSDATE,8)\r\n//\t\tAND\tLEFT(BonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n//\t\tAND\tBonEntree.Devisebe = {ParamDevise#0}\r\n//\t\tAND\tBonSortie.Devisebs = {ParamDevise#0}\r\n//\t)\r\n//GROUP BY \r\n//\tBonEntree.DateEntre,\t\r\n//\tBonSortie.DateSortie,\t\r\n//\tBonEntree.Devisebe,\t\r\n//\tBonSortie.Devisebs\r\n";
	}
	
	@Override
	public String getNomLogique()
	{
		// Logical name of the query, which differs in case and prefix from the file name returned
		// by getNomFichierWDR.
		return "REQ_Situation_du_jour";
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_situation_du_jour";
	}
	
	@Override
	public String getNomFichier(int position)
	{
		// Maps position 0 to the entry table and position 1 to the exit table, the same order as
		// the two sides of the join. Any other position, negative ones included, returns null.
		switch(position)
		{
			case 0:
				return "BINCBonEntree";
			case 1:
				return "BINCBonSortie";
			default:
				return null;
		}
	}
	
	@Override
	public String getAliasFichier(int position)
	{
		// Returns the same values as getNomFichier because each Fichier in the tree uses its table
		// name as its alias.
		switch(position)
		{
			case 0:
				return "BINCBonEntree";
			case 1:
				return "BINCBonSortie";
			default:
				return null;
		}
	}
	@Override
	public int  getIdWDR()
	{
	// Returns the Android raw resource id named req_situation_du_jour, the same name that
	// getNomFichierWDR returns.
	return com.fendenex.mon_projet.R.raw.req_situation_du_jour;
	}
}
