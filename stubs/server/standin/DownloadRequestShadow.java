package standin;

import android.app.DownloadManager;
import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Host set-up: Robolectric's request shadow refuses any public folder but the standard ones from
 * SDK 29 on, as Android does for scoped storage. An app that targets an SDK below 29, as the
 * manifest's does, keeps legacy storage, where Android makes the folder under external storage;
 * so does this shadow (Robolectric's would also put a folder named with a leading '/' at the root).
 */
@Implements(DownloadManager.Request.class)
public class DownloadRequestShadow extends ShadowDownloadManager.ShadowRequest {
	@RealObject
	private DownloadManager.Request request;

	@Implementation
	@Override
	protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
		File folder = new File(Environment.getExternalStorageDirectory(), dirType);
		folder.mkdirs();
		setDestinationFromBase(folder, subPath);
		return request;
	}
}
