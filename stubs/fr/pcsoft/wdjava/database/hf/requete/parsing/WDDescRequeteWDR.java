package fr.pcsoft.wdjava.database.hf.requete.parsing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the description of a query
 * and the nodes of its tree. The runtime's database engine is replaced by Android's SQLite: the
 * tree from initArbre is written as SQLite SQL, parameters and SYSDATE are bound as values, and
 * the rows are read by column alias.
 */
public abstract class WDDescRequeteWDR
{
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getAliasFichier(int nIndice);

	public abstract String getNomFichier(int nIndice);

	public abstract String getCodeSQLOriginal();

	public abstract int getIdWDR();

	public abstract String getNomFichierWDR();

	public abstract String getNomLogique();

	/** Runs the query on the base; each row maps a column alias to its text ("" for NULL). */
	public List<Map<String, String>> executer(SQLiteDatabase base, Map<String, String> parametres)
	{
		Sql sql = new Sql(parametres);
		initArbre().ecrire(sql);
		List<Map<String, String>> lignes = new ArrayList<>();
		try (Cursor curseur = base.rawQuery(sql.m_texte.toString(), sql.m_valeurs.toArray(new String[0])))
		{
			while (curseur.moveToNext())
			{
				Map<String, String> ligne = new LinkedHashMap<>();
				for (int i = 0; i < curseur.getColumnCount(); i++)
				{
					ligne.put(curseur.getColumnName(i), getTexte(curseur, i));
				}
				lignes.add(ligne);
			}
		}
		return lignes;
	}

	/**
	 * A real number shows in plain digits, rounded to the 15 that a double holds and without
	 * trailing zeros, as the runtime displays numerics (10.1 + 20.2 shows 30.3).
	 */
	private static String getTexte(Cursor curseur, int nColonne)
	{
		switch (curseur.getType(nColonne))
		{
			case Cursor.FIELD_TYPE_NULL:
				return "";
			case Cursor.FIELD_TYPE_FLOAT:
				return new BigDecimal(curseur.getDouble(nColonne)).round(new MathContext(15)).stripTrailingZeros().toPlainString();
			default:
				return curseur.getString(nColonne);
		}
	}

	/** The SQL being written and the values bound to its '?' marks, in order. */
	static final class Sql
	{
		final StringBuilder m_texte = new StringBuilder();
		final List<String> m_valeurs = new ArrayList<>();
		final Map<String, String> m_parametres;
		/** SYSDATE as the runtime's date-time text, YYYYMMDDHHMMSS. */
		final String m_sSysdate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date());

		Sql(Map<String, String> parametres)
		{
			m_parametres = parametres;
		}

		Sql ajouter(String sTexte)
		{
			m_texte.append(sTexte);
			return this;
		}

