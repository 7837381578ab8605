/*
 * Follows the same layout and flow as the day's situation window. Here the button runs
 * REQ_Situation_du_jour_entrées with the typed currency as ParamDevise. The table shows one row
 * per date, with the summed amount and the currency. Each click reruns the query on the field's
 * current text.
 */
package com.fendenex.mon_projet.wdgen;

import java.util.Collections;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Day's entries: for the currency given (ParamDevise), the entries of the day summed per date
 * (REQ_Situation_du_jour_entr\u00e9es).
 */
public class GWDFFEN_Situation_du_jour_par_rapport_aux_entrees extends Fenetre
{
	/**
	 * SAI_Devise
	 */
	public class GWDSAI_Devise extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_Devise");
			super.setPosition(10, 10);
			super.setTaille(190, 48);
			super.setLibelle("Devise");
		}
	}
	public GWDSAI_Devise mWD_SAI_Devise;

	/**
	 * BTN_Afficher
	 */
	public class GWDBTN_Afficher extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Afficher");
			super.setPosition(205, 10);
			super.setTaille(105, 48);
			super.setLibelle("Afficher");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\GABARITS\\WM\\250 BLACKSTELLAR\\BLACKSTELLAR_BTN_STD.PNG?E5_3NP_10_10_10_10");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The query name keeps the accented é. In the test data, only one CDF entry is dated
			// today (7 on account 1), so CDF gives a single row showing 7.
			mWD_TABLE_Entrees.remplir(GWDPMon_Projet.getInstance().executerRequete("REQ_Situation_du_jour_entr\u00e9es", Collections.singletonMap("ParamDevise", mWD_SAI_Devise.getString())));
		}
	}
	public GWDBTN_Afficher mWD_BTN_Afficher;

	/**
	 * TABLE_Entrees
	 */
	public class GWDTABLE_Entrees extends WDTable
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("TABLE_Entrees");
			super.setPosition(10, 66);
			super.setTaille(300, 420);
			super.ajouterColonne("Date", "DateEntre");
			super.ajouterColonne("Montant", "la_somme_MontantEntre");
			// The column keys must match this query's result keys: la_somme_MontantEntre and
			// Devisebe here. The day's situation table reads Devise instead.
			super.ajouterColonne("Devise", "Devisebe");
		}
	}
	public GWDTABLE_Entrees mWD_TABLE_Entrees;

	public GWDFFEN_Situation_du_jour_par_rapport_aux_entrees()
	{
		super.setTitre("Entr\u00e9es du jour");
		mWD_SAI_Devise = new GWDSAI_Devise();
		super.ajouterChamp(mWD_SAI_Devise);
		mWD_BTN_Afficher = new GWDBTN_Afficher();
		super.ajouterChamp(mWD_BTN_Afficher);
		mWD_TABLE_Entrees = new GWDTABLE_Entrees();
		super.ajouterChamp(mWD_TABLE_Entrees);
	}
}
