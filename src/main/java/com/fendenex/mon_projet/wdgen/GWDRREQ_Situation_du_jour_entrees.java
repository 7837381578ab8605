/*
 * Describes, as a tree of WDDescRequeteWDR nodes, a query that totals MontantEntre from
 * bincBonEntree for each DateEntre and Devisebe pair. It keeps only rows that join to bincCompte
 * on IDCompte, whose DateEntre shares its first 8 characters with SYSDATE, and whose Devisebe
 * equals the ParamDevise parameter. initArbre adds the SELECT, FROM, WHERE, GROUP BY and Limit
 * clauses to one Requete in that order and returns it. The other methods return fixed data: the
 * SQL text that the tree mirrors, the raw resource id, the resource and logical names, and table
 * names by index. The tree and the SQL text describe the same query, so a change to one needs the
 * same change in the other.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Situation_du_jour_entrees
  extends WDDescRequeteWDR
{
  /**
   * Each node is created, given its names, then attached to its parent with ajouterElement or
   * ajouterClause. Every Rubrique gets a table name and a table alias that are the same. The
   * string passed to each Expression constructor is the SQL text of the subtree built beneath it.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    WDDescRequeteWDR.Select localSelect = new WDDescRequeteWDR.Select();
    localSelect.setType(1);
    WDDescRequeteWDR.Rubrique localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("DateEntre");
    localRubrique.setAlias("DateEntre");
    localRubrique.setNomFichier("bincBonEntree");
    localRubrique.setAliasFichier("bincBonEntree");
    localSelect.ajouterElement(localRubrique);
    // The SUM node wraps the MontantEntre column node. Its alias, la_somme_MontantEntre, names the
    // result column, matching the AS in getCodeSQLOriginal.
    WDDescRequeteWDR.Expression localExpression1 = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(bincBonEntree.MontantEntre)");
    localExpression1.ajouterOption(EWDOptionRequete.SELECT, "1");
    WDDescRequeteWDR.Rubrique localRubrique2 = new WDDescRequeteWDR.Rubrique();
    localRubrique2.setNom("bincBonEntree.MontantEntre");
    localRubrique2.setAlias("MontantEntre");
    localRubrique2.setNomFichier("bincBonEntree");
    localRubrique2.setAliasFichier("bincBonEntree");
    localExpression1.setAlias("la_somme_MontantEntre");
    localExpression1.ajouterElement(localRubrique2);
    localSelect.ajouterElement(localExpression1);
    WDDescRequeteWDR.Rubrique localRubrique3 = new WDDescRequeteWDR.Rubrique();
    localRubrique3.setNom("Devisebe");
    localRubrique3.setAlias("Devisebe");
    localRubrique3.setNomFichier("bincBonEntree");
    localRubrique3.setAliasFichier("bincBonEntree");
    localSelect.ajouterElement(localRubrique3);
    // The two tables are listed with no join clause; the IDCompte equality in WHERE is what links
    // them. Their order here fixes indexes 0 and 1 for getNomFichier and getAliasFichier.
    WDDescRequeteWDR.From localFrom = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier localFichier1 = new WDDescRequeteWDR.Fichier();
    localFichier1.setNom("bincCompte");
    localFichier1.setAlias("bincCompte");
    localFrom.ajouterElement(localFichier1);
    WDDescRequeteWDR.Fichier localFichier2 = new WDDescRequeteWDR.Fichier();
    localFichier2.setNom("bincBonEntree");
    localFichier2.setAlias("bincBonEntree");
    localFrom.ajouterElement(localFichier2);
    WDDescRequeteWDR.Requete localRequete = new WDDescRequeteWDR.Requete(1);
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    // This outer AND node receives two children in order: first the join equality, then the inner
    // AND that groups the date and currency tests, matching the parentheses in its text.
    WDDescRequeteWDR.Expression localExpression2 = new WDDescRequeteWDR.Expression(24, "AND", "bincCompte.IDCompte = bincBonEntree.IDCompte\r\n\tAND\r\n\t(\r\n\t\tLEFT(bincBonEntree.DateEntre,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tbincBonEntree.Devisebe = {ParamDevise}\r\n\t)");
    WDDescRequeteWDR.Expression localExpression3 = new WDDescRequeteWDR.Expression(9, "=", "bincCompte.IDCompte = bincBonEntree.IDCompte");
    WDDescRequeteWDR.Rubrique localRubrique4 = new WDDescRequeteWDR.Rubrique();
    localRubrique4.setNom("bincCompte.IDCompte");
    localRubrique4.setAlias("IDCompte");
    localRubrique4.setNomFichier("bincCompte");
    localRubrique4.setAliasFichier("bincCompte");
    localExpression3.ajouterElement(localRubrique4);
    WDDescRequeteWDR.Rubrique localRubrique5 = new WDDescRequeteWDR.Rubrique();
    localRubrique5.setNom("bincBonEntree.IDCompte");
    localRubrique5.setAlias("IDCompte");
    localRubrique5.setNomFichier("bincBonEntree");
    localRubrique5.setAliasFichier("bincBonEntree");
    localExpression3.ajouterElement(localRubrique5);
    localExpression2.ajouterElement(localExpression3);
    WDDescRequeteWDR.Expression localExpression4 = new WDDescRequeteWDR.Expression(24, "AND", "LEFT(bincBonEntree.DateEntre,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tbincBonEntree.Devisebe = {ParamDevise}");
    // Both sides are cut to 8 characters. A DateEntre and SYSDATE that agree on their first 8
    // characters therefore match even when later characters differ.
    WDDescRequeteWDR.Expression localExpression5 = new WDDescRequeteWDR.Expression(9, "=", "LEFT(bincBonEntree.DateEntre,8) = LEFT(SYSDATE,8)");
    WDDescRequeteWDR.Expression localExpression6 = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(bincBonEntree.DateEntre,8)");
    WDDescRequeteWDR.Rubrique localRubrique6 = new WDDescRequeteWDR.Rubrique();
    localRubrique6.setNom("bincBonEntree.DateEntre");
    localRubrique6.setAlias("DateEntre");
    localRubrique6.setNomFichier("bincBonEntree");
    localRubrique6.setAliasFichier("bincBonEntree");
    localExpression6.ajouterElement(localRubrique6);
    WDDescRequeteWDR.Literal localLiteral1 = new WDDescRequeteWDR.Literal();
    localLiteral1.setValeur("8");
    localLiteral1.setTypeWL(8);
    localExpression6.ajouterElement(localLiteral1);
    localExpression5.ajouterElement(localExpression6);
    Expression localExpression7 = new Expression(42, "LEFT", "LEFT(SYSDATE,8)");
    Expression localExpression8 = new Expression(97, "SYSDATE", "SYSDATE");
    localExpression7.ajouterElement(localExpression8);
    WDDescRequeteWDR.Literal localLiteral2 = new WDDescRequeteWDR.Literal();
    localLiteral2.setValeur("8");
    localLiteral2.setTypeWL(8);
    localExpression7.ajouterElement(localLiteral2);
    localExpression5.ajouterElement(localExpression7);
    localExpression4.ajouterElement(localExpression5);
    WDDescRequeteWDR.Expression localExpression9 = new WDDescRequeteWDR.Expression(9, "=", "bincBonEntree.Devisebe = {ParamDevise}");
    WDDescRequeteWDR.Rubrique localRubrique7 = new WDDescRequeteWDR.Rubrique();
    localRubrique7.setNom("bincBonEntree.Devisebe");
    localRubrique7.setAlias("Devisebe");
    localRubrique7.setNomFichier("bincBonEntree");
    localRubrique7.setAliasFichier("bincBonEntree");
    localExpression9.ajouterElement(localRubrique7);
    // The right side of the currency test is a parameter node, not a literal, so the value bound
    // under the name ParamDevise decides which currency is totalled.
    Parametre localParametre = new Parametre();
    localParametre.setNom("ParamDevise");
    localExpression9.ajouterElement(localParametre);
    localExpression4.ajouterElement(localExpression9);
    localExpression2.ajouterElement(localExpression4);
    WDDescRequeteWDR.Where localWhere = new WDDescRequeteWDR.Where();
    localWhere.ajouterElement(localExpression2);
    localRequete.ajouterClause(localWhere);
    // Grouping is on the full DateEntre, while WHERE compares only its first 8 characters. Two
    // entries with the same Devisebe whose DateEntre values differ after character 8 therefore
    // come back as two rows, each with its own sum.
    WDDescRequeteWDR.GroupBy localGroupBy = new WDDescRequeteWDR.GroupBy();
    WDDescRequeteWDR.Rubrique localRubrique8 = new WDDescRequeteWDR.Rubrique();
    localRubrique8.setNom("DateEntre");
    localRubrique8.setAlias("DateEntre");
    localRubrique8.setNomFichier("bincBonEntree");
    localRubrique8.setAliasFichier("bincBonEntree");
    localGroupBy.ajouterElement(localRubrique8);
    WDDescRequeteWDR.Rubrique localRubrique1 = new WDDescRequeteWDR.Rubrique();
    localRubrique1.setNom("Devisebe");
    localRubrique1.setAlias("Devisebe");
    localRubrique1.setNomFichier("bincBonEntree");
    localRubrique1.setAliasFichier("bincBonEntree");
    localGroupBy.ajouterElement(localRubrique1);
    localRequete.ajouterClause(localGroupBy);
    // The Limit clause is appended with type, count and offset all set to 0, the same values used
    // by the other query descriptions in this package.
    WDDescRequeteWDR.Limit localLimit = new WDDescRequeteWDR.Limit();
    localLimit.setType(0);
    localLimit.setNbEnregs(0);
    localLimit.setOffset(0);
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }

  /**
   * Index 0 gives bincCompte and index 1 gives bincBonEntree, in FROM order. Any other index,
   * negatives included, falls to default and returns null.
   */
  public String getAliasFichier(int nIndice)
  {
    switch (nIndice) {
      default: 
        return null;
      case 0: 
        return "bincCompte";
      case 1: 
        return "bincBonEntree";
      }
  }

  /**
   * Returns the SQL text that the tree built by initArbre mirrors clause for clause, laid out with
   * CRLF line breaks and tab indents.
   */
  public String getCodeSQLOriginal()
  {
    return "SELECT\r\n\tbincBonEntree.DateEntre AS DateEntre,\r\n\tSUM(bincBonEntree.MontantEntre) AS la_somme_MontantEntre,\r\n\tbincBonEntree.Devisebe AS Devisebe\r\nFROM\r\n\tbincCompte,\r\n\tbincBonEntree\r\nWHERE\r\n\tbincCompte.IDCompte = bincBonEntree.IDCompte\r\n\tAND\r\n\t(\r\n\t\tLEFT(bincBonEntree.DateEntre,8) = LEFT(SYSDATE,8)\r\n\t\tAND\r\n\t\tbincBonEntree.Devisebe = {ParamDevise#0}\r\n\t)\r\nGROUP BY\r\n\tbincBonEntree.DateEntre,\r\n\tbincBonEntree.Devisebe\r\n";
  }

  /**
   * Refers to the raw resource req_situation_du_jour_entrees in the generated R class, so this
   * only compiles while that resource exists.
   */
  public int getIdWDR()
  {
    return com.fendenex.mon_projet.R.raw.req_situation_du_jour_entrees;
  }

  /**
   * Gives the same name as getAliasFichier for each index, because each table's alias equals its
   * name.
   */
  public String getNomFichier(int nIndice)
  {
    switch (nIndice) {
      default: 
        return null;
      case 0: 
        return "bincCompte";
      case 1: 
        return "bincBonEntree";
      }
  }

  public String getNomFichierWDR()
  {
    return "req_situation_du_jour_entrees";
  }

  public String getNomLogique()
  {
    // The logical name keeps the accented é as a Unicode escape, unlike the plain resource name
    // returned by getNomFichierWDR.
    return "REQ_Situation_du_jour_entr\u00e9es";
  }
}
