/*
 * An Android input method that shows a KeyboardView, picks the view's layout from the stored
 * "Theme" preference, and swaps among 112 preloaded Keyboard layouts in response to custom key
 * codes. onCreateInputView reads the theme, inflates the view, builds every layout and shows the
 * first one. From then on KeyboardView reports single key presses to onKey and multi-character
 * keys to onText. onKey either commits text, pastes the clipboard, plays or stops a looping sound,
 * opens an activity, changes the background, toggles shift or switches layout, and types any
 * unmatched code as a character. The view, the layouts and the shift flag are fields that onKey
 * uses, so it relies on onCreateInputView having run first.
 */
package pc.keyboard.hidden;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

/**
 * Implements the listener interface so that the KeyboardView created below can report its key
 * events back to this same service object.
 */
public class hidden extends InputMethodService implements KeyboardView.OnKeyboardActionListener 
{	private KeyboardView kv;
	/**
	 * hidden is the starting layout, built from R.xml.fa, and hidden1 to hidden111 are the other
	 * layouts. All of them stay null until onCreateInputView builds them, and onKey selects among
	 * them by key code.
	 */
	private Keyboard hidden;	private Keyboard hidden1;	private Keyboard hidden2;	private Keyboard hidden3;
	private Keyboard hidden4; 	private Keyboard hidden5; 	private Keyboard hidden6; 	private Keyboard hidden7;
	private Keyboard hidden8; 	private Keyboard hidden9; 	private Keyboard hidden10; 	private Keyboard hidden11;
	private Keyboard hidden12; 	private Keyboard hidden13; 	private Keyboard hidden14; 	private Keyboard hidden15;
	private Keyboard hidden16; 	private Keyboard hidden17; 	private Keyboard hidden18; 	private Keyboard hidden19;
	private Keyboard hidden20; 	private Keyboard hidden21; 	private Keyboard hidden22; 	private Keyboard hidden23;
	private Keyboard hidden24; 	private Keyboard hidden25; 	private Keyboard hidden26; 	private Keyboard hidden27;
	private Keyboard hidden28; 	private Keyboard hidden29; 	private Keyboard hidden30; 	private Keyboard hidden31;
	private Keyboard hidden32; 	private Keyboard hidden33; 	private Keyboard hidden34; 	private Keyboard hidden35;
	private Keyboard hidden36; 	private Keyboard hidden37; 	private Keyboard hidden38; 	private Keyboard hidden39;
	private Keyboard hidden40; 	private Keyboard hidden41; 	private Keyboard hidden42; 	private Keyboard hidden43;
	private Keyboard hidden44; 	private Keyboard hidden45; 	private Keyboard hidden46; 	private Keyboard hidden47;
	private Keyboard hidden48; 	private Keyboard hidden49; 	private Keyboard hidden50; 	private Keyboard hidden51;
	private Keyboard hidden52; 	private Keyboard hidden53; 	private Keyboard hidden54; 	private Keyboard hidden55;
	private Keyboard hidden56; 	private Keyboard hidden57; 	private Keyboard hidden58; 	private Keyboard hidden59;
	private Keyboard hidden60; 	private Keyboard hidden61; 	private Keyboard hidden62; 	private Keyboard hidden63;
	private Keyboard hidden64; 	private Keyboard hidden65; 	private Keyboard hidden66; 	private Keyboard hidden67;
	private Keyboard hidden68; 	private Keyboard hidden69; 	private Keyboard hidden70; 	private Keyboard hidden71;
	private Keyboard hidden72; 	private Keyboard hidden73; 	private Keyboard hidden74; 	private Keyboard hidden75;
	private Keyboard hidden76; 	private Keyboard hidden77; 	private Keyboard hidden78; 	private Keyboard hidden79;
	private Keyboard hidden80; 	private Keyboard hidden81; 	private Keyboard hidden82; 	private Keyboard hidden83;
	private Keyboard hidden84; 	private Keyboard hidden85; 	private Keyboard hidden86; 	private Keyboard hidden87;
	private Keyboard hidden88; 	private Keyboard hidden89; 	private Keyboard hidden90; 	private Keyboard hidden91;
	private Keyboard hidden92; 	private Keyboard hidden93; 	private Keyboard hidden94; 	private Keyboard hidden95;
	private Keyboard hidden96; 	private Keyboard hidden97; 	private Keyboard hidden98; 	private Keyboard hidden99;	
	private Keyboard hidden100; 	private Keyboard hidden101; 	private Keyboard hidden102; 	private Keyboard hidden103;
	private Keyboard hidden104; 	private Keyboard hidden105; 	private Keyboard hidden106; 	private Keyboard hidden107;
	private Keyboard hidden108; 	private Keyboard hidden109; 	private Keyboard hidden110; 	private Keyboard hidden111;
	
	
	/**
	 * Shift state shared by the shift key and the default branch of onKey. While it is true,
	 * letters typed through the default branch are upper-cased, whichever layout produced them.
	 */
	private boolean caps1 = false;
	/**
	 * Starts at 1 and is moved up or down only by the background keys, codes -400 to -414.
	 */
	int page=1;	
	/**
	 * Theme number read from preferences by loadTheme. Values 1 to 10 select one of the ten
	 * keyboard view layouts.
	 */
	int theme;
	
