package standin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.vn.calteto.MainActivity;
import com.vn.solrato.MainActivityObject;
import com.vn.solrato.ManageLayoutObject;
import com.vn.solrato.ViewAllChannelObject;
import com.vn.welrolor.VOVObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the stand-in server, then MainActivity under Robolectric as a user opens it. After
 * the loads it prints the visible screen, the channel rows and the player's title.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		StandInServer server = Host.startServer();
		try {
			MainActivity activity = Host.launch().get();
			ListView channels = ViewAllChannelObject.listview_allchannel;
			Host.await(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
			ViewGroup root = (ViewGroup) ManageLayoutObject.MainPlayer_layout.getParent();
			for (int i = 0; i < root.getChildCount(); i++) {
				View screen = root.getChildAt(i);
				if (screen.getVisibility() == View.VISIBLE && screen.getId() != View.NO_ID) {
					System.out.println("Screen: " + activity.getResources().getResourceEntryName(screen.getId()));
				}
			}
			for (int i = 0; channels.getAdapter() != null && i < channels.getAdapter().getCount(); i++) {
				VOVObject channel = (VOVObject) channels.getAdapter().getItem(i);
				System.out.println("Channel: " + channel.getRadioChannelName() + " - " + channel.getRadioChannelFullName());
			}
			System.out.println("Player: " + MainActivityObject.TextView_Name_Program_Layout_Player.getText());
		} finally {
			server.stop();
		}
	}
}
