package fr.pcsoft.wdjava.ui.utils;

import android.view.View;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: view helpers.
 */
public final class ViewUtils
{
	private ViewUtils()
	{
	}

	/** Gives the focus to the view, leaving touch mode if need be, as a button takes none there. */
	public static void donnerFocus(View vue)
	{
		vue.requestFocusFromTouch();
	}
}
