/*
 * Sends a new state for one I/O port in the background while a non-cancelable dialog is shown,
 * then updates the item's activity. A successful call refreshes the list; a failed or throwing
 * call re-enables the activity's timer. The request uses the static url and credentials of
 * Activity_IoPortsList and the item's portId.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ralvibex.android.spyimobile.SwitchThumbnailItem;
import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

public final class SetPortStatusTask extends AsyncTask {
	
	 private SwitchThumbnailItem item;

     private final ProgressDialog dialog;

     /**
      * The value sent to the servlet; SwitchClickListener passes 2 for an item that is on and 1
      * for one that is off.
      */
     private int portState;

     protected final Object doInBackground(Object[] params)
     {
     	return this.setPortStatus();
     }

     
     protected final void onPostExecute(Object result)
     {
    	 Boolean success = (Boolean) result;
         this.dialog.dismiss();

         if (success)
         {
        	 
        	 item.act.refreshList();
        	 
         }
         else
         {
        	 item.act.enableTimer();
         }
     }
     
     public SetPortStatusTask(SwitchThumbnailItem item, int portState)
     {
     	 this.item = item;
     	 this.dialog = new ProgressDialog(this.item.act.getContentView().getContext());
         this.portState = 2;
         this.portState = portState;
     }
     
     protected final void onPreExecute()
     {
         this.dialog.setCancelable(false);
         this.dialog.setMessage("Cambio di stato dell\'interruttore..");

         this.dialog.show();
     }
     
     private Boolean setPortStatus()
     {
     	Boolean ret = true;
     	try {
     	
     	boolean success = Servlets.SetPortStatus(Activity_IoPortsList.url,
                  Activity_IoPortsList.username, Activity_IoPortsList.password, item.portId, portState);
         // The 1500 ms pause comes after the request and before the result returns, so the dialog
         // and the follow-up both wait for it; an interrupt only cuts the pause short.
         try
         {
             Thread.sleep(1500);
         }
         catch (InterruptedException exc)
         {
             exc.printStackTrace();
         }

         ret = success ? true : false;
     	
     	}
     	catch (Exception ex)
     	{
     		ex.printStackTrace();
     		ret = false;
     	}
     	
     	return ret;
     }

}
