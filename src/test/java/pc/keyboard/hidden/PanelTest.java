/*
 * Exercises the launcher splash and the MainActivity panel under Robolectric. Each test gets a
 * freshly set-up panel from the field initializer, clicks its views, menu items or back, and idles
 * the main looper so that posted work and dialog dismissals run. It then checks started intents,
 * toasts, dialogs, a private field and the finishing state. PickerShadow stands in for
 * InputMethodManager's shadow in this class so the keyboard picker call can be counted.
 */
package pc.keyboard.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PanelTest.PickerShadow.class)
public class PanelTest {

	/** Records the keyboard picker, which Robolectric's own shadow leaves out. */
	@Implements(InputMethodManager.class)
	public static class PickerShadow extends ShadowInputMethodManager {
		/**
		 * Counts showInputMethodPicker calls; nothing in the shadow resets it, so a test zeroes it
		 * before clicking.
		 */
		static int shown;

		@Implementation
		protected void showInputMethodPicker() {
			shown++;
		}
	}

	/**
	 * JUnit makes a new test object for each test, so every test starts from a panel that has just
	 * been created, started and resumed.
	 */
	private MainActivity panel = Robolectric.setupActivity(MainActivity.class);

	// The launcher's splash opens the panel after 5 s and finishes; left sooner, it opens nothing
	@Test
	public void splashOpensThePanelAfterFiveSeconds() throws Exception {
		// The splash is found as the manifest's launcher activity for this package, taking the
		// first match.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("pc.keyboard.hidden");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
		// Four seconds of the 5 s delay leave the splash running; the fifth second lets the
		// delayed start fire.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A second splash is built by class and then paused, stopped and destroyed at once; idling
		// 5 s afterwards must start nothing.
		ActivityController<spalesh> left = Robolectric.buildActivity(spalesh.class).setup();
		left.pause().stop().destroy();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	// Welcome toast, the background animation runs, four buttons
	@Test
	public void panelOpensWithItsAnimationAndButtons() {
		// setupActivity has already shown the welcome toast before the test body runs.
		assertEquals("WELCOME TO PANEL", ShadowToast.getTextOfLatestToast());
		assertTrue(((AnimationDrawable) panel.findViewById(R.id.MainRootLayout).getBackground()).isRunning());
		for (int id : new int[] {R.id.bot1, R.id.bot2, R.id.tst, R.id.teme}) {
			assertNotNull(panel.findViewById(id));
		}
	}

	// The buttons' screens
	@Test
	public void buttonsOpenSettingsPickerAndThemes() {
		ShadowActivity shadow = shadowOf(panel);
		// bot1 must start the input method settings through startActivityForResult with request
		// code 0.
		panel.findViewById(R.id.bot1).performClick();
		ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
		assertEquals(0, settings.requestCode);

		PickerShadow.shown = 0;
		panel.findViewById(R.id.bot2).performClick();
		assertEquals(1, PickerShadow.shown);

		// teme opens the Theme preference screen.
		panel.findViewById(R.id.teme).performClick();
		assertEquals(Theme.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	// OK keeps the typed text, an empty field keeps "", Exit leaves it as it was
	@Test
	public void testDialogKeepsWhatWasTyped() throws Exception {
		// The three calls share one panel and run in order; the Exit case expects "" only because
		// the OK case just before it stored an empty field.
		assertEquals("سلام", typeInTestDialog("سلام", DialogInterface.BUTTON_POSITIVE));
		assertEquals("", typeInTestDialog("", DialogInterface.BUTTON_POSITIVE));
		assertEquals("", typeInTestDialog("خداحافظ", DialogInterface.BUTTON_NEGATIVE));
	}

	/**
	 * Opens the dialog from tst, types into its EditText, presses the given button and returns
	 * whatever testText then holds.
	 */
	private String typeInTestDialog(String text, int button) throws Exception {
		panel.findViewById(R.id.tst).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(button).performClick();
		// Idling lets the dismissal run before the dialog is checked as closed.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// testText is read by reflection, so renaming that private field breaks this helper only
		// at run time.
		Field testText = MainActivity.class.getDeclaredField("testText");
		testText.setAccessible(true);
		return (String) testText.get(panel);
	}

	// Each menu item opens its own page
	@Test
	public void menuItemsOpenTheirPages() {
		String[] pages = {"https://eitaa.com/joinchat/EXAMPLE_INVITE_2", "https://eitaa.com/example_user",
				"https://eitaa.com/joinchat/EXAMPLE_INVITE_1"};
		// items and pages are parallel arrays: the item at index i must open the page at index i
		// with ACTION_VIEW.
		int[] items = {R.id.ch, R.id.pv, R.id.item};
		for (int i = 0; i < items.length; i++) {
			shadowOf(panel).clickMenuItem(items[i]);
			Intent page = shadowOf(panel).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(pages[i], page.getDataString());
		}
	}

	// Back asks first; "no" keeps the panel, "yes" finishes it
	@Test
	public void backAsksBeforeLeaving() {
		// Back does not finish at once; it shows a dialog whose negative button must keep the
		// panel open.
		panel.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(panel.isFinishing());

		// The same panel is asked again, and the positive button must finish it.
		panel.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(panel.isFinishing());
	}
}
