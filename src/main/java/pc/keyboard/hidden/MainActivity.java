/*
 * Runs the app's main panel screen. onCreate inflates the layout, starts the animated background
 * and wires four buttons to inner listener classes. Those listeners open the system input method
 * settings, show the keyboard picker, show a text test dialog and launch the Theme screen. The
 * options menu opens web pages, and Back goes through a confirmation dialog before the activity
 * finishes. The listeners are inner classes so they can reach the activity instance and its testText
 * field.
 */
package pc.keyboard.hidden;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class MainActivity extends Activity {
 RelativeLayout constraintLayout;
 AnimationDrawable animationDrawable;
 private String testText;
 private Button testButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  ADRTLogCatReader.onContext(this, "com.aide.ui");
		 Toast.makeText(this, "WELCOME TO PANEL",
                                  Toast.LENGTH_SHORT).show();
    
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		LinearLayout ll=findViewById(R.id.MainRootLayout);
     // The cast requires the root layout's background to be an AnimationDrawable; any other
     // drawable throws ClassCastException here.
     animationDrawable = (AnimationDrawable) ll.getBackground();
// Each frame fades in over 5000 ms and fades out over 4500 ms, so neighbouring frames overlap by
// the shorter 4500 ms.
animationDrawable.setEnterFadeDuration(5000);
animationDrawable.setExitFadeDuration(4500); 
animationDrawable.start();  
    
		Button btn1 = findViewById(R.id.bot1);
		// All four button lookups assume the ids exist in R.layout.main; a missing id gives null
		// and a NullPointerException on setOnClickListener.
		btn1.setOnClickListener(new OpenImeSettingsListener());

		Button btn2 = findViewById(R.id.bot2);
		btn2.setOnClickListener(new InputPickerListener());
		
		testButton = findViewById(R.id.tst);
		testButton.setOnClickListener(new TestDialogListener());

    Button btnteme = findViewById(R.id.teme);
		btnteme.setOnClickListener(new ThemeLaunchListener());
	
	} 
	
	class OpenImeSettingsListener implements View.OnClickListener {
		
		@Override
		public void onClick(View view) {
			// Opens the system input method settings with request code 0.
			startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
			
		}
	}

	class OpenChatLinkListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("splus.ir/example_chat"));    
			startActivity(i); 
			
		}
	}

	class InputPickerListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// Shows the system chooser for switching the current keyboard.
			imm.showInputMethodPicker();
		
		}
	}

	class TestDialogListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			// Builds the dialog on each click, so every press gets a fresh, empty text field.
			final AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
			alert.setTitle("تست کنید");
			
			// Set an EditText view to get user input 
			final EditText input = new EditText(MainActivity.this);
			// A plain single-line text class, so whichever keyboard is active gets a normal text
			// field to type into.
			input.setInputType(InputType.TYPE_CLASS_TEXT); 
			alert.setView(input);

			alert.setPositiveButton("OK", new TestSaveTextListener(input));

			alert.setNegativeButton("Exit", new TestCancelListener());

			alert.show();

		}

		class TestSaveTextListener implements DialogInterface.OnClickListener {
			
			private final EditText input;

			/**
			 * Keeps the field itself, so its text is read when OK is pressed, not when the dialog
			 * is built.
			 */
			TestSaveTextListener(EditText input) {
				this.input = input;
			}

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Replaces testText on every OK; an empty field stores an empty string, not null.
				testText = input.getText().toString();					
				
			}
		}
		
		class TestCancelListener implements DialogInterface.OnClickListener {
			
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.          
				
				dialog.cancel();
			}
		}
	}
	
	
	
	class ThemeLaunchListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
		// Explicit intent, so Theme must be declared as an activity in the manifest.
		Intent aIntent = new Intent(MainActivity.this, Theme.class);
										startActivity(aIntent);
		}
			
	
	

		class ThemeSaveTextListener implements DialogInterface.OnClickListener {
			
			private final EditText input;

			ThemeSaveTextListener(EditText input) {
				this.input = input;
			}

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				testText = input.getText().toString();					
				
			}
		}
		
		class ThemeCancelListener implements DialogInterface.OnClickListener {
			
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.          
				
				dialog.cancel();
			}
		}
	}
	
	 	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu_main, menu);
       
			return super.onCreateOptionsMenu(menu);
		}
	 	
	 	@Override
	 	 public boolean onOptionsItemSelected(MenuItem item) {
	 	 // Each known menu id opens its page through ACTION_VIEW, and any other id falls straight
	 	 // through.
	 	 switch (item.getItemId()) {

	 	 case R.id.ch:  
            
	 	             Intent channel = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/joinchat/EXAMPLE_INVITE_2")); 
              startActivity(channel); 
 	             
	 	         break;
	 	        	 
	 	 case R.id.pv:  
            
	 	             Intent pv = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_user")); 
              startActivity(pv); 
 	             
	 	         break;
              case R.id.item:  
            
	 	             Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/joinchat/EXAMPLE_INVITE_1")); 
              startActivity(link); 
 	             
	 	         break;    
	 	 } 
	 	 // Returns the superclass result even after a handled item, rather than true.
	 	 return super.onOptionsItemSelected(item);
	 	 }
	 	 
	 	 
	 	 	class ExitAppListener implements DialogInterface.OnClickListener {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					
					// Qualified with MainActivity.this because a bare this inside the listener
					// would be the listener, not the activity.
					MainActivity.this.finish();
				}
			}
			
			class DismissDialogListener implements DialogInterface.OnClickListener {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					
					// Only closes the dialog; the activity keeps running.
					dialog.cancel();
				}
			}
			
			@Override
			public void onBackPressed(){
				// Back no longer finishes the activity at once, because the superclass call is
				// replaced by the confirmation dialog.
				backButtonHandler();
			}

			public void backButtonHandler(){
				AlertDialog.Builder exitDiag = new AlertDialog.Builder(
						MainActivity.this);
				exitDiag.setTitle("خروج از برنامه");
				exitDiag.setMessage( "آیا مایل به خروج از برنامه هستید؟" );
				// The positive button finishes the activity through ExitAppListener, and the
				// negative button only dismisses the dialog.
				exitDiag.setPositiveButton("بلی", new ExitAppListener());
				exitDiag.setNegativeButton("خیر", new DismissDialogListener());
				
				exitDiag.show();
			}
			
			private void onCreate۷(Bundle bundle) {}
			
			}
