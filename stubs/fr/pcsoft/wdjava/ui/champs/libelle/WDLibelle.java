package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.Champ;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a label showing its caption.
 */
public abstract class WDLibelle extends Champ
{
	@Override
	public View creerVue(Context contexte)
	{
		TextView libelle = new TextView(contexte);
		libelle.setText(m_sLibelle);
		return libelle;
	}
}
