/*
 * Describes a stored database query that sums a commission for one doctor. getCodeSQLOriginal
 * returns the SQL text and initArbre builds a matching tree of clause objects: a SELECT with one
 * SUM, a FROM made of two nested inner joins over three tables, a WHERE on a named parameter, and
 * a LIMIT. getNomFichier and getAliasFichier map indices 0 to 2 onto those three tables in the
 * order they are joined. getIdWDR, getNomFichierWDR and getNomLogique return fixed identifiers for
 * the query.
 */
package com.fendenex.mon_projet.wdgen;

import com.fendenex.mon_projet.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SommeCommission extends WDDescRequeteWDR
{

	/**
	 * Index 0, 1 or 2 follows the join order of the FROM clause, and any other index returns null;
	 * every alias equals its table name, so this returns the same values as getNomFichier.
	 */
	public String getAliasFichier(int index)
	{
		String nom = null;
		switch(index)
		{
			case 0:
				nom = "BINCExamensReceptionsCommission";
				break;
			case 1:
				nom = "BINCExamens";
				break;
			case 2:
				nom = "BINCCategorie_Examens";
				break;
		}
		return nom;
	}

	/**
	 * Each joined row adds price times percentage divided by 100 to the total, so a price of 200
	 * with a percentage of 15 adds 30; only rows whose NomDuMedecin equals the NomDuMedecin
	 * parameter are counted.
	 */
	public String getCodeSQLOriginal()
	{
		return "SELECT //BINCCategorie_Ex.Lib_Cat_Exam AS Categorie,\r\n" + 
				"\tSUM((BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100)) AS MontantCommission\r\n" + 
				"FROM\r\n" + 
				"\tBINCExamensReceptionsCommission\r\n" + 
				"\tINNER JOIN\r\n" + 
				"\tBINCExamens\r\n" + 
				"\tON BINCExamensReceptionsCommission.NomExamen = BINCExamens.NomExam\r\n" + 
				"\tINNER JOIN\r\n" + 
				"\tBINCCategorie_Examens\r\n" + 
				"\tON BINCExamens.IDCategorie_Examens = BINCCategorie_Examens.IDCategorie_Examens\r\n" + 
				"WHERE\r\n" + 
				"\tBINCExamensReceptionsCommission.NomDuMedecin = {NomDuMedecin#0}\r\n" + 
				"; -- Regrouper par catégorie d'examen\r\n" + 
				"";
	}

	public int getIdWDR()
	{
		return R.raw.req_sommecommission;
	}

	/**
	 * Returns the same names as getAliasFichier for the same indices, with null for any index
	 * outside 0 to 2.
	 */
	public String getNomFichier(int index)
	{
		String nom = null;
		switch(index)
		{
			case 0:
				nom = "BINCExamensReceptionsCommission";
				break;
			case 1:
				nom = "BINCExamens";
				break;
			case 2:
				nom = "BINCCategorie_Examens";
				break;
		}
		return nom;
	}

	public String getNomFichierWDR()
	{
		return "req_sommecommission";
	}

	public String getNomLogique()
	{
		return "REQ_SommeCommission";
	}

	/**
	 * Builds the tree bottom-up: each leaf column or literal is created and attached to its parent
	 * expression before that parent is attached higher up, then the clauses are added to requete
	 * in the order SELECT, FROM, WHERE, LIMIT.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select1;
		Expression expression1;
		Expression expression2;
		Expression expression3;
		Literal literal1;
		From from;
		Jointure jointure1;
		Jointure jointure2;
		Fichier fichier1;
		Fichier fichier2;
		Expression expression4;
		Rubrique rubrique1;
		Rubrique rubrique2;
		Fichier fichier3;
		Expression expression5;
		Rubrique rubrique3;
		Rubrique rubrique4;
		Where where;
		Expression expression6;
		Rubrique rubrique5;
		Parametre parametre;
		Limit limit;
		Requete requete = new Requete(1);
		select1 = new Select();
		select1.setType(1);
		// SUM wraps the division, which wraps the product, so the nesting matches the parentheses
		// in the text; operands are added in the same order they appear there.
		expression1 = new Expression(28,"SUM","SUM((BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100))");
		expression1.ajouterOption(EWDOptionRequete.SELECT,"1");
		expression2 = new Expression(5,"/","(BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen / 100)");
		expression3 = new Expression(4,"*","BINCExamens.PrixExam * BINCCategorie_Examens.PourcentageExamen");
		rubrique1 = new Rubrique();
		rubrique1.setNom("BINCExamens.PrixExam");
		rubrique1.setAlias("PrixExam");
		rubrique1.setNomFichier("BINCExamens");
		rubrique1.setAliasFichier("BINCExamens");
		expression3.ajouterElement(rubrique1);
		// Reassigning rubrique1 does not undo the previous step, because the earlier Rubrique is
		// already held by expression3.
		rubrique1 = new Rubrique();
		rubrique1.setNom("BINCCategorie_Examens.PourcentageExamen");
		rubrique1.setAlias("PourcentageExamen");
		rubrique1.setNomFichier("BINCCategorie_Examens");
		rubrique1.setAliasFichier("BINCCategorie_Examens");
		expression3.ajouterElement(rubrique1);
		expression2.ajouterElement(expression3);
		literal1 = new Literal();
		literal1.setValeur("100");
		literal1.setTypeWL(8);
		expression2.ajouterElement(literal1);
		expression1.setAlias("MontantCommission");
		expression1.ajouterElement(expression2);
		select1.ajouterElement(expression1);
		requete.ajouterClause(select1);
		from = new From();
		// jointure2 is created first but becomes the outer join: its left side is jointure1, so
		// the FROM reads (ReceptionsCommission JOIN Examens) JOIN Categorie_Examens.
		jointure2 = new Jointure();
		jointure2.setType(0);
		jointure1 = new Jointure();
		jointure1.setType(0);
		fichier1 = new Fichier();
		fichier1.setNom("BINCExamensReceptionsCommission");
		fichier1.setAlias("BINCExamensReceptionsCommission");
		fichier2 = new Fichier();
		fichier2.setNom("BINCExamens");
		fichier2.setAlias("BINCExamens");
		jointure1.setPartieGauche(fichier1,true);
		jointure1.setPartieDroite(fichier2,true);
		expression4 = new Expression(9,"=","BINCExamensReceptionsCommission.NomExamen = BINCExamens.NomExam");
		rubrique1 = new Rubrique();
		rubrique1.setNom("BINCExamensReceptionsCommission.NomExamen");
		rubrique1.setAlias("NomExamen");
		rubrique1.setNomFichier("BINCExamensReceptionsCommission");
		rubrique1.setAliasFichier("BINCExamensReceptionsCommission");
		expression4.ajouterElement(rubrique1);
		rubrique2 = new Rubrique();
		rubrique2.setNom("BINCExamens.NomExam");
		rubrique2.setAlias("NomExam");
		rubrique2.setNomFichier("BINCExamens");
		rubrique2.setAliasFichier("BINCExamens");
		expression4.ajouterElement(rubrique2);
		jointure1.setConditionON(expression4);
		fichier3 = new Fichier();
		fichier3.setNom("BINCCategorie_Examens");
		fichier3.setAlias("BINCCategorie_Examens");
		// The left side here is a join rather than a table, so it is passed with false, whereas
		// every Fichier operand is passed with true.
		jointure2.setPartieGauche(jointure1,false);
		jointure2.setPartieDroite(fichier3,true);
		expression5 = new Expression(9,"=","BINCExamens.IDCategorie_Examens = BINCCategorie_Examens.IDCategorie_Examens");
		rubrique3 = new Rubrique();
		rubrique3.setNom("BINCExamens.IDCategorie_Examens");
		rubrique3.setAlias("IDCategorie_Examens");
		rubrique3.setNomFichier("BINCExamens");
		rubrique3.setAliasFichier("BINCExamens");
		expression5.ajouterElement(rubrique3);
		rubrique4 = new Rubrique();
		rubrique4.setNom("BINCCategorie_Examens.IDCategorie_Examens");
		rubrique4.setAlias("IDCategorie_Examens");
		rubrique4.setNomFichier("BINCCategorie_Examens");
		rubrique4.setAliasFichier("BINCCategorie_Examens");
		expression5.ajouterElement(rubrique4);
		jointure2.setConditionON(expression5);
		from.ajouterElement(jointure2);
		requete.ajouterClause(from);
		where = new Where();
		// The right operand is a Parametre named NomDuMedecin, not a column, so the comparison
		// value comes from the query parameter of that name.
		expression6 = new Expression(9,"=","BINCExamensReceptionsCommission.NomDuMedecin = {NomDuMedecin}");
		rubrique5 = new Rubrique();
		rubrique5.setNom("BINCExamensReceptionsCommission.NomDuMedecin");
		rubrique5.setAlias("NomDuMedecin");
		rubrique5.setNomFichier("BINCExamensReceptionsCommission");
		rubrique5.setAliasFichier("BINCExamensReceptionsCommission");
		expression6.ajouterElement(rubrique5);
		parametre = new Parametre();
		parametre.setNom("NomDuMedecin");
		expression6.ajouterElement(parametre);
		where.ajouterElement(expression6);
		requete.ajouterClause(where);
		limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
}
