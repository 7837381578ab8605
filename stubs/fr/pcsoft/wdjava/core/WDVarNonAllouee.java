package fr.pcsoft.wdjava.core;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the value of a variable
 * that is not allocated yet; it holds no text.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
