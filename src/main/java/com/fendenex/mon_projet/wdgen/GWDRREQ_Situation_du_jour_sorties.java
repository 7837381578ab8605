package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Mirror of the entries query, for BINCBonSortie: sums MontantSorti per DateSortie and Devisebs
 * for the day and currency given by ParamDevise.
 */
public class GWDRREQ_Situation_du_jour_sorties
  extends WDDescRequeteWDR
{
/**
 * The tree must match getCodeSQLOriginal node for node, including the SUM alias
 * la_somme_MontantSortie.
 */
public WDDescRequeteWDR.Requete initArbre()
throws WDInvalidSQLException{
	WDDescRequeteWDR.Select rubrique1 = new WDDescRequeteWDR.Select();
	rubrique1.setType(1);

	WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
	rubrique2.setNom("DateSortie");
	rubrique2.setAlias("DateSortie");
	rubrique2.setNomFichier("BINCBonSortie");
	rubrique2.setAliasFichier("BINCBonSortie");
	rubrique1.ajouterElement(rubrique2);

	WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(BINCBonSortie.MontantSorti)");
	expression3.ajouterOption(EWDOptionRequete.SELECT, String.valueOf(1));

	{
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("BINCBonSortie.MontantSorti");
		rubrique4.setAlias("MontantSorti");
		rubrique4.setNomFichier("BINCBonSortie");
		rubrique4.setAliasFichier("BINCBonSortie");
		expression3.setAlias("la_somme_MontantSortie");

		expression3.ajouterElement(rubrique4);

	}
	rubrique1.ajouterElement(expression3);

	// The Devisebs column is returned under the alias Devisebe, the same output name the entries
	// query uses, as written in the SQL text.
	WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
	rubrique5.setNom("Devisebs");
	rubrique5.setAlias("Devisebe");
	rubrique5.setNomFichier("BINCBonSortie");
	rubrique5.setAliasFichier("BINCBonSortie");
	rubrique1.ajouterElement(rubrique5);


	WDDescRequeteWDR.From rubrique7 = new WDDescRequeteWDR.From();

	WDDescRequeteWDR.Fichier rubrique8 = new WDDescRequeteWDR.Fichier();
	rubrique8.setNom("BINCCompte");
	rubrique8.setAlias("BINCCompte");
	rubrique7.ajouterElement(rubrique8);

	WDDescRequeteWDR.Fichier rubrique6 = new WDDescRequeteWDR.Fichier();
	rubrique6.setNom("BINCBonSortie");
	rubrique6.setAlias("BINCBonSortie");
	rubrique7.ajouterElement(rubrique6);

	WDDescRequeteWDR.Requete rubrique9 = new WDDescRequeteWDR.Requete(1);
	rubrique9.ajouterClause(rubrique1);
	rubrique9.ajouterClause(rubrique7);


	// The join equality comes first and the parenthesised date and currency AND second, as in the
	// SQL text. Without the join every voucher would pair with every account.
	WDDescRequeteWDR.Expression rubriqu25 = new WDDescRequeteWDR.Expression(24, "AND", "BINCCompte.IDCompte = BINCBonSortie.IDCompte\r\n\tAND\r\n\t(\r\n\t\tLEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tBINCBonSortie.Devisebs = {ParamDevise}\r\n\t)");

	WDDescRequeteWDR.Expression rubrique10 = new WDDescRequeteWDR.Expression(9, "=", "BINCCompte.IDCompte = BINCBonSortie.IDCompte");
	WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
	rubrique11.setNom("BINCCompte.IDCompte");
	rubrique11.setAlias("IDCompte");
	rubrique11.setNomFichier("BINCCompte");
	rubrique11.setAliasFichier("BINCCompte");
	rubrique10.ajouterElement(rubrique11);

	WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
	rubrique12.setNom("BINCBonSortie.IDCompte");
	rubrique12.setAlias("IDCompte");
	rubrique12.setNomFichier("BINCBonSortie");
	rubrique12.setAliasFichier("BINCBonSortie");
	rubrique10.ajouterElement(rubrique12);
	rubriqu25.ajouterElement(rubrique10);

	WDDescRequeteWDR.Expression rubrique13 = new WDDescRequeteWDR.Expression(24, "AND", "LEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tBINCBonSortie.Devisebs = {ParamDevise}");

	// Only the leading 8 characters of DateSortie and SYSDATE are compared. The literal 8 must be
	// the same on both sides.
	WDDescRequeteWDR.Expression rubrique14 = new WDDescRequeteWDR.Expression(9, "=", "LEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)");
	WDDescRequeteWDR.Expression rubrique17 = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(BINCBonSortie.DateSortie,8)");
	WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
	rubrique18.setNom("BINCBonSortie.DateSortie");
	rubrique18.setAlias("DateSortie");
	rubrique18.setNomFichier("BINCBonSortie");
	rubrique18.setAliasFichier("BINCBonSortie");
	rubrique17.ajouterElement(rubrique18);

	WDDescRequeteWDR.Literal rubrique19 = new WDDescRequeteWDR.Literal();
	rubrique19.setValeur("8");
	rubrique19.setTypeWL(8);
	rubrique17.ajouterElement(rubrique19);
	rubrique14.ajouterElement(rubrique17);

	WDDescRequeteWDR.Expression rubrique20 = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(SYSDATE,8)");
	WDDescRequeteWDR.Expression rubrique21 = new WDDescRequeteWDR.Expression(97, "SYSDATE", "SYSDATE");
	rubrique20.ajouterElement(rubrique21);

	WDDescRequeteWDR.Literal rubrique22 = new WDDescRequeteWDR.Literal();
	rubrique22.setValeur("8");
	rubrique22.setTypeWL(8);
	rubrique20.ajouterElement(rubrique22);
	rubrique14.ajouterElement(rubrique20);
	rubrique13.ajouterElement(rubrique14);

	WDDescRequeteWDR.Expression rubrique23 = new WDDescRequeteWDR.Expression(9, "=", "BINCBonSortie.Devisebs = {ParamDevise}");
	WDDescRequeteWDR.Rubrique rubrique24 = new WDDescRequeteWDR.Rubrique();
	rubrique24.setNom("BINCBonSortie.Devisebs");
	rubrique24.setAlias("Devisebs");
	rubrique24.setNomFichier("BINCBonSortie");
	rubrique24.setAliasFichier("BINCBonSortie");
	rubrique23.ajouterElement(rubrique24);


	// Must carry the same name as {ParamDevise} in the expression texts so the supplied currency
	// binds here.
	WDDescRequeteWDR.Parametre rubrique15 = new WDDescRequeteWDR.Parametre();
	rubrique15.setNom("ParamDevise");
	rubrique23.ajouterElement(rubrique15);
	rubrique13.ajouterElement(rubrique23);

	rubriqu25.ajouterElement(rubrique13);


	WDDescRequeteWDR.Where rubrique16 = new WDDescRequeteWDR.Where();
	rubrique16.ajouterElement(rubriqu25);


	rubrique9.ajouterClause(rubrique16);

	// Groups on the two non-aggregate select columns. Dropping either one, or selecting another
	// plain column, makes the grouping invalid.
	WDDescRequeteWDR.GroupBy rubrique3 = new WDDescRequeteWDR.GroupBy();

	// rubrique2 and rubrique5 are reassigned to fresh nodes here, so the select keeps the objects
	// it was given earlier.
	rubrique2 = new WDDescRequeteWDR.Rubrique();
	rubrique2.setNom("DateSortie");
	rubrique2.setAlias("DateSortie");
	rubrique2.setNomFichier("BINCBonSortie");
	rubrique2.setAliasFichier("BINCBonSortie");
	rubrique3.ajouterElement(rubrique2);

	rubrique5 = new WDDescRequeteWDR.Rubrique();
	rubrique5.setNom("Devisebs");
	rubrique5.setAlias("Devisebe");
	rubrique5.setNomFichier("BINCBonSortie");
	rubrique5.setAliasFichier("BINCBonSortie");
	rubrique3.ajouterElement(rubrique5);
	rubrique9.ajouterClause(rubrique3);

	WDDescRequeteWDR.Limit rubrique43 = new WDDescRequeteWDR.Limit();
	rubrique43.setType(0);
	rubrique43.setNbEnregs(0);
	rubrique43.setOffset(0);
	rubrique9.ajouterClause(rubrique43);

	return rubrique9;
}

 /**
  * Index 0 is BINCCompte and 1 is BINCBonSortie, the order used in FROM. Any other index falls out
  * of the switch and returns null.
  */
 public String getAliasFichier(int paramInt)
  { switch (paramInt)
  {
  case 0:
    return "BINCCompte";
  case 1:
    return "BINCBonSortie";
  }
  return null;
}

 /**
  * The leading line break is part of the text. The parameter appears as {ParamDevise#0}.
  */
 public String getCodeSQLOriginal()
  { return "\r\nSELECT\r\n\tBINCBonSortie.DateSortie AS DateSortie,\r\n\tSUM(BINCBonSortie.MontantSorti) AS la_somme_MontantSortie,\r\n\tBINCBonSortie.Devisebs AS Devisebe\r\nFROM\r\n\tBINCCompte,\r\n\tBINCBonSortie\r\nWHERE\r\n\tBINCCompte.IDCompte = BINCBonSortie.IDCompte\r\n\tAND\r\n\t(\r\n\t\tLEFT(BINCBonSortie.DateSortie,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tBINCBonSortie.Devisebs = {ParamDevise#0}\r\n\t)\r\nGROUP BY\r\n\tBINCBonSortie.DateSortie,\r\n\tBINCBonSortie.Devisebs\r\n";
}

 public int getIdWDR()
  { return com.fendenex.mon_projet.R.raw.req_situation_du_jour_sorties;
}

 /**
  * Same mapping as getAliasFichier, since each file's alias equals its name.
  */
 public String getNomFichier(int paramInt)
  { switch (paramInt)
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
