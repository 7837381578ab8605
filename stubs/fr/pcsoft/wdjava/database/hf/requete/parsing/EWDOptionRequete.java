package fr.pcsoft.wdjava.database.hf.requete.parsing;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the options a query node
 * may carry.
 */
public enum EWDOptionRequete
{
	SELECT,
	TRI,
	INDEX_RUB
}
