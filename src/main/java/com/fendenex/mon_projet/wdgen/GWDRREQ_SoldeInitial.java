/*
 * Describes, as a WDDescRequeteWDR tree, a query that returns one total: the sum of SoldeInitial
 * over the bincCompte rows, with no WHERE or GROUP BY to filter or split it. initArbre attaches
 * the SELECT, FROM and Limit clauses to one Requete in that order. The other methods return the
 * matching SQL text, the raw resource id, the resource and logical names, and the single table
 * name.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SoldeInitial
  extends WDDescRequeteWDR
{
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    WDDescRequeteWDR.Select localSelect = new WDDescRequeteWDR.Select();
    localSelect.setType(1);
    // The SUM node wraps the SoldeInitial column, and its alias la_somme_SoldeInitial names the
    // one result column, as in getCodeSQLOriginal.
    WDDescRequeteWDR.Expression localExpression = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(bincCompte.SoldeInitial)");
    localExpression.ajouterOption(EWDOptionRequete.SELECT, "1");
    WDDescRequeteWDR.Rubrique localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("bincCompte.SoldeInitial");
    localRubrique.setAlias("SoldeInitial");
    localRubrique.setNomFichier("bincCompte");
    localRubrique.setAliasFichier("bincCompte");
    localExpression.setAlias("la_somme_SoldeInitial");
    localExpression.ajouterElement(localRubrique);
    localSelect.ajouterElement(localExpression);
    WDDescRequeteWDR.From localFrom = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier localFichier = new WDDescRequeteWDR.Fichier();
    localFichier.setNom("bincCompte");
    localFichier.setAlias("bincCompte");
    localFrom.ajouterElement(localFichier);
    WDDescRequeteWDR.Requete localRequete = new WDDescRequeteWDR.Requete(1);
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    WDDescRequeteWDR.Limit localLimit = new WDDescRequeteWDR.Limit();
    localLimit.setType(0);
    localLimit.setNbEnregs(0);
    localLimit.setOffset(0);
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }

  /**
   * Only index 0 reaches the return of bincCompte: case 0 has no statement, so control leaves the
   * switch. Every other index returns null from default.
   */
  public String getAliasFichier(int nIndice)
  {
    switch (nIndice) {
    default: 
      return null;
    case 0: 
    }
    return "bincCompte";
  }

  public String getCodeSQLOriginal()
  {
    return "SELECT\r\n\tSUM(bincCompte.SoldeInitial) AS la_somme_SoldeInitial\r\nFROM\r\n\tbincCompte\r\n\r\n";
  }

  public int getIdWDR()
  {
    return com.fendenex.mon_projet.R.raw.req_soldeinitial;
  }

  /**
   * Same mapping as getAliasFichier: 0 gives bincCompte, and any other index gives null.
   */
  public String getNomFichier(int nIndice)
  {
    switch (nIndice) {
    default: 
      return null;
    case 0: 
    }
    return "bincCompte";
  }

  public String getNomFichierWDR()
  {
    return "req_soldeinitial";
  }

  public String getNomLogique()
  {
    return "REQ_SoldeInitial";
  }
}
