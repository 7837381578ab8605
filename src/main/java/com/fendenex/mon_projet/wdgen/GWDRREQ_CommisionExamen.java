/*
 * Describes one parameterised query as an object tree: for a single doctor, it lists the exam
 * receptions with each exam's price, category, percentage and computed commission. initArbre
 * builds the SELECT, FROM (two nested joins), WHERE, ORDER BY and LIMIT nodes and attaches them to
 * one Requete in that order. The other methods return the file names, aliases, query names, SQL
 * text and raw resource id that describe the same query. The tree and the text from
 * getCodeSQLOriginal state the query twice, so a change to one has to be mirrored in the other.
 * The file indices in getNomFichier and getAliasFichier follow the order in which the files appear
 * in the FROM clause.
 */
package com.fendenex.mon_projet.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields of its own; all query state lives in the tree that initArbre returns, and the
 * remaining methods return constants.
 */
public class GWDRREQ_CommisionExamen extends WDDescRequeteWDR {
    /**
     * Builds a new tree on every call: the select list, then the join tree, then the clauses added
     * to the Requete. Any WDInvalidSQLException comes from the library constructors and is passed
     * to the caller unchanged.
     */
    public Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Select objSelect = new WDDescRequeteWDR.Select();
        objSelect.setType(1);
        {
            // Each Rubrique pairs a field with its owning file. For the five reception columns the
            // alias equals the field name, so each result column keeps the field's name.
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("IDBINCExamReception");
            objRubrique.setAlias("IDBINCExamReception");
            objRubrique.setNomFichier("BINCExamensReceptionsCommission");
            objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("NomDuPatient");
            objRubrique.setAlias("NomDuPatient");
            objRubrique.setNomFichier("BINCExamensReceptionsCommission");
            objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("NomDuMedecin");
            objRubrique.setAlias("NomDuMedecin");
            objRubrique.setNomFichier("BINCExamensReceptionsCommission");
            objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("NomExamen");
            objRubrique.setAlias("NomExamen");
            objRubrique.setNomFichier("BINCExamensReceptionsCommission");
            objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("DateExamRecep");
            objRubrique.setAlias("DateExamRecep");
            objRubrique.setNomFichier("BINCExamensReceptionsCommission");
            objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            // The alias differs from the field name, so the result exposes PrixExamen rather than
            // PrixExam. The same applies to Categorie and Pourcentage below.
            objRubrique.setNom("PrixExam");
            objRubrique.setAlias("PrixExamen");
            objRubrique.setNomFichier("BINCExamens");
            objRubrique.setAliasFichier("BINCExamens");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("Lib_Cat_Exam");
            objRubrique.setAlias("Categorie");
            objRubrique.setNomFichier("BINCCategorie_Examens");
            objRubrique.setAliasFichier("BINCCategorie_Examens");
            objSelect.ajouterElement(objRubrique);
        }
        {
            WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
            objRubrique.setNom("PourcentageExamen");
            objRubrique.setAlias("Pourcentage");
            objRubrique.setNomFichier("BINCCategorie_Examens");
            objRubrique.setAliasFichier("BINCCategorie_Examens");
            objSelect.ajouterElement(objRubrique);
        }
        {
            // The commission column is built outer node first, and its operands are attached
            // afterwards in written order. Example: PrixExam 200 and PourcentageExamen 15 give 200
            // * 15 = 3000, then 3000 / 100 = 30 as MontantCommission.
            WDDescRequeteWDR.Expression objExpression = new WDDescRequeteWDR.Expression(5, "/", "(BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100)");
            WDDescRequeteWDR.Expression objExpression2 = new WDDescRequeteWDR.Expression(4, "*", "BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen");
            {
                WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                // Inside expressions the Rubrique name is file-qualified, as in the expression
                // text, whereas the plain select list above uses bare field names.
                objRubrique.setNom("BINCExamens.PrixExam");
                objRubrique.setAlias("PrixExam");
                objRubrique.setNomFichier("BINCExamens");
                objRubrique.setAliasFichier("BINCExamens");
                objExpression2.ajouterElement(objRubrique);
            }
            {
                WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                objRubrique.setNom("BINCCategorie_Examens.PourcentageExamen");
                objRubrique.setAlias("PourcentageExamen");
                objRubrique.setNomFichier("BINCCategorie_Examens");
                objRubrique.setAliasFichier("BINCCategorie_Examens");
                objExpression2.ajouterElement(objRubrique);
            }
            // The product is added before the literal so that it becomes the left operand of the
            // division; adding them the other way round would describe 100 divided by the product.
            objExpression.ajouterElement(objExpression2);
            {
                WDDescRequeteWDR.Literal objLitteral = new WDDescRequeteWDR.Literal();
                objLitteral.setValeur("100");
                objLitteral.setTypeWL(8);
                objExpression.ajouterElement(objLitteral);
            }
            // The alias goes on the outer division node, so the whole computed value, not the
            // inner product, is named MontantCommission.
            objExpression.setAlias("MontantCommission");
            objSelect.ajouterElement(objExpression);
        }
        WDDescRequeteWDR.From objFrom = new WDDescRequeteWDR.From();
        {
            // The outer join wraps the inner join built below, so the FROM clause receives a
            // single element that covers all three files.
            WDDescRequeteWDR.Jointure objJointure = new WDDescRequeteWDR.Jointure();
            objJointure.setType(0);
            {
                WDDescRequeteWDR.Jointure objJointure2 = new WDDescRequeteWDR.Jointure();
                objJointure2.setType(0);
                {
                    WDDescRequeteWDR.Fichier objFichier = new WDDescRequeteWDR.Fichier();
                    objFichier.setNom("BINCExamensReceptionsCommission");
                    objFichier.setAlias("BINCExamensReceptionsCommission");
                    WDDescRequeteWDR.Fichier objFichier2 = new WDDescRequeteWDR.Fichier();
                    objFichier2.setNom("BINCExamens");
                    objFichier2.setAlias("BINCExamens");
                    // The inner join links receptions to exams by matching the exam name text
                    // (NomExamen = NomExam), not an id. Under INNER JOIN, a reception whose name
                    // matches no exam disappears from the result, and a name shared by several
                    // exams repeats the reception row.
                    objJointure2.setPartieGauche(objFichier, true);
                    objJointure2.setPartieDroite(objFichier2, true);
                    WDDescRequeteWDR.Expression objExpression = new WDDescRequeteWDR.Expression(9, "=", "BINCExamensReceptionsCommission.NomExamen = BINCExamens.NomExam");
                    {
                        WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                        objRubrique.setNom("BINCExamensReceptionsCommission.NomExamen");
                        objRubrique.setAlias("NomExamen");
                        objRubrique.setNomFichier("BINCExamensReceptionsCommission");
                        objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
                        objExpression.ajouterElement(objRubrique);
                    }
                    {
                        WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                        objRubrique.setNom("BINCExamens.NomExam");
                        objRubrique.setAlias("NomExam");
                        objRubrique.setNomFichier("BINCExamens");
                        objRubrique.setAliasFichier("BINCExamens");
                        objExpression.ajouterElement(objRubrique);
                    }
                    objJointure2.setConditionON(objExpression);
                }
                {
                    WDDescRequeteWDR.Fichier objFichier = new WDDescRequeteWDR.Fichier();
                    objFichier.setNom("BINCCategorie_Examens");
                    objFichier.setAlias("BINCCategorie_Examens");
                    // The left part is the inner join itself, so the category is matched against
                    // the combined reception-and-exam rows, using the exam's IDCategorie_Examens.
                    objJointure.setPartieGauche(objJointure2, false);
                    objJointure.setPartieDroite(objFichier, true);
                    // Receptions whose exam has no matching category row are dropped as well,
                    // which means every returned row carries a price, a category and a percentage.
                    WDDescRequeteWDR.Expression objExpression = new WDDescRequeteWDR.Expression(9, "=", "BINCExamens.IDCategorie_Examens = BINCCategorie_Examens.IDCategorie_Examens");
                    {
                        WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                        objRubrique.setNom("BINCExamens.IDCategorie_Examens");
                        objRubrique.setAlias("IDCategorie_Examens");
                        objRubrique.setNomFichier("BINCExamens");
                        objRubrique.setAliasFichier("BINCExamens");
                        objExpression.ajouterElement(objRubrique);
                    }
                    {
                        WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                        objRubrique.setNom("BINCCategorie_Examens.IDCategorie_Examens");
                        objRubrique.setAlias("IDCategorie_Examens");
                        objRubrique.setNomFichier("BINCCategorie_Examens");
                        objRubrique.setAliasFichier("BINCCategorie_Examens");
                        objExpression.ajouterElement(objRubrique);
                    }
                    objJointure.setConditionON(objExpression);
                }
            }
            objFrom.ajouterElement(objJointure);
        }
        // The clauses are added in SQL order: SELECT, FROM, WHERE, ORDER BY, LIMIT.
        WDDescRequeteWDR.Requete objRequete = new WDDescRequeteWDR.Requete(1);
        objRequete.ajouterClause(objSelect);
        objRequete.ajouterClause(objFrom);
        {
            WDDescRequeteWDR.Where objWhere = new WDDescRequeteWDR.Where();
            {
                // The filter compares the stored doctor name with a run-time parameter. The
                // Parametre name set below must match the braced name in the expression text, and
                // only rows for that one doctor are returned.
                WDDescRequeteWDR.Expression objExpression = new WDDescRequeteWDR.Expression(9, "=", "BINCExamensReceptionsCommission.NomDuMedecin = {NomDuMedecin}");
                {
                    WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                    objRubrique.setNom("BINCExamensReceptionsCommission.NomDuMedecin");
                    objRubrique.setAlias("NomDuMedecin");
                    objRubrique.setNomFichier("BINCExamensReceptionsCommission");
                    objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
                    objExpression.ajouterElement(objRubrique);
                }
                {
                    WDDescRequeteWDR.Parametre objParametre = new WDDescRequeteWDR.Parametre();
                    objParametre.setNom("NomDuMedecin");
                    objExpression.ajouterElement(objParametre);
                }
                objWhere.ajouterElement(objExpression);
            }
            objRequete.ajouterClause(objWhere);
        }
        {
            WDDescRequeteWDR.OrderBy objOrderBy = new WDDescRequeteWDR.OrderBy();
            {
                WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                objRubrique.setNom("NomDuPatient");
                objRubrique.setAlias("NomDuPatient");
                objRubrique.setNomFichier("BINCExamensReceptionsCommission");
                objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
                // The INDEX_RUB values match zero-based positions in the select list: NomDuPatient
                // is item 1 and NomExamen is item 3. They must be updated if select columns are
                // inserted or reordered.
                objRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
                objRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
                objOrderBy.ajouterElement(objRubrique);
            }
            {
                WDDescRequeteWDR.Rubrique objRubrique = new WDDescRequeteWDR.Rubrique();
                // NomExamen is the secondary key, so exams are grouped under each patient in name
                // order.
                objRubrique.setNom("NomExamen");
                objRubrique.setAlias("NomExamen");
                objRubrique.setNomFichier("BINCExamensReceptionsCommission");
                objRubrique.setAliasFichier("BINCExamensReceptionsCommission");
                objRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
                objRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
                objOrderBy.ajouterElement(objRubrique);
            }
            objRequete.ajouterClause(objOrderBy);
        }
        {
            WDDescRequeteWDR.Limit objLimit = new WDDescRequeteWDR.Limit();
            objLimit.setType(0);
            objLimit.setNbEnregs(0);
            objLimit.setOffset(0);
            objRequete.ajouterClause(objLimit);
        }
        return objRequete;
    }

    /**
     * Maps a zero-based file index to a file name, in FROM order: 0 is receptions, 1 is exams, 2
     * is categories. Any other index returns null.
     */
    public String getNomFichier(int i) {
        switch (i) {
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

    /**
     * Uses the same index scheme as getNomFichier. Because every alias here equals its file name,
     * both methods return the same strings, and they have to change together if an alias is ever
     * introduced.
     */
    public String getAliasFichier(int i) {
        switch (i) {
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

    /**
     * Matches the raw resource name used in getIdWDR, linking this descriptor to its packaged
     * query file.
     */
    public String getNomFichierWDR() {
        return "req_commisionexamen";
    }

    /**
     * Returns the query as SQL text with CRLF line breaks and tab indentation, matching the tree
     * built in initArbre. In this text the parameter is written {NomDuMedecin#0}. After the first
     * semicolon, every line begins with // and carries a separate SELECT on the reception file
     * alone.
     */
    public String getCodeSQLOriginal() {
        return "\r\nSELECT\r\n\tBINCExamensReceptionsCommission.IDBINCExamReception,\r\n\tBINCExamensReceptionsCommission.NomDuPatient,\r\n\tBINCExamensReceptionsCommission.NomDuMedecin,\r\n\tBINCExamensReceptionsCommission.NomExamen,\r\n\tBINCExamensReceptionsCommission.DateExamRecep,\r\n\tBINCExamens.PrixExam AS PrixExamen,\r\n\tBINCCategorie_Examens.Lib_Cat_Exam AS Categorie,\r\n\tBINCCategorie_Examens.PourcentageExamen AS Pourcentage,\r\n\t(BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100) AS MontantCommission\r\nFROM\r\n\tBINCExamensReceptionsCommission\r\n\tINNER JOIN\r\n\tBINCExamens\r\n\tON BINCExamensReceptionsCommission.NomExamen = BINCExamens.NomExam\r\n\tINNER JOIN\r\n\tBINCCategorie_Examens\r\n\tON BINCExamens.IDCategorie_Examens = BINCCategorie_Examens.IDCategorie_Examens\r\nWHERE\r\n\tBINCExamensReceptionsCommission.NomDuMedecin = {NomDuMedecin#0}\r\nORDER BY\r\n\tBINCExamensReceptionsCommission.NomDuPatient,\r\n\tBINCExamensReceptionsCommission.NomExamen\r\n; //SELECT\r\n//\tDateExamRecep,\r\n//\tNomDuPatient,\r\n//\tNomExamen,\r\n//\tPrixExamen,\r\n//\t(PrixExamen * 0.15) AS MontantCommission\r\n//-- Adapte ce pourcentage selon la catégorie de l'examen\r\n//FROM\r\n//\tBINCExamensReceptionsCommission\r\n//WHERE\r\n//\tNomDuMedecin = {NomDuMedecin#0}\r\n//ORDER BY\r\n//\tDateExamRecep DESC\r\n//;\r\n//\r\n";
    }

    /**
     * The logical query name, in mixed case, while getNomFichierWDR returns the lowercase form.
     */
    public String getNomLogique() {
        return "REQ_CommisionExamen";
    }

    /**
     * Returns the Android raw resource id generated for req_commisionexamen in the application's R
     * class.
     */
    public int getIdWDR() {
        return com.fendenex.mon_projet.R.raw.req_commisionexamen;
    }
}
