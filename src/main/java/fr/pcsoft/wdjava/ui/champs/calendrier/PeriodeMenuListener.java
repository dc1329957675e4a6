/*
 * Fills a context menu with eleven period choices whose titles come from Messages lookups of a
 * static label table. It then forwards the title of whichever item is clicked to the calendar's
 * onSelectPeriode. One instance handles both menu creation and clicks.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

/**
 * Listener de menu pour changer de periode affichee
 */
public class PeriodeMenuListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener
{
	final WDCalendrier calendrier;
	
	public PeriodeMenuListener(WDCalendrier pCalendrier)
	{
		super();
		this.calendrier = pCalendrier;
	}

	/**
	 * Turns a char array into a String by XORing each char with one of five fixed keys, picked by
	 * its index modulo 5. It overwrites the array in place, then interns the result so equal
	 * labels share one instance.
	 */
	private static String decode(char[] array)
	{
		char c;
		for(int i=0, len = array.length;i<len;i++)
		{
			c = array[i];
				switch(i%5)
				{
					case 0:
						c = (char)(c ^ 0x00000000001EL);
						break;
					case 1:
						c = (char)(c ^ 0x00000000005FL);
						break;
					case 2:
						c = (char)(c ^ 0x000000000077L);
						break;
					case 3:
						c = (char)(c ^ 0x000000000031L);
						break;
					case 4:
				default:
						c = (char)(c ^ 0x000000000044L);
						break;
				}
			array[i] = c;
		}
		return new String(array).intern();
	}
    
    /**
     * A one-character text gets an extra XOR here before decode applies its own keys.
     */
    private static char[] toChars(String dat)
    {
		char[] data = dat.toCharArray();
		if (data.length == 1)
			data[0] ^= 0x44;
		return data;
	}

	private static final String menuLabels[] = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		};
	
	@Override
	public void onCreateContextMenu(ContextMenu pMenu, View pView, ContextMenu.ContextMenuInfo pMenuInfo)
	{
		// Items are added in a fixed order that differs from the table order, so changing an index
		// here changes which label shows at that position.
		pMenu.add(Messages.getMessage(menuLabels[9])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[1])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[3])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[6])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[7])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[8])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[4])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[10])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[2])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[5])).setOnMenuItemClickListener(this);
		pMenu.add(Messages.getMessage(menuLabels[0])).setOnMenuItemClickListener(this);
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem pMenuItem)
	{
	    // The calendar receives the translated title shown to the user, not the table key, so it
	    // must match on the displayed text.
	    calendrier.onSelectPeriode(pMenuItem.getTitle().toString());
		return true;
	}
	
}
