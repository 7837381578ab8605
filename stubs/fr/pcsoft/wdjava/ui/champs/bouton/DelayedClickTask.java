package fr.pcsoft.wdjava.ui.champs.bouton;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: the click of a button with
 * a delay. Run on a thread of its own, it waits the delay, then runs the click code on the main
 * thread, unless the button's window has closed meanwhile.
 */
class DelayedClickTask implements Runnable
{
	private final ButtonClickListener m_listener;

	DelayedClickTask(ButtonClickListener listener)
	{
		m_listener = listener;
	}

	@Override
	public void run()
	{
		WDBouton bouton = m_listener.owner;
		try
		{
			Thread.sleep(bouton.delai);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return;
		}
		new Handler(Looper.getMainLooper()).post(() -> {
			// A window closed during the delay has released its controls: its click code is not run.
			if (!bouton.isReleased())
			{
				bouton.appelPCode_TLM(WDBouton.EVT_CLIC, 1);
			}
		});
	}
}
