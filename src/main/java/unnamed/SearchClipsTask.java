/*
 * Runs a clip search for the activity's selected camera and date range, then opens the clips list
 * with the results. onPreExecute reads the two picker dates on the UI thread and shows a
 * non-cancelable dialog. queryClips calls the clips servlet in the background and stores the reply
 * in the result field. onPostExecute dismisses the dialog and then toasts an error, toasts that
 * the period has no clips, or starts Activity_ClipsList.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ralvibex.android.spyimobile.activities.Activity_ClipsList;
import com.ralvibex.android.spyimobile.activities.Activity_SearchClips;
import com.ralvibex.android.spyimobile.data.Servlets.ClipsServlet_Data;
import com.ralvibex.android.spyimobile.data.Servlets.Servlets;

import java.util.Date;

public final class SearchClipsTask extends AsyncTask {
	
	 private Activity_SearchClips activity;
	 private final ProgressDialog dialog;
	 private ClipsServlet_Data result;
	 private Date startDate;
	 private Date endDate;

	 protected final Object doInBackground(Object[] params)
  	 {
      	return this.queryClips();
     }
     
 	 protected final void onPostExecute(Object result)
     {
        // This branches on the result field, not the Boolean parameter: a thrown exception and a
        // null reply both leave the field null and lead to the error toast.
        this.dialog.dismiss();
        if (this.result == null)
        {
        	Toast toast = Toast.makeText(this.activity.getApplicationContext(),
                    "Errore." ,
                    Toast.LENGTH_LONG);
    		toast.show();
        	
        }
        else if (this.result.Clips.isEmpty())
        {
        	Toast toast = Toast.makeText(this.activity.getApplicationContext(),
                    "Nessuna clip nel periodo selezionato." ,
                    Toast.LENGTH_LONG);
    		toast.show();
        	
        }
        else
        {
        	 Intent intent = new Intent(this.activity.getApplicationContext(), Activity_ClipsList.class);
              intent.putExtra("ServerIndex", Activity_SearchClips.getServerIndex(this.activity));
              intent.putExtra("CameraId", Activity_SearchClips.getCameraId(this.activity));
              intent.putExtra("Clips", this.result);
              this.activity.startActivity(intent);
       
           
        }
     
     }
     
     @SuppressWarnings("unused")
	private SearchClipsTask(Activity_SearchClips activity)
     {
     	this.activity = activity;
     	this.dialog = new ProgressDialog(this.activity);
         this.result = null;
     	
     }
     
    /**
     * The byte argument only selects this package-private constructor over the private one.
     */
    @SuppressWarnings("unused")
	SearchClipsTask(Activity_SearchClips activity, byte unused)
     {
     	this(activity);
     }
     
 	 protected final void onPreExecute()
     {
         // Picker positions are read here on the UI thread, before the background call, and kept
         // in fields for queryClips.
         this.startDate = this.activity.startDates.getDate(this.activity.startPicker.getCurrentItem());
         this.endDate = this.activity.endDates.getDate(this.activity.endPicker.getCurrentItem());
         this.dialog.setMessage("Recupero le informazioni..");
         this.dialog.setCancelable(false);
  
         this.dialog.show();
     }
     
 	 private Boolean queryClips()
     {
     	try {
     		// The address passed is the server's url, a colon and its port.
     		this.result = Servlets.ClipsServlet(Activity_SearchClips.getServer(this.activity).url + ":" + Activity_SearchClips.getServer(this.activity).port, Activity_SearchClips.getCameraId(this.activity),
                  this.startDate, this.endDate);
   	    }
         catch (Exception ex) {
     	  ex.printStackTrace();
     	  return false;
     	}
     	
     	return (this.result == null ? false : true);
     	
     }

}