	/**
	 * Filled only by readStoredTheme, from the same preference key that loadTheme reads.
	 */
	int storedTheme;
	
	/**
	 * The current sound player. Starting a sound releases the previous player before creating a
	 * new one, so at most one player is kept here.
	 */
	public MediaPlayer player;
	private ClipboardManager clipboard;
	
	/**
	 * Reads the "Theme" preference, which is stored as a string, and falls back to "1" when it is
	 * absent. A stored value that is not an integer makes parseInt throw NumberFormatException.
	 */
	public void loadTheme(){
		
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		 String value=prefs.getString("Theme","1");
		 theme=Integer.parseInt(value);
		 
		
}
	@Override  
	public void onPress(int primaryCode) {
	}
	
	/**
	 * Called by the framework when the input view is needed. Because the theme is read here, a
	 * changed preference only applies the next time the view is created. The view and all layouts
	 * are rebuilt on every call, and the view always opens on the layout stored in hidden.
	 */
	public View onCreateInputView()  
{	loadTheme();
	// Themes 1 to 6 form one else-if chain, each inflating its own layout file as the
	// KeyboardView.
	if(theme==1){
		kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard, null);
	}
	else if(theme==2){
		kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard2, null);
	}
	else if(theme==3){
		kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard3, null);
	}
	else if(theme==4){
		kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard4, null);
	}
	else if(theme==5){
		kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard5, null);
	}	
	else if(theme==6){
		kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard6, null);
	}
		// Themes 7 to 10 are tested by separate ifs after the chain. Since theme holds a single
		// value, at most one branch of the chain plus these ifs inflates a view.
		if(theme==7){
			kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard7, null);
		}	
		
		if(theme==8){
			kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard8, null);
		}
		
		
		if(theme==9){
			kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard9, null);
		}		
		
		if(theme==10){
			kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard10, null);
			
			// Only theme 10 animates. The cast requires keyboard10's background to be an
			// AnimationDrawable; any other drawable throws ClassCastException. Each frame change
			// cross-fades in and out over 5000 ms.
			AnimationDrawable animation = (AnimationDrawable) kv.getBackground();
			animation.setEnterFadeDuration(5000);
			animation.setExitFadeDuration(5000);
			animation.start();
		}	
// Each Keyboard parses its XML layout at construction time, so all 112 layouts are parsed every
// time the input view is created.
hidden = new Keyboard(this,R.xml.fa);

