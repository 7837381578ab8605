/*
 * Describes, as a tree of WDDescRequeteWDR nodes, a query that totals MontantSorti from
 * BINCBonSortie for each DateSortie and Devisebs pair. It keeps rows that join to BINCCompte on
 * IDCompte, whose DateSortie shares its first 8 characters with SYSDATE, and whose Devisebs equals
 * the ParamDevise parameter. initArbre adds the SELECT, FROM, WHERE, GROUP BY and Limit clauses to
 * one Requete in that order and returns it. The other methods return fixed data: the SQL text the
 * tree mirrors, the raw resource id, the resource and logical names, and table names by index. The
 * tree and the SQL text must be kept in step when either one changes.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Situation_du_jour_sorties
  extends WDDescRequeteWDR
{
/**
 * Each node is built, named, then attached to its parent. The text given to each Expression
 * constructor is the SQL for the subtree attached beneath it, so the two must be edited together.
 */
public WDDescRequeteWDR.Requete initArbre()
throws WDInvalidSQLException{
	WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
	select.setType(1);

	WDDescRequeteWDR.Rubrique rubriqueDate = new WDDescRequeteWDR.Rubrique();
	rubriqueDate.setNom("DateSortie");
	rubriqueDate.setAlias("DateSortie");
	rubriqueDate.setNomFichier("BINCBonSortie");
	rubriqueDate.setAliasFichier("BINCBonSortie");
	select.ajouterElement(rubriqueDate);

	// The SUM node wraps the MontantSorti column. The alias set inside the block below names the
	// summed column la_somme_MontantSortie, as the AS in getCodeSQLOriginal does.
	WDDescRequeteWDR.Expression expressionSomme = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(BINCBonSortie.MontantSorti)");
	expressionSomme.ajouterOption(EWDOptionRequete.SELECT, "1");

	{
		WDDescRequeteWDR.Rubrique rubriqueMontant = new WDDescRequeteWDR.Rubrique();
		rubriqueMontant.setNom("BINCBonSortie.MontantSorti");
		rubriqueMontant.setAlias("MontantSorti");
		rubriqueMontant.setNomFichier("BINCBonSortie");
		rubriqueMontant.setAliasFichier("BINCBonSortie");
		expressionSomme.setAlias("la_somme_MontantSortie");

		expressionSomme.ajouterElement(rubriqueMontant);

	}
	select.ajouterElement(expressionSomme);

	// This column reads Devisebs but is aliased Devisebe, so its result column has the same name
	// as the currency column of the entrees query.
	WDDescRequeteWDR.Rubrique rubriqueDevise = new WDDescRequeteWDR.Rubrique();
	rubriqueDevise.setNom("Devisebs");
	rubriqueDevise.setAlias("Devisebe");
	rubriqueDevise.setNomFichier("BINCBonSortie");
	rubriqueDevise.setAliasFichier("BINCBonSortie");
	select.ajouterElement(rubriqueDevise);


	WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

	// The tables are listed without an explicit join; WHERE links them on IDCompte. This order
	// fixes indexes 0 and 1 for getNomFichier and getAliasFichier.
	WDDescRequeteWDR.Fichier fichierCompte = new WDDescRequeteWDR.Fichier();
	fichierCompte.setNom("BINCCompte");
	fichierCompte.setAlias("BINCCompte");
	from.ajouterElement(fichierCompte);

	WDDescRequeteWDR.Fichier fichierSortie = new WDDescRequeteWDR.Fichier();
	fichierSortie.setNom("BINCBonSortie");
	fichierSortie.setAlias("BINCBonSortie");
	from.ajouterElement(fichierSortie);

	WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
	requete.ajouterClause(select);
	requete.ajouterClause(from);


	// The outer AND receives the join equality first, then the inner AND holding the date and
	// currency tests, matching its parenthesised text.
	WDDescRequeteWDR.Expression expressionWhere = new WDDescRequeteWDR.Expression(24, "AND", "BINCCompte.IDCompte = BINCBonSortie.IDCompte\r\n\tAND\r\n\t(\r\n\t\tLEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tBINCBonSortie.Devisebs = {ParamDevise}\r\n\t)");

	WDDescRequeteWDR.Expression expressionJointure = new WDDescRequeteWDR.Expression(9, "=", "BINCCompte.IDCompte = BINCBonSortie.IDCompte");
	WDDescRequeteWDR.Rubrique rubriqueJointureCompte = new WDDescRequeteWDR.Rubrique();
	rubriqueJointureCompte.setNom("BINCCompte.IDCompte");
	rubriqueJointureCompte.setAlias("IDCompte");
	rubriqueJointureCompte.setNomFichier("BINCCompte");
	rubriqueJointureCompte.setAliasFichier("BINCCompte");
	expressionJointure.ajouterElement(rubriqueJointureCompte);

	WDDescRequeteWDR.Rubrique rubriqueJointureSortie = new WDDescRequeteWDR.Rubrique();
	rubriqueJointureSortie.setNom("BINCBonSortie.IDCompte");
	rubriqueJointureSortie.setAlias("IDCompte");
	rubriqueJointureSortie.setNomFichier("BINCBonSortie");
	rubriqueJointureSortie.setAliasFichier("BINCBonSortie");
	expressionJointure.ajouterElement(rubriqueJointureSortie);
	expressionWhere.ajouterElement(expressionJointure);

	WDDescRequeteWDR.Expression expressionDateDevise = new WDDescRequeteWDR.Expression(24, "AND", "LEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tBINCBonSortie.Devisebs = {ParamDevise}");

	// LEFT with length 8 on both sides keeps only rows whose DateSortie matches SYSDATE on the
	// first 8 characters; any later characters are ignored.
	WDDescRequeteWDR.Expression expressionDate = new WDDescRequeteWDR.Expression(9, "=", "LEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)");
	WDDescRequeteWDR.Expression expressionLeftDate = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(BINCBonSortie.DateSortie,8)");
	WDDescRequeteWDR.Rubrique rubriqueWhereDate = new WDDescRequeteWDR.Rubrique();
	rubriqueWhereDate.setNom("BINCBonSortie.DateSortie");
	rubriqueWhereDate.setAlias("DateSortie");
	rubriqueWhereDate.setNomFichier("BINCBonSortie");
	rubriqueWhereDate.setAliasFichier("BINCBonSortie");
	expressionLeftDate.ajouterElement(rubriqueWhereDate);

	WDDescRequeteWDR.Literal literalLongueurDate = new WDDescRequeteWDR.Literal();
	literalLongueurDate.setValeur("8");
	literalLongueurDate.setTypeWL(8);
	expressionLeftDate.ajouterElement(literalLongueurDate);
	expressionDate.ajouterElement(expressionLeftDate);

	WDDescRequeteWDR.Expression expressionLeftSysdate = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(SYSDATE,8)");
	WDDescRequeteWDR.Expression expressionSysdate = new WDDescRequeteWDR.Expression(97, "SYSDATE", "SYSDATE");
	expressionLeftSysdate.ajouterElement(expressionSysdate);

	WDDescRequeteWDR.Literal literalLongueurSysdate = new WDDescRequeteWDR.Literal();
	literalLongueurSysdate.setValeur("8");
	literalLongueurSysdate.setTypeWL(8);
	expressionLeftSysdate.ajouterElement(literalLongueurSysdate);
	expressionDate.ajouterElement(expressionLeftSysdate);
	expressionDateDevise.ajouterElement(expressionDate);

	WDDescRequeteWDR.Expression expressionDevise = new WDDescRequeteWDR.Expression(9, "=", "BINCBonSortie.Devisebs = {ParamDevise}");
	WDDescRequeteWDR.Rubrique rubriqueWhereDevise = new WDDescRequeteWDR.Rubrique();
	rubriqueWhereDevise.setNom("BINCBonSortie.Devisebs");
	rubriqueWhereDevise.setAlias("Devisebs");
	rubriqueWhereDevise.setNomFichier("BINCBonSortie");
	rubriqueWhereDevise.setAliasFichier("BINCBonSortie");
	expressionDevise.ajouterElement(rubriqueWhereDevise);


	// The currency is compared with the parameter named ParamDevise rather than a fixed value, so
	// the value bound under that name decides which currency is summed.
	WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
	parametre.setNom("ParamDevise");
	expressionDevise.ajouterElement(parametre);
	expressionDateDevise.ajouterElement(expressionDevise);

	expressionWhere.ajouterElement(expressionDateDevise);


	WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
	where.ajouterElement(expressionWhere);


	requete.ajouterClause(where);

	// Grouping uses the full DateSortie, while WHERE looks only at its first 8 characters. Two
	// exits in the same currency whose DateSortie differs after character 8 therefore give two
	// rows, each with its own total.
	WDDescRequeteWDR.GroupBy groupBy = new WDDescRequeteWDR.GroupBy();

	// rubriqueDate and rubriqueDevise are reassigned to fresh nodes here, so the select keeps the
	// objects it was given earlier.
	rubriqueDate = new WDDescRequeteWDR.Rubrique();
	rubriqueDate.setNom("DateSortie");
	rubriqueDate.setAlias("DateSortie");
	rubriqueDate.setNomFichier("BINCBonSortie");
	rubriqueDate.setAliasFichier("BINCBonSortie");
	groupBy.ajouterElement(rubriqueDate);

	rubriqueDevise = new WDDescRequeteWDR.Rubrique();
	rubriqueDevise.setNom("Devisebs");
	rubriqueDevise.setAlias("Devisebe");
	rubriqueDevise.setNomFichier("BINCBonSortie");
	rubriqueDevise.setAliasFichier("BINCBonSortie");
	groupBy.ajouterElement(rubriqueDevise);
	requete.ajouterClause(groupBy);

	// The Limit clause is appended with type, count and offset set to 0, the same values as the
	// Limit nodes of the other query descriptions here.
	WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
	limit.setType(0);
	limit.setNbEnregs(0);
	limit.setOffset(0);
	requete.ajouterClause(limit);

	return requete;
}

 /**
  * Index 0 maps to BINCCompte and index 1 to BINCBonSortie, following FROM order. Any other index
  * leaves the switch and returns null.
  */
 public String getAliasFichier(int nIndice)
  { switch (nIndice)
  {
  case 0:
    return "BINCCompte";
  case 1:
    return "BINCBonSortie";
  }
  return null;
}

 /**
  * Returns the SQL text that the tree mirrors. It begins with a CRLF and indents with tabs.
  */
 public String getCodeSQLOriginal()
  { return "\r\nSELECT\r\n\tBINCBonSortie.DateSortie AS DateSortie,\r\n\tSUM(BINCBonSortie.MontantSorti) AS la_somme_MontantSortie,\r\n\tBINCBonSortie.Devisebs AS Devisebe\r\nFROM\r\n\tBINCCompte,\r\n\tBINCBonSortie\r\nWHERE\r\n\tBINCCompte.IDCompte = BINCBonSortie.IDCompte\r\n\tAND\r\n\t(\r\n\t\tLEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tBINCBonSortie.Devisebs = {ParamDevise#0}\r\n\t)\r\nGROUP BY\r\n\tBINCBonSortie.DateSortie,\r\n\tBINCBonSortie.Devisebs\r\n";
}

 /**
  * Refers to the raw resource req_situation_du_jour_sorties in the generated R class, so this only
  * compiles while that resource exists.
  */
 public int getIdWDR()
  { return com.fendenex.mon_projet.R.raw.req_situation_du_jour_sorties;
}

 /**
  * Gives the same name as getAliasFichier for each index, since each table's alias equals its
  * name.
  */
 public String getNomFichier(int nIndice)
  { switch (nIndice)
  {
  case 0:
    return "BINCCompte";
  case 1:
    return "BINCBonSortie";
  }
  return null;
}

 public String getNomFichierWDR()
  { return "req_situation_du_jour_sorties";
}

 public String getNomLogique()
  { return "REQ_Situation_du_jour_sorties";
}
}
