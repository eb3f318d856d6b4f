/*
 * Prints, rather than checks, what a user meets first: the launcher's splash, the screen it opens
 * and that screen's buttons, then the input method's theme and its keyboard rows. Both components
 * come from manifest queries, not from fixed classes. The keyboard is bound to a field before its
 * input view is built, as on a device.
 */
package pc.keyboard.hidden;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.widget.Button;
import android.widget.EditText;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, run by `mvn -q test -Dtest=Start`: does Android's part and prints what shows. It starts the
 * launcher activity that the manifest names, lets the splash's 5 s pass and prints the screen showing;
 * then it starts the input method that the manifest registers on a text field and prints its keyboard.
 * It asserts nothing, and the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager packages = app.getPackageManager();
		// Matches the launcher entry for this package only; the first match is taken.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(Class.forName(packages.queryIntentActivities(launcher, 0).get(0)
				.activityInfo.name).asSubclass(Activity.class)).setup().get();
		System.out.println("splash: " + splash.getLocalClassName());
		// Idling 5 s lets the splash's delayed start run, so getNextStartedActivity returns the
		// next screen's intent.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The next screen is built from the class in that intent and receives the intent itself.
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		System.out.println("after 5 s: " + screen.getLocalClassName() + " \"" + screen.getTitle() + "\", toast \""
				+ ShadowToast.getTextOfLatestToast() + "\"");
		printButtons(screen.getWindow().getDecorView());

		String service = packages.queryIntentServices(new Intent("android.view.InputMethod").setPackage(app.getPackageName()),
				0).get(0).serviceInfo.name;
		InputMethodService ime = Robolectric.setupService(Class.forName(service).asSubclass(InputMethodService.class));
		EditText field = new EditText(app);
		((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface())
				.bindInput(new InputBinding(field.onCreateInputConnection(new EditorInfo()), null, 0, 0));
		KeyboardView view = (KeyboardView) ime.onCreateInputView();
		// Reads the theme the way the keyboard stores it, defaulting to "1". For example, "3"
		// gives theme 3, which is printed with entry 2 of R.array.Theme, since the array counts
		// from zero.
		int theme = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(app).getString("Theme", "1"));
		// A colour background prints as #AARRGGBB hex, so opaque white shows as #FFFFFFFF; any
		// other drawable prints through its toString.
		System.out.println("keyboard " + service + ", theme " + theme + " \"" + app.getResources().getStringArray(R.array.Theme)[theme - 1]
				+ "\", background " + (view.getBackground() instanceof ColorDrawable
						? String.format("#%08X", ((ColorDrawable) view.getBackground()).getColor()) : view.getBackground()));
		// Keys arrive row by row, and whenever a key's y differs from the last one, the row built
		// so far is printed and a new one begins. Starting y at 0 matches a top row at 0, so the
		// first line printed is a full row.
		StringBuilder row = new StringBuilder();
		int y = 0;
		for (Keyboard.Key key : view.getKeyboard().getKeys()) {
			if (key.y != y) {
				System.out.println(row);
				row.setLength(0);
				y = key.y;
			}
			row.append(" [").append(key.label).append(']');
		}
		// The last row is never followed by a change of y, so it is printed after the loop.
		System.out.println(row);
	}

	/**
	 * Depth-first: a Button prints its text, any other ViewGroup is searched child by child in
	 * order, and all remaining views print nothing.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("  button [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
