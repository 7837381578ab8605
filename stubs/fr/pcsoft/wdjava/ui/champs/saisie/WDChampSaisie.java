package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.Champ;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a one-line edit field whose
 * caption shows while it is empty.
 */
public abstract class WDChampSaisie extends Champ
{
	@Override
	public View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		saisie.setHint(m_sLibelle);
		return saisie;
	}
}
