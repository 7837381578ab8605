package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a Unicode string variable,
 * empty when created.
 */
public class WDChaineU extends WDObjet
{
	private String m_sValeur = "";

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public void setValeur(String pValeur)
	{
		m_sValeur = pValeur;
	}
}
