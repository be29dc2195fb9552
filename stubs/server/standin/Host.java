package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vn.calteto.MainActivity;
import com.vn.calteto.R;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's set-up for the start and the tests: the stand-in server on the port of the app's
 * urlserver string, media info for every source the app plays (Robolectric's MediaPlayer plays
 * nothing by itself), and a way to let the app's background loads finish.
 */
public class Host {
	/** Every source plays for three hours. */
	public static final int MEDIA_DURATION = 3 * 60 * 60 * 1000;

	public static StandInServer startServer() throws Exception {
		int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.urlserver)).getPort();
		StandInServer server = new StandInServer(port, new File("stubs/data"));
		server.start();
		return server;
	}

	public static ActivityController<MainActivity> launch() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(MEDIA_DURATION, 0));
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/**
	 * Runs the main looper, its clock stepping 100 ms at a time, until the condition holds, for at
	 * most 20 s of real time.
	 */
	public static boolean await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}
}
