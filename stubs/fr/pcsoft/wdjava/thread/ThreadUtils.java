package fr.pcsoft.wdjava.thread;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: thread helpers.
 */
public final class ThreadUtils
{
	private ThreadUtils()
	{
	}

	/** Runs the task on a thread of its own. */
	public static void executer(Runnable tache)
	{
		new Thread(tache).start();
	}
}
