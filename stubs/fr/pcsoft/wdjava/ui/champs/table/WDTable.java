package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.Champ;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a table whose columns show
 * a query's columns by alias, under a row of titles; it scrolls both ways.
 */
public abstract class WDTable extends Champ
{
	private final List<String> m_titres = new ArrayList<>();
	private final List<String> m_rubriques = new ArrayList<>();
	private TableLayout m_lignes;

	protected void ajouterColonne(String sTitre, String sRubrique)
	{
		m_titres.add(sTitre);
		m_rubriques.add(sRubrique);
	}

	@Override
	public View creerVue(Context contexte)
	{
		m_lignes = new TableLayout(contexte);
		ajouterLigne(m_titres, Typeface.BOLD);
		HorizontalScrollView defilementHorizontal = new HorizontalScrollView(contexte);
		defilementHorizontal.addView(m_lignes);
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(defilementHorizontal);
		return defilement;
	}

	/** Replaces the rows with these, each column taking the value of its alias. */
	public void remplir(List<Map<String, String>> lignes)
	{
		m_lignes.removeViews(1, m_lignes.getChildCount() - 1);
		for (Map<String, String> ligne : lignes)
		{
			List<String> valeurs = new ArrayList<>();
			for (String sRubrique : m_rubriques)
			{
				valeurs.add(ligne.getOrDefault(sRubrique, ""));
			}
			ajouterLigne(valeurs, Typeface.NORMAL);
		}
	}

	private void ajouterLigne(List<String> valeurs, int nStyle)
	{
		TableRow ligne = new TableRow(m_lignes.getContext());
		for (String sValeur : valeurs)
		{
			TextView cellule = new TextView(m_lignes.getContext());
			cellule.setPadding(8, 4, 8, 4);
			cellule.setTypeface(null, nStyle);
			cellule.setText(sValeur);
			ligne.addView(cellule);
		}
		m_lignes.addView(ligne);
	}
}