Toast.makeText(this,"TIPER JAHANAM",Toast.LENGTH_SHORT).show();
// hidden1 to hidden4 hold ezafi1, the English layout, the English shifted layout and the first
// symbol page. Later fields follow their XML files in order: fntzan1 to 30, fntajib1 to 5,
// fontamade1 to 2, imoji1 to 10, and so on.
hidden1 = new Keyboard(this,R.xml.ezafi1);
 hidden2 = new Keyboard(this,R.xml.en);
 hidden3 = new Keyboard(this,R.xml.en_shift);
 hidden4 = new Keyboard(this,R.xml.sym1);
 hidden5 = new Keyboard(this,R.xml.sym2);
 hidden6 = new Keyboard(this,R.xml.fntzan1);
 hidden7 = new Keyboard(this,R.xml.fntzan2);
 hidden8 = new Keyboard(this,R.xml.fntzan3);
 hidden9 = new Keyboard(this,R.xml.fntzan4);
 hidden10 = new Keyboard(this,R.xml.fntzan5);
 hidden11 = new Keyboard(this,R.xml.fntzan6);
 hidden12 = new Keyboard(this,R.xml.fntzan7);
 hidden13 = new Keyboard(this,R.xml.fntzan8);
 hidden14 = new Keyboard(this,R.xml.fntzan9);
 hidden15 = new Keyboard(this,R.xml.fntzan10);
 hidden16 = new Keyboard(this,R.xml.fntzan11);
 hidden17 = new Keyboard(this,R.xml.fntzan12);
 hidden18 = new Keyboard(this,R.xml.fntzan13);
 hidden19 = new Keyboard(this,R.xml.fntzan14);
 hidden20 = new Keyboard(this,R.xml.fntzan15);
 hidden21 = new Keyboard(this,R.xml.fntzan16);
 hidden22 = new Keyboard(this,R.xml.fntzan17);
 hidden23 = new Keyboard(this,R.xml.fntzan18);
 hidden24 = new Keyboard(this,R.xml.fntzan19);
 hidden25 = new Keyboard(this,R.xml.fntzan20);
 hidden26 = new Keyboard(this,R.xml.fntzan21);
 hidden27 = new Keyboard(this,R.xml.fntzan22);
 hidden28 = new Keyboard(this,R.xml.fntzan23);
 hidden29 = new Keyboard(this,R.xml.fntzan24);
 hidden30 = new Keyboard(this,R.xml.fntzan25);
 hidden31 = new Keyboard(this,R.xml.fntzan26);
 hidden32 = new Keyboard(this,R.xml.fntzan27);
 hidden33 = new Keyboard(this,R.xml.fntzan28);
 hidden34 = new Keyboard(this,R.xml.fntzan29);
 hidden35 = new Keyboard(this,R.xml.fntzan30);
 hidden36 = new Keyboard(this,R.xml.fntajib1);
 hidden37 = new Keyboard(this,R.xml.fntajib2);
 hidden38 = new Keyboard(this,R.xml.fntajib3);
 hidden39 = new Keyboard(this,R.xml.fntajib4);
 hidden40 = new Keyboard(this,R.xml.fntajib5);
 hidden41 = new Keyboard(this,R.xml.fontamade1);
 hidden42 = new Keyboard(this,R.xml.fontamade2);
 hidden43 = new Keyboard(this,R.xml.imoji1);
 hidden44 = new Keyboard(this,R.xml.imoji2);
 hidden45 = new Keyboard(this,R.xml.imoji3);
 hidden46 = new Keyboard(this,R.xml.imoji4);
 hidden47 = new Keyboard(this,R.xml.imoji5);
 hidden48 = new Keyboard(this,R.xml.imoji6);
 hidden49 = new Keyboard(this,R.xml.imoji7);
 hidden50 = new Keyboard(this,R.xml.imoji8);
 hidden51 = new Keyboard(this,R.xml.imoji9);
 hidden52 = new Keyboard(this,R.xml.imoji10);
 hidden53 = new Keyboard(this,R.xml.kheshab1);
 hidden54 = new Keyboard(this,R.xml.kheshab2);
 hidden55 = new Keyboard(this,R.xml.kal1);
 hidden56 = new Keyboard(this,R.xml.kal2);
 hidden57 = new Keyboard(this,R.xml.asheghne);
 hidden58 = new Keyboard(this,R.xml.bio1);
 hidden59 = new Keyboard(this,R.xml.bio2);
 hidden60 = new Keyboard(this,R.xml.link1);
 hidden61 = new Keyboard(this,R.xml.fntfa1);
 hidden62 = new Keyboard(this,R.xml.fntfa2);
 hidden63 = new Keyboard(this,R.xml.fntfa3);
 hidden64 = new Keyboard(this,R.xml.fntfa4);
 hidden65 = new Keyboard(this,R.xml.fntfa5);
 hidden66 = new Keyboard(this,R.xml.fntfa6);
 hidden67 = new Keyboard(this,R.xml.fntfa7);
 hidden68 = new Keyboard(this,R.xml.fntfa8);
 hidden69 = new Keyboard(this,R.xml.fntfa9);
 hidden70 = new Keyboard(this,R.xml.fntfa10);
 hidden71 = new Keyboard(this,R.xml.fntfa11);
 hidden72 = new Keyboard(this,R.xml.fntfa12);
 hidden73 = new Keyboard(this,R.xml.fntfa13);
 hidden74 = new Keyboard(this,R.xml.fntfa14);
 hidden75 = new Keyboard(this,R.xml.fntfa15);
 hidden76 = new Keyboard(this,R.xml.fntfa16);
 hidden77 = new Keyboard(this,R.xml.fntfa17);
 hidden78 = new Keyboard(this,R.xml.fntfa18);
 hidden79 = new Keyboard(this,R.xml.fntfa19);
 hidden80 = new Keyboard(this,R.xml.fntfa20);
 hidden81 = new Keyboard(this,R.xml.fnten1);
 hidden82 = new Keyboard(this,R.xml.fnten2);
 hidden83 = new Keyboard(this,R.xml.fnten3);
 hidden84 = new Keyboard(this,R.xml.fnten4);
 hidden85 = new Keyboard(this,R.xml.fnten5);
 hidden86 = new Keyboard(this,R.xml.fnten6);
 hidden87 = new Keyboard(this,R.xml.fnten7);
 hidden88 = new Keyboard(this,R.xml.fnten8);
 hidden89 = new Keyboard(this,R.xml.fnten9);
 hidden90 = new Keyboard(this,R.xml.fnten10);
 hidden91 = new Keyboard(this,R.xml.fnten11);
 hidden92 = new Keyboard(this,R.xml.fnten12);
 hidden93 = new Keyboard(this,R.xml.fnten13);
 hidden94 = new Keyboard(this,R.xml.fnten14);
 hidden95 = new Keyboard(this,R.xml.fnten15);
 hidden96 = new Keyboard(this,R.xml.fnten16);
 hidden97 = new Keyboard(this,R.xml.fnten17);
 hidden98 = new Keyboard(this,R.xml.fnten18);
 hidden99 = new Keyboard(this,R.xml.fnten19);			
 hidden100 = new Keyboard(this,R.xml.fnten20);
 hidden101 = new Keyboard(this,R.xml.link2);
 hidden102 = new Keyboard(this,R.xml.link3);
 hidden103 = new Keyboard(this,R.xml.link4);
 hidden104 = new Keyboard(this,R.xml.link5);
 
 // ezafi2 to ezafi8 are stored at hidden105 to hidden111, so onKey reaches them with codes 10102
 // to 10108. ezafi1 sits at hidden1 and is reached by code 10109.
 hidden105 = new Keyboard(this,R.xml.ezafi2);
 hidden106 = new Keyboard(this,R.xml.ezafi3);
 hidden107 = new Keyboard(this,R.xml.ezafi4);
 hidden108 = new Keyboard(this,R.xml.ezafi5);
 hidden109 = new Keyboard(this,R.xml.ezafi6);
 hidden110 = new Keyboard(this,R.xml.ezafi7);
 hidden111 = new Keyboard(this,R.xml.ezafi8);
 


	// Shows the starting layout. The listener must be registered before the view is returned, or
	// key presses would reach no onKey.
	kv.setKeyboard(hidden);
	kv.setOnKeyboardActionListener(this);
	
	
	return kv;}	
	@Override  
	public void onKey(int primaryCode, int[] keyCodes) 
{
	// The connection to the editor that currently has focus. All text edits in this method go
	// through it.
	InputConnection ic= getCurrentInputConnection(); 
	 playClick(primaryCode);	
	 
	 	 // Custom codes are defined by the layout XML files. Any code without a case below falls
	 	 // to default and is typed as a character.
	 	 switch(primaryCode)
    	 {
    	 	 // Codes 300 and 301 both commit the same text: the digit 1 followed by a newline.
    	 	 case 300:
ic.commitText("1"+"\n",1);
        	 break;		

    	 	 
    	 	 case 301:
ic.commitText("1"+"\n",1);
    	 	 break;

	// Pastes the text of the first clipboard item. If the clipboard is empty, has no items, or its
	// first item holds no text, nothing is committed.
	case -20:
		{
			clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = clipboard.getPrimaryClip();
			// an empty clipboard has nothing to paste
			if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null)
				ic.commitText(clip.getItemAt(0).getText().toString(), 1);
		}
		break;
			
    	 // Codes 1020 and 1040 each start a different raw sound, looping until stopped. The old
    	 // player is released first so that two sounds never hold resources at once.
    	 case 1020:	if (player != null) player.release();
player = MediaPlayer.create(this, R.raw.hidden);
player.setLooping(true);player.setVolume(100, 100);		
player.start();break;

    	 // Codes 1030 and 1050 only stop playback. The stopped player is kept in the field and
    	 // released the next time a sound starts.
    	 case 1030:	if (player != null) player.stop();break;

case 1040:	if (player != null) player.release();
player = MediaPlayer.create(this, R.raw.hidden1);
player.setLooping(true);player.setVolume(100, 100);		
player.start();break;

    	 case 1050:	if (player != null) player.stop();break;
    	 
        	 // Shows a long toast with a colored background, then opens MainActivity.
        	 case 1384:


        		
        	       Toast helpToast = Toast.makeText(getApplicationContext(),
        	                "ورود به بخش راهنمای کیبورد",
        	               Toast.LENGTH_LONG);
        	              
        	            View view = helpToast.getView();

        	            view.setBackgroundResource(R.color.shah1);

        	        helpToast.setView(view);
        	        helpToast.show();
        	        
        			Intent panel = new Intent(this, MainActivity.class);

        			panel.setAction(Intent.ACTION_MAIN);

        			// A service has no activity task of its own, and Android requires
        			// FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        			// context.
        			panel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        			startActivity(panel);
        	 
             break;
             
    	 	// Codes -400 to -413 set background drawables shah1 to shah14, each adding 1 to page.
    	 	// Code -414 sets shah15 and subtracts 15.
    	 	case -400: kv.setBackgroundResource(R.drawable.shah1);
	page++;
	break;
    	 	case -401: kv.setBackgroundResource(R.drawable.shah2);
	page++;
	break;	 	 	case -402: kv.setBackgroundResource(R.drawable.shah3);
	page++;
	break;	 	 	case -403: kv.setBackgroundResource(R.drawable.shah4);
	page++;
	break;	 	 	case -404: kv.setBackgroundResource(R.drawable.shah5);
	page++;
	break;	 	 	case -405: kv.setBackgroundResource(R.drawable.shah6);
	page++;
	break;	 	 	case -406: kv.setBackgroundResource(R.drawable.shah7);
	page++;
	break;	 	 	case -407: kv.setBackgroundResource(R.drawable.shah8);
	page++;
	break;	 	 	case -408: kv.setBackgroundResource(R.drawable.shah9);
	page++;
	break;	 	 	case -409: kv.setBackgroundResource(R.drawable.shah10);
	page++;
	break;	 	 	case -410: kv.setBackgroundResource(R.drawable.shah11);
	page++;
	break;	 	 	case -411: kv.setBackgroundResource(R.drawable.shah12);
	page++;
	break;	 	case -412: kv.setBackgroundResource(R.drawable.shah13);
	page++;
	break;	 	 	case -413: kv.setBackgroundResource(R.drawable.shah14);
	page++;
	break;	 	 	case -414: kv.setBackgroundResource(R.drawable.shah15);
	// Worked example: page starts at 1. Pressing each of -400 to -413 once raises it to 15, and
	// -414 brings it back to 0. Pressing -414 alone from 1 gives -14.
	page--;page--;page--;page--;page--;page--;page--;page--;page--;page--;page--;page--;page--;page--;page--;
	 Toast toast = Toast.makeText(this, "\u13df\u13be\u13a0\u13ac\u13a0 \u13f4\u13a9 \u13a2\u13c6\u13ae\u13ac\u13a1 \u13ab\u13aa\u13bb\u13aa\u13c1\u13aa\u13b7", Toast.LENGTH_SHORT); toast.show();
	break;
	 	 	
	 
 // Removes one character before the cursor and none after it.
 case Keyboard.KEYCODE_DELETE:
	 	ic.deleteSurroundingText(1, 0);
	 	break;
	 	// Sends a full Enter press as a down event followed by an up event. Editors that act on
	 	// key-up need both.
	 	case Keyboard.KEYCODE_DONE:
	 ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	 ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        break;
        
    	 // Flips caps1 and marks only the fa and en layouts as shifted so their key labels change.
    	 // invalidateAllKeys then redraws the keys with the new state.
    	 case Keyboard.KEYCODE_SHIFT:
	 caps1 = !caps1;
	 hidden.setShifted(caps1);
	 hidden2.setShifted(caps1);
	 kv.invalidateAllKeys();
	 break;
    	 // Code 10000 shows the shifted English layout, 3 shows the starting layout, and
    	 // KEYCODE_CANCEL (-3) shows the English layout.
    	 case 10000:kv.setKeyboard(hidden3);break;
    	 case 10109:kv.setKeyboard(hidden1);break;
    	 case 3:kv.setKeyboard(hidden);break;
    	 case Keyboard.KEYCODE_CANCEL:kv.setKeyboard(hidden2); break;
    	    // For codes 10001 to 10108 the layout index is the code minus 9997. For example, 10001
    	    // selects hidden4 and 10108 selects hidden111.
    	    case 10001:kv.setKeyboard(hidden4); break;
    	    case 10002:kv.setKeyboard(hidden5); break;
    	    case 10003:kv.setKeyboard(hidden6); break;
    	    case 10004:kv.setKeyboard(hidden7); break;
    	    case 10005:kv.setKeyboard(hidden8); break;
    	    case 10006:kv.setKeyboard(hidden9); break;
    	    case 10007:kv.setKeyboard(hidden10); break;
    	    case 10008:kv.setKeyboard(hidden11); break;
    	    case 10009:kv.setKeyboard(hidden12); break;
    	    case 10010:kv.setKeyboard(hidden13); break;
    	    case 10011:kv.setKeyboard(hidden14); break;    	    
    	    case 10012:kv.setKeyboard(hidden15); break;
    	    case 10013:kv.setKeyboard(hidden16); break;
    	    case 10014:kv.setKeyboard(hidden17); break;
    	    case 10015:kv.setKeyboard(hidden18); break;
    	    case 10016:kv.setKeyboard(hidden19); break;
    	    case 10017:kv.setKeyboard(hidden20); break;
    	    case 10018:kv.setKeyboard(hidden21); break;
    	    case 10019:kv.setKeyboard(hidden22); break;
    	    case 10020:kv.setKeyboard(hidden23); break;
    	    case 10021:kv.setKeyboard(hidden24); break;
    	    case 10022:kv.setKeyboard(hidden25); break;
    	    case 10023:kv.setKeyboard(hidden26); break;
    	    case 10024:kv.setKeyboard(hidden27); break;
    	    case 10025:kv.setKeyboard(hidden28); break;
    	    case 10026:kv.setKeyboard(hidden29); break;
    	    case 10027:kv.setKeyboard(hidden30); break;    	    
    	    case 10028:kv.setKeyboard(hidden31); break;
    	    case 10029:kv.setKeyboard(hidden32); break;
    	    case 10030:kv.setKeyboard(hidden33); break;
    	    case 10031:kv.setKeyboard(hidden34); break;
    	    case 10032:kv.setKeyboard(hidden35); break;
    	    case 10033:kv.setKeyboard(hidden36); break;
    	    case 10034:kv.setKeyboard(hidden37); break;
    	    case 10035:kv.setKeyboard(hidden38); break;
    	    case 10036:kv.setKeyboard(hidden39); break;
    	    case 10037:kv.setKeyboard(hidden40); break;
    	    case 10038:kv.setKeyboard(hidden41); break;
    	    case 10039:kv.setKeyboard(hidden42); break;
    	    case 10040:kv.setKeyboard(hidden43); break;
    	    case 10041:kv.setKeyboard(hidden44); break;
    	    case 10042:kv.setKeyboard(hidden45); break;    	    
    	    case 10043:kv.setKeyboard(hidden46); break;
    	    case 10044:kv.setKeyboard(hidden47); break;
    	    case 10045:kv.setKeyboard(hidden48); break;
    	    case 10046:kv.setKeyboard(hidden49); break;
    	    case 10047:kv.setKeyboard(hidden50); break;
    	    case 10048:kv.setKeyboard(hidden51); break;
    	    case 10049:kv.setKeyboard(hidden52); break;
    	    case 10050:kv.setKeyboard(hidden53); break;
    	    case 10051:kv.setKeyboard(hidden54); break;
    	    case 10052:kv.setKeyboard(hidden55); break;
    	    case 10053:kv.setKeyboard(hidden56); break;
    	    case 10054:kv.setKeyboard(hidden57); break;
    	    case 10055:kv.setKeyboard(hidden58); break;
    	    case 10056:kv.setKeyboard(hidden59); break;
    	    case 10057:kv.setKeyboard(hidden60); break;
    	    case 10058:kv.setKeyboard(hidden61); break;    	    
    	    case 10059:kv.setKeyboard(hidden62); break;
    	    case 10060:kv.setKeyboard(hidden63); break;
    	    case 10061:kv.setKeyboard(hidden64); break;
    	    case 10062:kv.setKeyboard(hidden65); break;
    	    case 10063:kv.setKeyboard(hidden66); break;
    	    case 10064:kv.setKeyboard(hidden67); break;
    	    case 10065:kv.setKeyboard(hidden68); break;
    	    case 10066:kv.setKeyboard(hidden69); break;
    	    case 10067:kv.setKeyboard(hidden70); break;
    	    case 10068:kv.setKeyboard(hidden71); break;
    	    case 10069:kv.setKeyboard(hidden72); break;
    	    case 10070:kv.setKeyboard(hidden73); break;
    	    case 10071:kv.setKeyboard(hidden74); break;
    	    case 10072:kv.setKeyboard(hidden75); break;
    	    case 10073:kv.setKeyboard(hidden76); break; 
    	    case 10074:kv.setKeyboard(hidden77); break;
    	    case 10075:kv.setKeyboard(hidden78); break;
    	    case 10076:kv.setKeyboard(hidden79); break;    	    
    	    case 10077:kv.setKeyboard(hidden80); break;
    	    case 10078:kv.setKeyboard(hidden81); break;
    	    case 10079:kv.setKeyboard(hidden82); break;
    	    case 10080:kv.setKeyboard(hidden83); break;
    	    case 10081:kv.setKeyboard(hidden84); break;
    	    case 10082:kv.setKeyboard(hidden85); break;
    	    case 10083:kv.setKeyboard(hidden86); break;
    	    case 10084:kv.setKeyboard(hidden87); break;
    	    case 10085:kv.setKeyboard(hidden88); break;
    	    case 10086:kv.setKeyboard(hidden89); break;
    	    case 10087:kv.setKeyboard(hidden90); break;
    	    case 10088:kv.setKeyboard(hidden91); break;
    	    case 10089:kv.setKeyboard(hidden92); break;
    	    case 10090:kv.setKeyboard(hidden93); break;
    	    case 10091:kv.setKeyboard(hidden94); break;
    	    case 10092:kv.setKeyboard(hidden95); break;    	    
    	    case 10093:kv.setKeyboard(hidden96); break;
    	    case 10094:kv.setKeyboard(hidden97); break;
    	    case 10095:kv.setKeyboard(hidden98); break;
    	    case 10096:kv.setKeyboard(hidden99); break;
    	    case 10097:kv.setKeyboard(hidden100); break;
    	    case 10098:kv.setKeyboard(hidden101); break;
    	    case 10099:kv.setKeyboard(hidden102); break;
    	    case 10100:kv.setKeyboard(hidden103); break;
    	    case 10101:kv.setKeyboard(hidden104); break;    	    	    	    
    	    case 10102:kv.setKeyboard(hidden105); break;
    	    case 10103:kv.setKeyboard(hidden106); break;
    	    case 10104:kv.setKeyboard(hidden107); break;
    	    case 10105:kv.setKeyboard(hidden108); break;
    	    case 10106:kv.setKeyboard(hidden109); break;
    	    case 10107:kv.setKeyboard(hidden110); break;    	
    	    case 10108:kv.setKeyboard(hidden111); break;
    	    case 777778978:ic.commitText("", 1); break;
    	 
	 
	 
	 
	 
	 
	 default:
	 // The int code is narrowed to a 16-bit char, so only codes from 0 to 0xFFFF come out
	 // unchanged. For example, 97 becomes 'a' and, with caps1 true, is committed as "A".
	 // Characters that are not letters pass through unchanged.
	 char code = (char)primaryCode;
	 if(Character.isLetter(code) && caps1)
	 code = Character.toUpperCase(code);
	 ic.commitText(String.valueOf(code),1);
	 
}
}

public void swipeRight(){
	
	
}
/**
 * KeyboardView calls this for keys that define output text rather than a single code. The whole
 * string is committed in one step, with the cursor placed after it.
 */
public void onText(CharSequence text){
	InputConnection ic = getCurrentInputConnection();
	ic.commitText(text,1);
	
	
}

public void swipeDown(){}

public void swipeUp(){
	
	
	}

public void swipeLeft(){
	
}

public void onPress(int primaryCode,long delay,int[] mKeyCodes){}

public void onRelease(int primaryCode){}
/**
 * Reads the same "Theme" preference as loadTheme, with the same default of "1" and the same
 * NumberFormatException on non-numeric values, but stores the result in storedTheme instead of
 * theme.
 */
public void readStoredTheme(){
	 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	 String value=prefs.getString("Theme","1");
	 storedTheme=Integer.parseInt(value);      	
}

private void playClick(int i)
{ switch(i){  
    
	}}
}
