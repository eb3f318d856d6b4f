/*
 * Shows a splash screen that opens MainActivity after a five-second delay. onCreate shows a toast,
 * sets the hidden_screen layout and schedules the delayed launch on a Handler. onDestroy clears
 * that Handler so the launch does not fire after the splash is gone.
 */
package pc.keyboard.hidden;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

public class spalesh extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
ADRTLogCatReader.onContext(this,"com.aide.ui");
Toast.makeText(this,"\u06a9\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u062f\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0646\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0648\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u06cc\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0633\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u06cc\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u0648\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u0631\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0645\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0632\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u06af\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u062f\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0627\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0631\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u06cc\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u0634\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u062f\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0647\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u062a\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0648\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0633\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0637\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u0622\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0631\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u06cc\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0646\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea \u0646\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0645\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0648\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0646\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea\u0647\u08ed\u08ed\u08ed\u08ea\u08ea\u08ea",Toast.LENGTH_SHORT).show();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hidden_screen);
		handler = new Handler();
        // Handler() binds to the current thread's looper, so the runnable runs on the UI thread
        // about 5000 ms later unless it is removed first.
        handler.postDelayed(new LaunchMainRunnable(), 5000);
	}

	/**
	 * Assigned in onCreate and read in onDestroy.
	 */
	private Handler handler;

	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback and message. If the user leaves during the
		// delay, MainActivity is then not started.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * Non-static inner class, so it can use spalesh.this as the Intent's context.
	 */
	class LaunchMainRunnable implements Runnable {

        @Override
        public void run() {
            Intent intent = new Intent(spalesh.this, MainActivity.class);
            startActivity(intent);
            // Finishing the splash means Back from MainActivity does not return to it.
            finish();
        }
    }
}
