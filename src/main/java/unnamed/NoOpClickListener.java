/*
 * Click listener that ignores every click; the adapter argument is not kept.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	NoOpClickListener(CameraOrderAdapter cameraOrderAdapter) {
	}

	public final void onClick(View v) {
	}
}
