package utils.act.core;

import android.app.Activity;

/**
 * Stand-in for a library no registry here serves, of unknown purpose: MainActivity only
 * constructs it. It takes the activity and shows nothing.
 */
public class SDialog {
	public SDialog(Activity activity) {
	}
}
