package fr.pcsoft.wdjava.core;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the base of every value
 * and control. An object that holds no text refuses to be read or written as one.
 */
public abstract class WDObjet
{
	public boolean isChamp()
	{
		return false;
	}

	public String getString()
	{
		throw new IllegalStateException(getClass().getSimpleName() + " ne contient pas de cha\u00eene.");
	}

	public void setValeur(String pValeur)
	{
		throw new IllegalStateException(getClass().getSimpleName() + " ne contient pas de cha\u00eene.");
	}
}
