/*
 * Toggles a port on click: stops the item's activity timer, then sends 2 through SetPortStatusTask
 * if the item is on, or 1 if it is off.
 */
package unnamed;

import android.view.View;

import com.ralvibex.android.spyimobile.SwitchThumbnailItem;

public final class SwitchClickListener implements View.OnClickListener {

	 private SwitchThumbnailItem item;
	  
     public SwitchClickListener(SwitchThumbnailItem item)
     {
      this.item = item;
     }
	 
	@Override
	public final void onClick(View v) {
		
		item.act.cancelTimer();

        if (this.item.isOn)
        {
            new SetPortStatusTask(this.item, 2).execute();
        }
        else
        {
            new SetPortStatusTask(this.item, 1).execute();
        }

	}

}