		void lier(String sValeur)
		{
			m_texte.append('?');
			m_valeurs.add(sValeur);
		}
	}

	/** A node that can stand in a clause or in an expression. */
	public abstract static class Element
	{
		String m_sAlias;

		public void setAlias(String sAlias)
		{
			m_sAlias = sAlias;
		}

		/** The options repeat what the tree already says (select list, ascending sort, position). */
		public void ajouterOption(EWDOptionRequete option, String sValeur)
		{
		}

		abstract void ecrire(Sql sql);
	}

	/** A clause writes its keyword, then its elements with their separator. */
	public abstract static class Clause
	{
		final List<Element> m_elements = new ArrayList<>();
		private final String m_sMotCle;
		private final String m_sSeparateur;

		Clause(String sMotCle, String sSeparateur)
		{
			m_sMotCle = sMotCle;
			m_sSeparateur = sSeparateur;
		}

		public void ajouterElement(Element element)
		{
			m_elements.add(element);
		}

		void ecrire(Sql sql)
		{
			sql.ajouter(m_sMotCle);
			for (int i = 0; i < m_elements.size(); i++)
			{
				sql.ajouter(i == 0 ? "" : m_sSeparateur);
				ecrireElement(sql, m_elements.get(i));
			}
		}

		void ecrireElement(Sql sql, Element element)
		{
			element.ecrire(sql);
		}
	}

	public static class Requete extends Element
	{
		private final List<Clause> m_clauses = new ArrayList<>();

		/** Type 1, the only one the generated queries give, is a SELECT. */
		public Requete(int nType)
		{
		}

		public void ajouterClause(Clause clause)
		{
			m_clauses.add(clause);
		}

		/** A query with an alias is a sub-query of a FROM. */
		@Override
		void ecrire(Sql sql)
		{
			sql.ajouter(m_sAlias != null ? "(" : "");
			for (Clause clause : m_clauses)
			{
				clause.ecrire(sql);
			}
			if (m_sAlias != null)
			{
				sql.ajouter(") AS ").ajouter(m_sAlias);
			}
		}
	}

	public static class Select extends Clause
	{
		public Select()
		{
			super("SELECT ", ", ");
		}

		/** Type 1, the only one the generated queries give, keeps every row (no DISTINCT). */
		public void setType(int nType)
		{
		}

		/** A selected item or expression is named by its alias. */
		@Override
		void ecrireElement(Sql sql, Element element)
		{
			element.ecrire(sql);
			if (element.m_sAlias != null)
			{
				sql.ajouter(" AS ").ajouter(element.m_sAlias);
			}
		}
	}

	public static class From extends Clause
	{
		public From()
		{
			super(" FROM ", ", ");
		}
	}

	public static class Where extends Clause
	{
		public Where()
		{
			super(" WHERE ", " AND ");
		}
	}

	public static class GroupBy extends Clause
	{
		public GroupBy()
		{
			super(" GROUP BY ", ", ");
		}
	}

	public static class OrderBy extends Clause
	{
		public OrderBy()
		{
			super(" ORDER BY ", ", ");
		}
	}

	/** No limit while the number of records is 0. */
	public static class Limit extends Clause
	{
		private int m_nNbEnregs;
		private int m_nOffset;

		public Limit()
		{
			super(" LIMIT ", "");
		}

		public void setType(int nType)
		{
		}

		public void setNbEnregs(int nNbEnregs)
		{
			m_nNbEnregs = nNbEnregs;
		}

		public void setOffset(int nOffset)
		{
			m_nOffset = nOffset;
		}

		@Override
		void ecrire(Sql sql)
		{
			if (m_nNbEnregs > 0)
			{
				sql.ajouter(" LIMIT " + m_nNbEnregs + " OFFSET " + m_nOffset);
			}
		}
	}

	/** An operator and its operands, by the runtime's operator codes. */
	public static class Expression extends Element
	{
		private final int m_nOperateur;
		private final String m_sNom;
		private final String m_sTexte;
		private final List<Element> m_operandes = new ArrayList<>();

		public Expression(int nOperateur, String sNom, String sTexte)
		{
			m_nOperateur = nOperateur;
			m_sNom = sNom;
			m_sTexte = sTexte;
		}

		public void ajouterElement(Element element)
		{
			m_operandes.add(element);
		}

		@Override
		void ecrire(Sql sql)
		{
			switch (m_nOperateur)
			{
				case 4: // *
				case 5: // /
				case 9: // =
				case 24: // AND
					sql.ajouter("(");
					m_operandes.get(0).ecrire(sql);
					sql.ajouter(" " + m_sNom + " ");
					m_operandes.get(1).ecrire(sql);
					sql.ajouter(")");
					break;
				case 28: // SUM
					sql.ajouter("SUM(");
					m_operandes.get(0).ecrire(sql);
					sql.ajouter(")");
					break;
				case 42: // LEFT(chaine, longueur)
					sql.ajouter("substr(");
					m_operandes.get(0).ecrire(sql);
					sql.ajouter(", 1, ");
					m_operandes.get(1).ecrire(sql);
					sql.ajouter(")");
					break;
				case 97: // SYSDATE
					sql.lier(sql.m_sSysdate);
					break;
				default:
					throw new WDInvalidSQLException("Op\u00e9rateur " + m_nOperateur + " non g\u00e9r\u00e9 : " + m_sTexte);
			}
		}
	}

	/** An item, written with the alias of its file unless its name already names the file. */
	public static class Rubrique extends Element
	{
		private String m_sNom;
		private String m_sNomFichier;
		private String m_sAliasFichier;

		public void setNom(String sNom)
		{
			m_sNom = sNom;
		}

		public void setNomFichier(String sNomFichier)
		{
			m_sNomFichier = sNomFichier;
		}

		public void setAliasFichier(String sAliasFichier)
		{
			m_sAliasFichier = sAliasFichier;
		}

		@Override
		void ecrire(Sql sql)
		{
			if (m_sNom.indexOf('.') < 0)
			{
				sql.ajouter(m_sAliasFichier != null ? m_sAliasFichier : m_sNomFichier).ajouter(".");
			}
			sql.ajouter(m_sNom);
		}
	}

	public static class Fichier extends Element
	{
		private String m_sNom;

		public void setNom(String sNom)
		{
			m_sNom = sNom;
		}

		@Override
		void ecrire(Sql sql)
		{
			sql.ajouter(m_sNom);
			if (m_sAlias != null && !m_sAlias.equals(m_sNom))
			{
				sql.ajouter(" AS ").ajouter(m_sAlias);
			}
		}
	}

	/** An INNER join (type 0); a side that is itself a join is written in parentheses. */
	public static class Jointure extends Element
	{
		private int m_nType;
		private Element m_gauche;
		private Element m_droite;
		private Expression m_conditionON;

		public void setType(int nType)
		{
			m_nType = nType;
		}

		public void setPartieGauche(Element gauche, boolean bFeuille)
		{
			m_gauche = gauche;
		}

		public void setPartieDroite(Element droite, boolean bFeuille)
		{
			m_droite = droite;
		}

		public void setConditionON(Expression condition)
		{
			m_conditionON = condition;
		}

		@Override
		void ecrire(Sql sql)
		{
			if (m_nType != 0)
			{
				throw new WDInvalidSQLException("Jointure de type " + m_nType + " non g\u00e9r\u00e9e");
			}
			ecrirePartie(sql, m_gauche);
			sql.ajouter(" INNER JOIN ");
			ecrirePartie(sql, m_droite);
			sql.ajouter(" ON ");
			m_conditionON.ecrire(sql);
		}

		private static void ecrirePartie(Sql sql, Element partie)
		{
			boolean bJointure = partie instanceof Jointure;
			sql.ajouter(bJointure ? "(" : "");
			partie.ecrire(sql);
			sql.ajouter(bJointure ? ")" : "");
		}
	}

	/** A whole or decimal number is written as it is; any other value is bound. */
	public static class Literal extends Element
	{
		private String m_sValeur;

		public void setValeur(String sValeur)
		{
			m_sValeur = sValeur;
		}

		public void setTypeWL(int nType)
		{
		}

		@Override
		void ecrire(Sql sql)
		{
			if (m_sValeur.matches("-?\\d+(\\.\\d+)?"))
			{
				sql.ajouter(m_sValeur);
			}
			else
			{
				sql.lier(m_sValeur);
			}
		}
	}

	/** A value given by name when the query runs, always bound. */
	public static class Parametre extends Element
	{
		private String m_sNom;

		public void setNom(String sNom)
		{
			m_sNom = sNom;
		}

		@Override
		void ecrire(Sql sql)
		{
			String sValeur = sql.m_parametres.get(m_sNom);
			if (sValeur == null)
			{
				throw new WDInvalidSQLException("Param\u00e8tre " + m_sNom + " non renseign\u00e9");
			}
			sql.lier(sValeur);
		}
	}
}
