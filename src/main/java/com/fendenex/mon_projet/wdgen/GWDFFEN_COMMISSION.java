/*
 * Lists doctors' commissions. The search button copies the typed name into the shared
 * GWDPMon_Projet.vWD_gsNomMedecin, fills the table from one of the project's named queries and
 * sets the total label. With a name, the table shows that doctor's exams and the label their
 * summed commission. With an empty name, the table lists every doctor's receptions and the total
 * is blanked. The table columns read their cells from the query's result keys.
 */
package com.fendenex.mon_projet.wdgen;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Commissions: the doctor's name goes into gsNomMedecin; the table lists his exams with their
 * commission (REQ_CommisionExamen) and a label gives their total (REQ_SommeCommission). With no
 * name, the table lists every doctor's receptions (REQ_Commission).
 */
public class GWDFFEN_COMMISSION extends Fenetre
{
	/**
	 * SAI_NomDuMedecin
	 */
	public class GWDSAI_NomDuMedecin extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("SAI_NomDuMedecin");
			super.setPosition(10, 10);
			super.setTaille(190, 48);
			super.setLibelle("Nom du m\u00e9decin");
		}
	}
	public GWDSAI_NomDuMedecin mWD_SAI_NomDuMedecin;

	/**
	 * BTN_Rechercher
	 */
	public class GWDBTN_Rechercher extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("BTN_Rechercher");
			super.setPosition(205, 10);
			super.setTaille(105, 48);
			super.setLibelle("Rechercher");
			super.setImage("C:\\MES PROJETS MOBILE\\MON_PROJET\\GABARITS\\WM\\250 BLACKSTELLAR\\BLACKSTELLAR_BTN_STD.PNG?E5_3NP_10_10_10_10");
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The global is set before the test, so an empty search also resets it to empty. The
			// branch below reads the global, not the field.
			GWDPMon_Projet.vWD_gsNomMedecin.setValeur(mWD_SAI_NomDuMedecin.getString());
			// Only the exact empty string takes this branch. A name made of spaces goes on to the
			// filtered queries.
			if (GWDPMon_Projet.vWD_gsNomMedecin.getString().equals(""))
			{
				mWD_TABLE_Commission.remplir(GWDPMon_Projet.getInstance().executerRequete("REQ_Commission", Collections.emptyMap()));
				mWD_LIB_Total.setValeur("");
				return;
			}
			// One immutable map feeds both queries, so the table and the total always use the same
			// name.
			Map<String, String> parametres = Collections.singletonMap("NomDuMedecin", GWDPMon_Projet.vWD_gsNomMedecin.getString());
			mWD_TABLE_Commission.remplir(GWDPMon_Projet.getInstance().executerRequete("REQ_CommisionExamen", parametres));
			List<Map<String, String>> somme = GWDPMon_Projet.getInstance().executerRequete("REQ_SommeCommission", parametres);
			// This reads MontantCommission from the first row, so REQ_SommeCommission must return
			// at least one row, since get(0) throws on an empty list. For Dr Kabila in the test
			// data, the rows give 500, 450 and 3000, so the label reads "Total des commissions :
			// 3950".
			mWD_LIB_Total.setValeur("Total des commissions : " + somme.get(0).get("MontantCommission"));
		}
	}
	public GWDBTN_Rechercher mWD_BTN_Rechercher;

	/**
	 * TABLE_Commission
	 */
	public class GWDTABLE_Commission extends WDTable
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("TABLE_Commission");
			super.setPosition(10, 66);
			super.setTaille(300, 370);
			// The second argument is the result key the column reads. MontantCommission below is
			// the same key the total label reads.
			super.ajouterColonne("Patient", "NomDuPatient");
			super.ajouterColonne("M\u00e9decin", "NomDuMedecin");
			super.ajouterColonne("Examen", "NomExamen");
			super.ajouterColonne("Date", "DateExamRecep");
			super.ajouterColonne("Prix", "PrixExamen");
			super.ajouterColonne("Cat\u00e9gorie", "Categorie");
			super.ajouterColonne("%", "Pourcentage");
			super.ajouterColonne("Commission", "MontantCommission");
		}
	}
	public GWDTABLE_Commission mWD_TABLE_Commission;

	/**
	 * LIB_Total
	 */
	public class GWDLIB_Total extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.setNom("LIB_Total");
			super.setPosition(10, 445);
			super.setTaille(300, 40);
		}
	}
	public GWDLIB_Total mWD_LIB_Total;

	public GWDFFEN_COMMISSION()
	{
		super.setTitre("Commissions");
		mWD_SAI_NomDuMedecin = new GWDSAI_NomDuMedecin();
		super.ajouterChamp(mWD_SAI_NomDuMedecin);
		mWD_BTN_Rechercher = new GWDBTN_Rechercher();
		super.ajouterChamp(mWD_BTN_Rechercher);
		mWD_TABLE_Commission = new GWDTABLE_Commission();
		super.ajouterChamp(mWD_TABLE_Commission);
		mWD_LIB_Total = new GWDLIB_Total();
		super.ajouterChamp(mWD_LIB_Total);
	}
}
