/*
 * Describes one SQL query as a tree of WDDescRequeteWDR nodes and also supplies its SQL text,
 * table names and resource identifiers. initArbre builds the select list: four reception columns,
 * the exam price, two category columns and a computed commission. It also builds a FROM clause
 * that inner-joins receptions to exams by exam name and exams to categories by id, an ORDER BY on
 * patient then exam, and a LIMIT clause. Nothing in this class derives the tree from
 * getCodeSQLOriginal or the reverse, so a change to one must be copied by hand into the other.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Commission extends WDDescRequeteWDR
{

   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
      select.setType(1);
      // Each Rubrique carries a column name, its output alias, and the table name and table alias
      // it is read from; these first four all come from the reception table and keep their column
      // names as aliases.
      WDDescRequeteWDR.Rubrique rubriqueId = new WDDescRequeteWDR.Rubrique();
      rubriqueId.setNom("IDBINCExamReception");
      rubriqueId.setAlias("IDBINCExamReception");
      rubriqueId.setNomFichier("BINCExamensReceptionsCommission");
      rubriqueId.setAliasFichier("BINCExamensReceptionsCommission");
      select.ajouterElement(rubriqueId);
      WDDescRequeteWDR.Rubrique rubriquePatient = new WDDescRequeteWDR.Rubrique();
      rubriquePatient.setNom("NomDuPatient");
      rubriquePatient.setAlias("NomDuPatient");
      rubriquePatient.setNomFichier("BINCExamensReceptionsCommission");
      rubriquePatient.setAliasFichier("BINCExamensReceptionsCommission");
      select.ajouterElement(rubriquePatient);
      WDDescRequeteWDR.Rubrique rubriqueMedecin = new WDDescRequeteWDR.Rubrique();
      rubriqueMedecin.setNom("NomDuMedecin");
      rubriqueMedecin.setAlias("NomDuMedecin");
      rubriqueMedecin.setNomFichier("BINCExamensReceptionsCommission");
      rubriqueMedecin.setAliasFichier("BINCExamensReceptionsCommission");
      select.ajouterElement(rubriqueMedecin);
      WDDescRequeteWDR.Rubrique rubriqueExamen = new WDDescRequeteWDR.Rubrique();
      rubriqueExamen.setNom("NomExamen");
      rubriqueExamen.setAlias("NomExamen");
      rubriqueExamen.setNomFichier("BINCExamensReceptionsCommission");
      rubriqueExamen.setAliasFichier("BINCExamensReceptionsCommission");
      select.ajouterElement(rubriqueExamen);
      // Name and alias differ here, matching PrixExam AS PrixExamen in the SQL text, so the result
      // column is called PrixExamen.
      WDDescRequeteWDR.Rubrique rubriquePrix = new WDDescRequeteWDR.Rubrique();
      rubriquePrix.setNom("PrixExam");
      rubriquePrix.setAlias("PrixExamen");
      rubriquePrix.setNomFichier("BINCExamens");
      rubriquePrix.setAliasFichier("BINCExamens");
      select.ajouterElement(rubriquePrix);
      // Category label and percentage are renamed to Categorie and Pourcentage in the result,
      // again as in the SQL text.
      WDDescRequeteWDR.Rubrique rubriqueCategorie = new WDDescRequeteWDR.Rubrique();
      rubriqueCategorie.setNom("Lib_Cat_Exam");
      rubriqueCategorie.setAlias("Categorie");
      rubriqueCategorie.setNomFichier("BINCCategorie_Examens");
      rubriqueCategorie.setAliasFichier("BINCCategorie_Examens");
      select.ajouterElement(rubriqueCategorie);
      WDDescRequeteWDR.Rubrique rubriquePourcentage = new WDDescRequeteWDR.Rubrique();
      rubriquePourcentage.setNom("PourcentageExamen");
      rubriquePourcentage.setAlias("Pourcentage");
      rubriquePourcentage.setNomFichier("BINCCategorie_Examens");
      rubriquePourcentage.setAliasFichier("BINCCategorie_Examens");
      select.ajouterElement(rubriquePourcentage);
      // expressionCommission is the division node and expressionProduit its left operand. For
      // example, a price of 200 and a percentage of 15 give 200 * 15 = 3000, then 3000 / 100 = 30
      // under the alias MontantCommission.
      WDDescRequeteWDR.Expression expressionCommission = new WDDescRequeteWDR.Expression(5, "/", "(BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100)");
      WDDescRequeteWDR.Expression expressionProduit = new WDDescRequeteWDR.Expression(4, "*", "BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen");
      // Operand columns inside expressions use the table-qualified name as nom and the bare column
      // name as alias, unlike the select items above.
      WDDescRequeteWDR.Rubrique rubriqueProduitPrix = new WDDescRequeteWDR.Rubrique();
      rubriqueProduitPrix.setNom("BINCExamens.PrixExam");
      rubriqueProduitPrix.setAlias("PrixExam");
      rubriqueProduitPrix.setNomFichier("BINCExamens");
      rubriqueProduitPrix.setAliasFichier("BINCExamens");
      expressionProduit.ajouterElement(rubriqueProduitPrix);
      WDDescRequeteWDR.Rubrique rubriqueProduitPourcentage = new WDDescRequeteWDR.Rubrique();
      rubriqueProduitPourcentage.setNom("BINCCategorie_Examens.PourcentageExamen");
      rubriqueProduitPourcentage.setAlias("PourcentageExamen");
      rubriqueProduitPourcentage.setNomFichier("BINCCategorie_Examens");
      rubriqueProduitPourcentage.setAliasFichier("BINCCategorie_Examens");
      expressionProduit.ajouterElement(rubriqueProduitPourcentage);
      // Children are attached in the left-to-right order of the SQL text: the product first, then
      // the literal 100.
      expressionCommission.ajouterElement(expressionProduit);
      WDDescRequeteWDR.Literal literalCent = new WDDescRequeteWDR.Literal();
      literalCent.setValeur("100");
      literalCent.setTypeWL(8);
      expressionCommission.ajouterElement(literalCent);
      expressionCommission.setAlias("MontantCommission");
      // Added last, so the computed column is the eighth select item, after the seven plain
      // columns.
      select.ajouterElement(expressionCommission);
      WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
      // jointureCategorie becomes the outer join node and is the only element added to FROM. Its
      // left side is jointureExamens, so the tree nests as (receptions JOIN exams) JOIN
      // categories, like the two INNER JOINs in the SQL text.
      WDDescRequeteWDR.Jointure jointureCategorie = new WDDescRequeteWDR.Jointure();
      jointureCategorie.setType(0);
      WDDescRequeteWDR.Jointure jointureExamens = new WDDescRequeteWDR.Jointure();
      jointureExamens.setType(0);
      WDDescRequeteWDR.Fichier fichierReceptions = new WDDescRequeteWDR.Fichier();
      fichierReceptions.setNom("BINCExamensReceptionsCommission");
      fichierReceptions.setAlias("BINCExamensReceptionsCommission");
      WDDescRequeteWDR.Fichier fichierExamens = new WDDescRequeteWDR.Fichier();
      fichierExamens.setNom("BINCExamens");
      fichierExamens.setAlias("BINCExamens");
      jointureExamens.setPartieGauche(fichierReceptions, true);
      jointureExamens.setPartieDroite(fichierExamens, true);
      // Exams are matched by name, not by id. Under an inner join, a reception whose NomExamen
      // equals no NomExam is left out of the result, and a name present twice in BINCExamens
      // yields one row per match.
      WDDescRequeteWDR.Expression conditionExamens = new WDDescRequeteWDR.Expression(9, "=", "BINCExamensReceptionsCommission.NomExamen = BINCExamens.NomExam");
      WDDescRequeteWDR.Rubrique rubriqueConditionNomExamen = new WDDescRequeteWDR.Rubrique();
      rubriqueConditionNomExamen.setNom("BINCExamensReceptionsCommission.NomExamen");
      rubriqueConditionNomExamen.setAlias("NomExamen");
      rubriqueConditionNomExamen.setNomFichier("BINCExamensReceptionsCommission");
      rubriqueConditionNomExamen.setAliasFichier("BINCExamensReceptionsCommission");
      conditionExamens.ajouterElement(rubriqueConditionNomExamen);
      WDDescRequeteWDR.Rubrique rubriqueConditionNomExam = new WDDescRequeteWDR.Rubrique();
      rubriqueConditionNomExam.setNom("BINCExamens.NomExam");
      rubriqueConditionNomExam.setAlias("NomExam");
      rubriqueConditionNomExam.setNomFichier("BINCExamens");
      rubriqueConditionNomExam.setAliasFichier("BINCExamens");
      conditionExamens.ajouterElement(rubriqueConditionNomExam);
      jointureExamens.setConditionON(conditionExamens);
      WDDescRequeteWDR.Fichier fichierCategorie = new WDDescRequeteWDR.Fichier();
      fichierCategorie.setNom("BINCCategorie_Examens");
      fichierCategorie.setAlias("BINCCategorie_Examens");
      // The nested exam join, not a table, forms the left side here, which is what chains the
      // category table onto the first join.
      jointureCategorie.setPartieGauche(jointureExamens, false);
      jointureCategorie.setPartieDroite(fichierCategorie, true);
      // Categories are matched by id. An exam whose IDCategorie_Examens has no matching category
      // drops its reception rows from the result.
      WDDescRequeteWDR.Expression conditionCategorie = new WDDescRequeteWDR.Expression(9, "=", "BINCExamens.IDCategorie_Examens = BINCCategorie_Examens.IDCategorie_Examens");
      WDDescRequeteWDR.Rubrique rubriqueConditionIdExamens = new WDDescRequeteWDR.Rubrique();
      rubriqueConditionIdExamens.setNom("BINCExamens.IDCategorie_Examens");
      rubriqueConditionIdExamens.setAlias("IDCategorie_Examens");
      rubriqueConditionIdExamens.setNomFichier("BINCExamens");
      rubriqueConditionIdExamens.setAliasFichier("BINCExamens");
      conditionCategorie.ajouterElement(rubriqueConditionIdExamens);
      WDDescRequeteWDR.Rubrique rubriqueConditionIdCategorie = new WDDescRequeteWDR.Rubrique();
      rubriqueConditionIdCategorie.setNom("BINCCategorie_Examens.IDCategorie_Examens");
      rubriqueConditionIdCategorie.setAlias("IDCategorie_Examens");
      rubriqueConditionIdCategorie.setNomFichier("BINCCategorie_Examens");
      rubriqueConditionIdCategorie.setAliasFichier("BINCCategorie_Examens");
      conditionCategorie.ajouterElement(rubriqueConditionIdCategorie);
      jointureCategorie.setConditionON(conditionCategorie);
      from.ajouterElement(jointureCategorie);
      // Only select and from are attached at this point; order by and limit are appended after
      // them below.
      WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
      requete.ajouterClause(select);
      requete.ajouterClause(from);
      // Sorts by patient name, then exam name. The INDEX_RUB values 1 and 3 match the zero-based
      // positions of NomDuPatient and NomExamen among the select items added above
      // (IDBINCExamReception is 0, NomDuMedecin is 2). Reordering the select list means updating
      // these values.
      WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
      WDDescRequeteWDR.Rubrique rubriqueTriPatient = new WDDescRequeteWDR.Rubrique();
      rubriqueTriPatient.setNom("NomDuPatient");
      rubriqueTriPatient.setAlias("NomDuPatient");
      rubriqueTriPatient.setNomFichier("BINCExamensReceptionsCommission");
      rubriqueTriPatient.setAliasFichier("BINCExamensReceptionsCommission");
      rubriqueTriPatient.ajouterOption(EWDOptionRequete.TRI, "0");
      rubriqueTriPatient.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
      orderBy.ajouterElement(rubriqueTriPatient);
      WDDescRequeteWDR.Rubrique rubriqueTriExamen = new WDDescRequeteWDR.Rubrique();
      rubriqueTriExamen.setNom("NomExamen");
      rubriqueTriExamen.setAlias("NomExamen");
      rubriqueTriExamen.setNomFichier("BINCExamensReceptionsCommission");
      rubriqueTriExamen.setAliasFichier("BINCExamensReceptionsCommission");
      rubriqueTriExamen.ajouterOption(EWDOptionRequete.TRI, "0");
      rubriqueTriExamen.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
      orderBy.ajouterElement(rubriqueTriExamen);
      requete.ajouterClause(orderBy);
      // Type, record count and offset are all set to 0; the SQL text has no LIMIT clause to
      // compare them with.
      WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
      limit.setType(0);
      limit.setNbEnregs(0);
      limit.setOffset(0);
      requete.ajouterClause(limit);
      return requete;
   }

   @Override
   public String getCodeSQLOriginal() {
      return "SELECT\r\n	BINCExamensReceptionsCommission.IDBINCExamReception,\r\n	BINCExamensReceptionsCommission.NomDuPatient,\r\n	BINCExamensReceptionsCommission.NomDuMedecin,\r\n	BINCExamensReceptionsCommission.NomExamen,\r\n	BINCExamens.PrixExam AS PrixExamen,\r\n	BINCCategorie_Examens.Lib_Cat_Exam AS Categorie,\r\n	BINCCategorie_Examens.PourcentageExamen AS Pourcentage,\r\n	(BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100) AS MontantCommission\r\nFROM\r\n	BINCExamensReceptionsCommission\r\n	INNER JOIN\r\n	BINCExamens\r\n	ON BINCExamensReceptionsCommission.NomExamen = BINCExamens.NomExam\r\n	INNER JOIN\r\n	BINCCategorie_Examens\r\n	ON BINCExamens.IDCategorie_Examens = BINCCategorie_Examens.IDCategorie_Examens\r\nORDER BY\r\n	BINCExamensReceptionsCommission.NomDuPatient,\r\n	BINCExamensReceptionsCommission.NomExamen\r\n;\r\n";
   }

   @Override
   public String getNomFichier(int nIndice) {
      switch (nIndice) {
         case 0:
            return "BINCExamensReceptionsCommission";
         case 1:
            return "BINCExamens";
         case 2:
            return "BINCCategorie_Examens";
         default:
            return null;
      }
   }

   @Override
   public String getAliasFichier(int nIndice) {
      switch (nIndice) {
         case 0:
            return "BINCExamensReceptionsCommission";
         case 1:
            return "BINCExamens";
         case 2:
            return "BINCCategorie_Examens";
         default:
            return null;
      }
   }

   @Override
   public int getIdWDR() {
      return com.fendenex.mon_projet.R.raw.req_commission;
   }

   @Override
   public String getNomFichierWDR() {
      return "req_commission";
   }

   @Override
   public String getNomLogique() {
      return "REQ_Commission";
   }
}
