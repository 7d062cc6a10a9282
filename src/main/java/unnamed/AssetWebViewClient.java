/*
 * Answers WebView requests that start with the activity's content URL and contain '#' by streaming
 * the matching bundled asset as UTF-8 HTML. Any other URL, or an asset that fails to open, yields
 * null, so the WebView loads it itself.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvibex.android.spyimobile.activities.Activity_WebContent;

import java.io.IOException;
import java.io.InputStream;

public final class AssetWebViewClient extends WebViewClient {

	private Activity_WebContent activity;

	public AssetWebViewClient(Activity_WebContent webContent) {
		this.activity = webContent;
	}

	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse response = null;
		try {
			if (url.startsWith(Activity_WebContent.getContentUrl(this.activity)) && url.contains("#")) {
				String relativeUrl = url.replace(Activity_WebContent.getContentUrl(this.activity), "");
				// Example: the content URL followed by "doc/a.html#s2" opens asset "doc/a.html",
				// because only the text before '#' is used as the asset path.
				InputStream stream = this.activity.getAssets().open(relativeUrl.substring(0, relativeUrl.indexOf("#")));
				String encoding = "utf-8";
				response = new WebResourceResponse("text/html", encoding, stream);
			}
		} catch (IOException e) {
			Log.e("DKDK", "shouldInterceptRequest", e);
		}
		return response;
	}
}
