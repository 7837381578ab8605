package fr.pcsoft.wdjava.ui.champs;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: a checked state that a
 * control keeps.
 */
public abstract class CheckState
{
	public abstract void setChecked(boolean val);

	public abstract boolean isChecked();
}
