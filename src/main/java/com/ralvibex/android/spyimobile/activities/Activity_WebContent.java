/*
 * Shows an HTML page stored in the app's assets in a WebView. The asset path comes from the "url"
 * extra. onCreate reads the whole file line by line into one string, then loads it with the asset
 * folder as base URL, so relative references in the page resolve against the assets. An
 * AssetWebViewClient given this activity is set as the client, and getContentUrl lets code outside
 * the class read the path.
 */
package com.ralvibex.android.spyimobile.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.ralvibex.android.spyimobile.R;

import greendroid.app.GDActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.AssetWebViewClient;

public class Activity_WebContent extends GDActivity {
    public static final String EXTRA_CONTENT_URL = "url";

    /**
     * Replaced in onCreate by the value of the "url" extra.
     */
    private String contentUrl = "";

    public static String getContentUrl(Activity_WebContent content) {
        return content.contentUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentUrl = getIntent().getStringExtra(EXTRA_CONTENT_URL);

        // An IOException stops reading but is only printed, so whatever was appended so far is
        // still shown; the reader is closed in finally whenever it was opened.
        BufferedReader in = null;
        String data = "";
        try {
            in = new BufferedReader(new InputStreamReader(getAssets().open(contentUrl)));
            String line;
            // readLine strips line breaks, so each line gets its own back: words on either side of
            // one stay apart, and a script's line comment ends with its line.
            while ((line = in.readLine()) != null) {
                data += line + "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        this.setActionBarContentView(R.layout.activity_web_content);
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new AssetWebViewClient(this));
        // The asset folder as base URL lets images, styles and links with relative paths load from
        // the assets.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "ISO-8859-1", "");
    }
}
