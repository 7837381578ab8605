package fr.pcsoft.wdjava.database.hf.requete.parsing;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a query tree that cannot be
 * turned into SQL or run.
 */
public class WDInvalidSQLException extends RuntimeException
{
	public WDInvalidSQLException(String sMessage)
	{
		super(sMessage);
	}
}
