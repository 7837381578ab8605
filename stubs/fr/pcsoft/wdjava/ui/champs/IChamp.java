package fr.pcsoft.wdjava.ui.champs;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: what every control offers.
 */
public interface IChamp
{
	/** Gives the keyboard focus to the control. */
	void prendreFocus();

	/** True once the control's window is closed and its view is gone. */
	boolean isReleased();
}
