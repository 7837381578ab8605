/*
 * Stores a button's check state in a private boolean that starts false, returned unchanged by
 * isChecked.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.CheckState;

public class ButtonCheckState extends CheckState
{
	private boolean checked = false;
	
	@Override
	public void setChecked(boolean val)
	{
		checked = val;
	}
	
	@Override
	public boolean isChecked()
	{
		return checked;
	}
}
