package unnamed;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

//tramite questo thread controllo se una url risponde con 200 e con il testo "OK"
public final class UrlCheckTask extends AsyncTask<String, Void, Boolean>{
	
    @Override
    protected final Boolean doInBackground(String... str) {
        return checkResponse(str);
    }
    
    private UrlCheckTask() {
    }
    
    public UrlCheckTask(byte unused) {
        this();
    }
    
    /**
     * Returns true only when the URL in str[0] answers HTTP 200 and the body contains "OK"
     * anywhere. Any other status, or any exception such as a malformed URL, no network or no
     * argument, gives false.
     */
    private static Boolean checkResponse(String... str) {
        try {
        	//ottengo le informazioni
			URL url = new URL(str[0]);
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) { //se funziona;
            	//spezzacchio l'html per vedere la risposta
                String line = "";
                InputStream in = conn.getInputStream();//get the input stream
                // The body is decoded as ISO-8859-1 and read line by line, with each line rejoined
                // with "\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);//pass it into the reader
                StringBuilder result = new StringBuilder();//build the results
                while ((line = reader.readLine()) != null) result.append(line + "\n");
                in.close();
                //controllo se contiene la parola "OK"
                String resultString = result.toString();
                if(resultString.contains("OK")) return true; else return false;
            }
        }
        catch (Exception e) { e.printStackTrace(); }
        return false;
    }
}
