/*
 * The theme screen. Its one list, over R.xml.thm, keeps the chosen theme as the string
 * preference "Theme", "1" to "10", which hidden.loadTheme() reads to pick the keyboard layout.
 */
package pc.keyboard.hidden;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Theme extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.thm);
	}
}
