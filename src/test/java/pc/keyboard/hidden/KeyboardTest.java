/*
 * Drives the input method service under Robolectric the way the system would. open stores a theme,
 * binds the service that the manifest registers to an EditText, and takes its KeyboardView; press
 * then finds a key on the keyboard now showing and forwards it to onKey or onText. Layouts are
 * compared through the keys signature, because each parse of an XML keyboard makes a new Keyboard
 * object. The tests check committed text, key events, layout switching, the clipboard, playback,
 * toasts and background paging, and read the service's player and page fields directly.
 */
package pc.keyboard.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardTest.TextToastShadow.class)
public class KeyboardTest {

	/** A device gives a text toast its view when the app targets 29; Robolectric's toast has none. */
	@Implements(Toast.class)
	public static class TextToastShadow extends ShadowToast {
		@Implementation
		protected View getView() {
			// Robolectric gives a text toast no view, so a plain TextView is set on the first call
			// and returned by every later one; without it, reading a toast view's background would
			// hit null.
			if (super.getView() == null) {
				setView(new TextView(RuntimeEnvironment.getApplication()));
			}
			return super.getView();
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Set by open and replaced by each call, together with field and kv.
	 */
	private hidden service;
	private EditText field;
	private KeyboardView kv;
	/**
	 * Filled by the field's key listener with "code action" strings; for example, an ENTER
	 * press-down is recorded as "66 0".
	 */
	private final List<String> keysSent = new ArrayList<>();

	/** Android's part: the service the manifest registers, bound to a text field, showing its input view. */
	private void open(String theme) throws Exception {
		// Committed before the service and its input view are created so that they see this theme;
		// commit writes synchronously, unlike apply.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Theme", theme).commit();
		// The host gets window focus so the EditText can take focus and supply an input
		// connection.
		Activity host = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
		field = new EditText(host);
		host.setContentView(field);
		field.requestFocus();
		// The lambda returns the true from add, so each event is consumed once it is recorded.
		field.setOnKeyListener((view, code, event) -> keysSent.add(code + " " + event.getAction()));
		// Finds the service as the system does, by the InputMethod action within this package, and
		// takes the first match.
		ServiceInfo info = app.getPackageManager().queryIntentServices(new Intent("android.view.InputMethod")
				.setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0).serviceInfo;
		// The manifest entry must require the bind permission and point its metadata at
		// R.xml.method, or the test fails before the service starts.
		assertEquals(Manifest.permission.BIND_INPUT_METHOD, info.permission);
		assertEquals(R.xml.method, info.metaData.getInt("android.view.im"));
		// Instantiates and creates the class named in the manifest; the cast fails if that class
		// is not hidden.
		service = (hidden) Robolectric.setupService(Class.forName(info.name).asSubclass(InputMethodService.class));
		((InputMethodService.InputMethodImpl) service.onCreateInputMethodInterface())
				.bindInput(new InputBinding(field.onCreateInputConnection(new EditorInfo()), null, 0, 0));
		// The field's connection is bound before this view is made, so whatever the service
		// commits lands in the text that text() reads.
		kv = (KeyboardView) service.onCreateInputView();
	}

	/** Presses the key with this code on the keyboard showing, as KeyboardView hands it on. */
	private void press(int code) {
		// Scans keys in layout order and takes the first whose primary code matches, so a code
		// repeated on one keyboard presses its first key.
		for (Keyboard.Key key : kv.getKeyboard().getKeys()) {
			if (key.codes[0] == code) {
				// Keys that carry output text go to onText, and the others go to onKey with all
				// their codes, as KeyboardView hands them on.
				if (key.text != null) {
					service.onText(key.text);
				} else {
					service.onKey(code, key.codes);
				}
				// Runs whatever the service posted to the main looper before the next press or
				// assertion.
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		// The message lists the current keyboard's keys, so the report shows which layout was
		// showing.
		throw new AssertionError("no key " + code + " on " + keys(kv.getKeyboard()));
	}

	/**
	 * Builds one entry per key from its code, label and text; for example, a key with code 98,
	 * label b and no text gives "98bnull ". Equal strings count as the same layout.
	 */
	private static String keys(Keyboard keyboard) {
		StringBuilder keys = new StringBuilder();
		for (Keyboard.Key key : keyboard.getKeys()) {
			keys.append(key.codes[0]).append(key.label).append(key.text).append(' ');
		}
		return keys.toString();
	}

	/**
	 * Looks up the R.xml field by name, so a name with no such field throws NoSuchFieldException.
	 */
	private String keys(String xml) throws Exception {
		return keys(new Keyboard(service, R.xml.class.getField(xml).getInt(null)));
	}

	private String text() {
		return field.getText().toString();
	}

	// Each theme its own layout, 10 animated; Persian shows first
	@Test
	public void themesShowTheirLayoutWithPersianFirst() throws Exception {
		open("1");
		// The background colour of a freshly inflated keyboard layout is what theme 1's view is
		// expected to carry.
		View layout = LayoutInflater.from(service).inflate(R.layout.keyboard, null);
		assertEquals(((ColorDrawable) layout.getBackground()).getColor(), ((ColorDrawable) kv.getBackground()).getColor());
		assertEquals(keys("fa"), keys(kv.getKeyboard()));

		// Opening again replaces the service and view; theme 10's background must be an
		// AnimationDrawable that is already running.
		open("10");
		assertTrue(((AnimationDrawable) kv.getBackground()).isRunning());
	}

	// A letter, shift, delete, done, a key with output text, and the fixed texts
	@Test
	public void typingCommitsToTheField() throws Exception {
		open("1");
		press('ب');
		// CANCEL leaves fa for en, where 'a', shift and 'b' are found; after shift, the 'b' is
		// expected to commit as B, giving "بaB".
		press(Keyboard.KEYCODE_CANCEL);
		press('a');
		press(Keyboard.KEYCODE_SHIFT);
		press('b');
		assertEquals("بaB", text());
		press(Keyboard.KEYCODE_DELETE);
		// DONE leaves the text as it is and sends ENTER to the field as a down event and then an
		// up event.
		press(Keyboard.KEYCODE_DONE);
		assertEquals("بa", text());
		assertEquals(List.of(KeyEvent.KEYCODE_ENTER + " " + KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER + " " + KeyEvent.ACTION_UP), keysSent);

		// Codes 3 then 10109 reach ezafi1, from which 10078 switches to fnten1, the 78th entry of
		// the switch order; the first key's text there is then committed directly.
		press(3);
		press(10109);
		press(10078);
		Keyboard.Key styled = kv.getKeyboard().getKeys().get(0);
		service.onText(styled.text);
		// Goes back through ezafi1 to ezafi2 (10102); then 10103 to 10108 step through ezafi3 to
		// ezafi8, and each press needs that code on the keyboard just reached.
		press(3);
		press(10109);
		press(10102);
		for (int i = 0; i < 6; i++) {
			press(10103 + i);
		}
		// Together, the last three codes are expected to add "1\n1\n" to the text.
		press(300);
		press(301);
		press(777778978);
		assertEquals("بa" + styled.text + "1\n1\n", text());
	}

	/**
	 * Appends name+from through name+to with both ends included; for example, ("sym", 1, 2) adds
	 * sym1 and sym2.
	 */
	private static void series(List<String> names, String name, int from, int to) {
		for (int i = from; i <= to; i++) {
			names.add(name + i);
		}
	}

	// Switching, each code to its keyboard, and every keyboard reached from fa
	@Test
	public void keysSwitchToEveryKeyboard() throws Exception {
		open("1");
		press(Keyboard.KEYCODE_CANCEL);
		assertEquals(keys("en"), keys(kv.getKeyboard()));
		// 10000 gives the shifted English layout, and 10109 from the keyboard that code 3 shows
		// gives ezafi1.
		press(10000);
		assertEquals(keys("en_shift"), keys(kv.getKeyboard()));
		press(3);
		press(10109);
		assertEquals(keys("ezafi1"), keys(kv.getKeyboard()));

		// Built in code order: entry i is the keyboard for code 10001 + i. Its 108 entries cover
		// 10001 to 10108, so entry 0 is sym1 and entry 107 is ezafi8.
		List<String> order = new ArrayList<>();
		series(order, "sym", 1, 2);
		series(order, "fntzan", 1, 30);
		series(order, "fntajib", 1, 5);
		series(order, "fontamade", 1, 2);
		series(order, "imoji", 1, 10);
		series(order, "kheshab", 1, 2);
		series(order, "kal", 1, 2);
		order.add("asheghne");
		series(order, "bio", 1, 2);
		series(order, "link", 1, 1);
		series(order, "fntfa", 1, 20);
		series(order, "fnten", 1, 20);
		series(order, "link", 2, 5);
		series(order, "ezafi", 2, 8);
		for (int i = 0; i < order.size(); i++) {
			// Codes go straight to onKey with null key codes; on failure, the message names the
			// expected layout.
			service.onKey(10001 + i, null);
			assertEquals(order.get(i), keys(order.get(i)), keys(kv.getKeyboard()));
		}

		// Breadth-first walk from the keyboard that code 3 shows. It presses only switch keys (3,
		// CANCEL, 10000 to 10109) and queues each keyboard not seen before.
		service.onKey(3, null);
		// The set compares by identity, so it counts Keyboard objects rather than equal contents.
		Set<Keyboard> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		Deque<Keyboard> todo = new ArrayDeque<>();
		seen.add(kv.getKeyboard());
		todo.add(kv.getKeyboard());
		while (!todo.isEmpty()) {
			for (Keyboard.Key key : todo.pop().getKeys()) {
				int code = key.codes[0];
				if (code == 3 || code == Keyboard.KEYCODE_CANCEL || code >= 10000 && code <= 10109) {
					// The press goes to the service whichever keyboard now shows, while the loop
					// keeps scanning the popped keyboard's own key list.
					service.onKey(code, key.codes);
					if (seen.add(kv.getKeyboard())) {
						todo.add(kv.getKeyboard());
					}
				}
			}
		}
		assertEquals(112, seen.size());
	}

	// Paste commits the clipboard's text; an empty clipboard commits nothing
	@Test
	public void pasteCommitsTheClipboard() throws Exception {
		open("1");
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(null, "سلام"));
		// 10109 then 10102 reach ezafi2, where the paste key -20 is expected.
		press(10109);
		press(10102);
		press(-20);
		assertEquals("سلام", text());
		clipboard.clearPrimaryClip();
		// With the clip cleared, a second paste must leave the text unchanged.
		press(-20);
		assertEquals("سلام", text());
	}

	// Music plays looped and stops; a new tune releases the one before
	@Test
	public void musicPlaysLoopedAndStops() throws Exception {
		// Gives every media source a 500 ms duration so the shadow player can load whichever tune
		// the service picks.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		open("1");
		service.onKey(1020, null);
		assertEquals(R.raw.hidden, shadowOf(service.player).getSourceResId());
		assertTrue(service.player.isPlaying() && service.player.isLooping());
		service.onKey(1030, null);
		assertFalse(service.player.isPlaying());
		// 1040 loads R.raw.hidden1 into service.player; the reference is kept so the next tune's
		// effect on it can be checked.
		service.onKey(1040, null);
		assertEquals(R.raw.hidden1, shadowOf(service.player).getSourceResId());
		MediaPlayer playing = service.player;
		service.onKey(1020, null);
		// Starting another tune must release the previous player, which the shadow reports as END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	// Help shows its toast on shah1 and opens the panel in a new task
	@Test
	public void helpShowsToastAndOpensPanel() throws Exception {
		open("1");
		// 1384 goes straight to onKey; the toast's view comes from TextToastShadow, and its
		// background must use the shah1 colour.
		service.onKey(1384, null);
		ColorDrawable background = (ColorDrawable) ShadowToast.getLatestToast().getView().getBackground();
		assertEquals(app.getColor(R.color.shah1), background.getColor());
		Intent panel = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), panel.getComponent().getClassName());
		// Checked by mask because the intent may carry other flags as well; a service context
		// needs NEW_TASK to start an activity.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, panel.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	// Backgrounds count page up; the last one shows its toast and takes page back by 15
	@Test
	public void backgroundsCountPages() throws Exception {
		open("1");
		// -400 sets the shah1 drawable and leaves page at 2; -414 then sets shah15 and takes page
		// from 2 to -13.
		service.onKey(-400, null);
		assertEquals(R.drawable.shah1, shadowOf(kv.getBackground()).getCreatedFromResId());
		assertEquals(2, service.page);
		// Counted after -400, so only a toast shown by -414 adds to the total.
		int toasts = ShadowToast.shownToastCount();
		service.onKey(-414, null);
		assertEquals(R.drawable.shah15, shadowOf(kv.getBackground()).getCreatedFromResId());
		assertEquals(-13, service.page);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}
}
