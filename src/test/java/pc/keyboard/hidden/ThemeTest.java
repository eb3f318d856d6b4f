package pc.keyboard.hidden;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

	// The screen lists ten themes, and the one chosen is kept as the string "Theme"
	@Test
	public void choosingAThemeStoresItsNumber() {
		Theme screen = Robolectric.setupActivity(Theme.class);
		ListPreference list = (ListPreference) screen.findPreference("Theme");
		assertEquals(10, list.getEntries().length);

		screen.getListView().performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getListView().performItemClick(null, 2, 2);
		// the list posts its dismiss on the dialog's window, which Robolectric never runs: the host's part
		dialog.dismiss();
		ShadowLooper.idleMainLooper();

		assertEquals("3", PreferenceManager.getDefaultSharedPreferences(screen).getString("Theme", null));
	}
}
