/*
 * Runs the main screen of a B4A app that reads the device's identifiers, fetches a price from a
 * server, places a bootloader unlock code order by e-mail, and later finds the finished code in a
 * downloaded list. Android lifecycle callbacks in the upper half pass control to processBA, which
 * raises the lowercase static subs below by name: activity_create, the click handlers, jobdone and
 * timer1_tick. Those subs reach views only through the static mostCurrent instance. Three httpjob
 * downloads write price.txt, done.txt and list.txt into the app folder, and jobdone hands each
 * file to a reader that fills the shared mylist and static fields.
 */
package unlock.boot.huawei;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity wrapper that turns platform callbacks into B4A events. Instance fields hold the views
 * of the live screen. Static fields hold state that outlives a re-created activity, such as the
 * selected tab, the SMTP and crypter wrappers, and the fetched price.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub dereferences it, so
	 * those subs only work while an instance is between resume and pause.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has sized the layout and reset by every onCreate. It stops a queued
	 * WaitForLayout from calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has run. It is passed to that sub
	 * as the first-time flag, so the crypter, SMTP, news service and timer setup run once per
	 * process rather than once per instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the _process_globals of every module runs once per
     * process however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. A newer instance created while
     * it still exists finishes it in onCreate. onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate of the process and shared by every later instance. Events,
     * hooks, timers, jobs and the SMTP send are all raised through it.
     */
    public static BA processBA;
    /**
     * Per-instance context, which stays null until afterFirstLayout builds it. onResume treats
     * null as a sign that creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create runs, through the AddMenuItem3 calls.
     * onCreateOptionsMenu then turns it into platform menu items. It stays null when no item was
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Index of the selected tab. activity_pause saves it and activity_create restores it. It is a
	 * process global and _globals does not reset it, so a re-created activity opens on the same
	 * tab.
	 */
	public static int _currentpage = 0;
	public static anywheresoftware.b4a.net.SMTPWrapper _sm = null;
	public static de.donmanfred.CrypterWrapper _crypt = null;
	/**
	 * Holds the text form of a boolean, either "true" or "false", produced by the IMEI prefix test
	 * in _button1_click and _btncheckorder_click.
	 */
	public static String _notsupported = "";
	/**
	 * Content of Licence.txt as read in activity_create. Only the exact text "1" skips the terms
	 * dialog.
	 */
	public static String _licence = "";
	/**
	 * Path of the app folder, set in _globals with a trailing slash. _filename, _filename2 and
	 * _filename3 are the done, price and list file names that the jobdone and reader subs join to
	 * it.
	 */
	public static String _filepath = "";
	public static String _filename = "";
	public static String _filename2 = "";
	public static String _filename3 = "";
	/**
	 * Price text parsed from price.txt. An empty string means it has not been fetched yet, and the
	 * order buttons then fetch it first. The text "0.0" makes them refuse to order.
	 */
	public static String _price = "";
	/**
	 * Delivery-time text from price.txt. _btnchk_click treats an empty value as "price not
	 * fetched" and starts that fetch instead of searching.
	 */
	public static String _deliverytime = "";
	/**
	 * Prefix and model from the current Blist.txt line. After the scan loop they hold the last
	 * line read, or the matching line at the moment _notaccepted shows its dialog.
	 */
	public static String _imeiprefix = "";
	public static String _unsupportedmodel = "";
	/**
	 * Lazily cached answer to whether activity_keypress exists, so the lookup runs on the first
	 * key press only. onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// processBA is built from the application context, not the activity, because it
			// outlives this instance and is reused by all later ones.
			processBA = new BA(this.getApplicationContext(), null, null, "unlock.boot.huawei", "unlock.boot.huawei.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already have been cleared. The p != this test keeps an
			// instance from finishing itself when the platform hands back the same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Hooks run before mostCurrent is switched, so any hook code still sees the previous
        // current instance.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the shared link to the old activity context. Until afterFirstLayout publishes the
        // new one, process code finds no activity context instead of a stale one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every instance, so the WaitForLayout started here is allowed to run
		// afterFirstLayout even when an earlier instance already did.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, polling starts after 5 ms. The same WaitForLayout
        // is also handed to the helper, which gives it a second way to be run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the layout has a non-zero width, then fixes the
	 * layout parameters to the measured size and continues creation. It quits silently once
	 * creation is done or when no instance is current, for example after a pause in between.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout to its first measured pixel size, so the sizes that activity_create
			// computes from the screen stay valid for the views it adds.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation in a fixed order: it builds the activity BA and publishes it, wraps the
	 * activity, runs the shell-mode events when they apply, then runs process globals and instance
	 * globals, and raises activity_create. Only after that does it flip isFirst and raise the
	 * first resume. The globals must exist before activity_create because its layout loads fill
	 * those fields.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the 5 ms polling. The stale one then
        // stops here without creating anything.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "unlock.boot.huawei", "unlock.boot.huawei.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from zero for each new activity, so the ids of the new views do not
        // continue from a previous instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "unlock.boot.huawei.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because activity_create uses the SMTP and crypter wrappers
        // they create. Instance globals come next because the layout loads need fresh view wrapper
        // fields.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has returned, so that sub sees true exactly once per
		// process.
		isFirst = false;
		// activity_create can block in modal dialogs, such as the terms prompt, and another
		// instance may become current meanwhile. The resume event is then skipped for this stale
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so the items added during activity_create
        // appear. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so an activity that adds no items keeps menuItems
		// null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu at all when activity_create added no items.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items created with the bar flag are asked, through reflection, to show in
                    // the action bar when there is room. Older platforms simply keep them in the
                    // overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home or up button does not pass through the menu listeners. It is raised directly as
    // activity_actionbarhomeclick, which opens or closes the sliding menu or steps back a tab.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * The event is raised only when a handler sub exists, which avoids an event lookup on every focus
  * change.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the menu event with the item title as sender. That title is what _mnuizbor_click
	 * reads through Sender to tell "Back", "Forward", "Share" and "Menu" apart.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Module reference handed to httpjob and the sliding menu, so their callbacks raise jobdone
     * and AnimatedMenu_Click in this class.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is dispatched later on newer platforms
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For keys other than back, a false result lets the platform apply its default
				// action.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and interprets its Boolean result. A null or true result means the
	 * key was consumed. False for the back key finishes the activity. False for any other key
	 * reports the key as unhandled. For example, back followed by Yes in the exit dialog gives
	 * false, so finish() runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
			    return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later calls to getIntent see the newest one rather than
		// the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on every static sub and the queued layout and resume runnables see no current
        // instance until the next onResume.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate, so the link is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume event is queued, so the queued ResumeMessage
        // finds this instance current when it runs.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, which lets the platform
        	// finish resuming first. On the very first resume activityBA is still null and
        	// afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak link to the activity and fires activity_resume only if that activity is
     * still the current one when the handler gets to it. A pause or a newer instance in between
     * cancels the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA handles the result first, and the hook runs afterwards with only the request
        // and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the "globals" sub, which is _globals below. It recreates every view wrapper and
        // resets several static fields for the new instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * True when main or one of the two other activity modules has a current instance. Each module
     * clears its mostCurrent on pause, so this reports whether any of them is between resume and
     * pause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (obavijest.mostCurrent != null);
vis = vis | (info.mostCurrent != null);
		return vis;}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared line buffer. The Blist check, _readtextfile, _readtextfile2 and _readtextfile3 each clear
 * it and refill it, so its content only belongs to whichever reader ran last.
 */
public anywheresoftware.b4a.objects.collections.List _mylist = null;
/**
 * Fields of the code lookup tab. _txt1 takes the IMEI entered by the user, and _txt2 to _txt5
 * receive the four values of the matching done.txt line.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txt1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt5 = null;
public de.donmanfred.IconButtonWrapper _ibcheckprice = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _androidresources1 = null;
/**
 * Sliding menu, rebuilt with the same items and a fresh random animation every time it is opened.
 */
public animatedslidingmenu _njmenu = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _skin = null;
public anywheresoftware.b4a.objects.collections.List _njmenurnd = null;
public anywheresoftware.b4a.objects.StdActionBar _bar = null;
public anywheresoftware.b4a.objects.StdActionBar.StdViewPager _vp = null;
/**
 * Three download jobs. Their job names "job1T", "job2T" and "job3T" are what jobdone switches on
 * to pick the price, done-list and models parsing.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _job1t = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _job2t = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _job3t = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimei = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblserial = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmodel = null;
/**
 * IMEI, serial and model fields. The order validation, the order e-mail and the payment link all
 * read from these three fields.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldelivery = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncheckpricestatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblorder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncheckorder = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtuseremail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpricevalue = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendemail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lble = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtwriteemail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclearemail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunlock = null;
/**
 * Hidden text field that timer1_tick keeps set to the current network type. Every online action
 * compares its text with "none" before starting a job or a send.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtwifistate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinternet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltestdone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownload = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfilename = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchk = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listfilename = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblentercode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnck = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsp2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblreset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfindimei = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclearall = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchkemail = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstmodels = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmodels = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmodels = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendmail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimei2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnews = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public utils _utils = null;
public news _news = null;
public obavijest _obavijest = null;
public info _info = null;
/**
 * Behaves exactly like _bar_buttonclicked and the Back menu case. An open sliding menu is closed.
 * On the first tab the menu is rebuilt and opened. On any other tab the selection steps back by
 * one, so tab 3 goes to tab 2.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
if (mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
 }else if(mostCurrent._bar.getSelectedIndex()==0) { 
// on the first tab the button opens the sliding menu with a random animation
mostCurrent._njmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Options","AnimatedMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.Colors.Transparent,mostCurrent._skin);
// Item ids 1 to 12 are the values that AnimatedMenu_Click later receives. Ids 9 to 12 are matched
// by no branch there, so clicking them only closes the menu.
mostCurrent._njmenu._additem(mostCurrent._icon,"Info",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (1));
mostCurrent._njmenu._additem(mostCurrent._icon,"Website",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (2));
mostCurrent._njmenu._additem(mostCurrent._icon,"Google Play",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (3));
mostCurrent._njmenu._additem(mostCurrent._icon,"LG Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (4));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (5));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI BOOT",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (6));
mostCurrent._njmenu._additem(mostCurrent._icon,"ZTE UNLOCK",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (7));
mostCurrent._njmenu._additem(mostCurrent._icon,"News",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (8));
mostCurrent._njmenu._additem(mostCurrent._icon,"Exit",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (9));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (10));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (11));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (12));
mostCurrent._njmenu._settitle(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (1),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._njmenurnd.Initialize();
mostCurrent._njmenurnd.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Flip","ZigZag","Cascade","ShootUp","Casino","CasinoReverse"}));
// The random index selects one of the animation names just added. The list is re-initialized on
// every open, so it never grows across opens.
int _rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._njmenurnd.getSize()-1));
mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(_rnd)));
 }else {
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
 };
return "";
}
/**
 * Builds the whole screen and runs startup checks, in this order. It creates a seven-page pager
 * with one layout per tab and an action bar of seven tabs, adds the menu items, and prepares the
 * app folder and licence. First-time process setup follows, then e-mail prefill, news text and
 * localized caption. Finally it starts a price download unless the network state is "none".
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _height = 0;
_height = _calculateheight(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The height comes from _calculateheight with both tab and bar subtracted on narrow screens. The
// pager spans the full width and is placed at the top left.
mostCurrent._vp.Initialize(mostCurrent.activityBA,"vp",(int) (7),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vp.AsView().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
// Page n loads the layout named n. Loading a layout fills the view fields created in _globals,
// which is why _globals must run before this sub.
mostCurrent._vp.Panels[(int) (0)].LoadLayout("0",mostCurrent.activityBA);
mostCurrent._vp.Panels[(int) (1)].LoadLayout("1",mostCurrent.activityBA);
mostCurrent._vp.Panels[(int) (2)].LoadLayout("2",mostCurrent.activityBA);
mostCurrent._vp.Panels[(int) (3)].LoadLayout("3",mostCurrent.activityBA);
mostCurrent._vp.Panels[(int) (4)].LoadLayout("4",mostCurrent.activityBA);
mostCurrent._vp.Panels[(int) (5)].LoadLayout("5",mostCurrent.activityBA);
mostCurrent._vp.Panels[(int) (6)].LoadLayout("6",mostCurrent.activityBA);
mostCurrent._bar.Initialize("bar",mostCurrent.activityBA);
mostCurrent._bar.setIcon(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_user.png").getObject());
mostCurrent._bar.setNavigationMode(mostCurrent._bar.NAVIGATION_MODE_TABS);
// The tab order fixes the indices that other subs test: 0 Info, 4 Code Done, 5 Supported Models, 6
// News. _imageview3_click re-adds the tabs in the same order to keep those indices.
mostCurrent._bar.AddTab("Info");
mostCurrent._bar.AddTab("Phone Info");
mostCurrent._bar.AddTab("Order Code");
mostCurrent._bar.AddTab("Ask a Question");
mostCurrent._bar.AddTab("Code Done");
mostCurrent._bar.AddTab("Supported Models");
mostCurrent._bar.AddTab("News");
mostCurrent._bar.setSubtitle("HUAWEI");
mostCurrent._bar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
// restore the tab that was selected before the activity was paused
mostCurrent._bar.setSelectedIndex(_currentpage);
mostCurrent._activity.setTitle("HUAWEI BOOTLOADER UNLOCK");
// All four items use the same event name, so their clicks reach _mnuizbor_click. A failure here,
// such as a missing asset bitmap, is logged and the rest of creation still runs.
try {
mostCurrent._activity.AddMenuItem3("Back","mnuIzbor",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"left.ico").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("Share","mnuIzbor",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("Forward","mnuIzbor",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.ico").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("Menu","mnuIzbor",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu.png").getObject(),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"HuaweiBoot");
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/HuaweiBoot/","")) { 
 };
// Price and done lists from an earlier run are deleted, so the lookups below cannot use data older
// than this start.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/price.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/price.txt");
 };
// Creates an empty Licence.txt on first run. Its empty content is not "1", so the terms dialog
// appears.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/Licence.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/Licence.txt","");
 };
// the terms are shown until the user has accepted them once ("1" in Licence.txt)
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/Licence.txt")) {
_licence = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/Licence.txt");
if (_licence.equals("1")==anywheresoftware.b4a.keywords.Common.False) {
// The dialog blocks until the user answers. Not Accept writes "0" and exits the app. Any other
// answer writes "1". Example: on first run the file holds "", the user taps Accept, "1" is
// written, and the next start skips the dialog.
final int _response = anywheresoftware.b4a.keywords.Common.Msgbox2("Using this application you can BUY HUAWEI BOOTLOADER unlock code.\n\nPlease do NOT MIX Bootloader unlock code with Network unlock code!!!\n\nIf you need Network unlock code, please use HAUWEI UNLOCK application from Google Play, you can find link in main menu by pressing LEFT ARROW or above on HUAWEI ( logo ) inside application.\n\nNO REFUND will be made if you place wrong order!\n\nOnce you received BOOTLOADER unlock code, you will need PC to finish unlocking process.\n\nWe guarantee our BOOTLOADER unlock code will work 100%\n\nOnce we receive payment, we will contact you to your PayPal e-mail address.","","Accept","","Not Accept",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png").getObject(),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/Licence.txt","0");
anywheresoftware.b4a.keywords.Common.Msgbox("You didnt accept TERMS and conditions, application will now close.","Info",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/Licence.txt","1");
 };
 };
 };
if (_firsttime) { 
// Runs once per process. A re-created activity keeps the crypter, the SMTP settings and the
// started news service from the first creation.
_crypt.Initialize(processBA,"YOUR_CRYPT_KEY__","YOUR_CRYPT_IV___");
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._news.getObject()));
// Configures the process-wide SMTPWrapper once, with STARTTLS on, LOGIN authentication and SSL
// off. Its "SM" event prefix sends send results to _sm_messagesent. _btnunlock_click reuses this
// object for every order.
_sm.Initialize("smtp.ipage.com",(int) (587),"sender@phone-shop.example","SMTP_PASSWORD","SM");
_sm.setStartTLSMode(anywheresoftware.b4a.keywords.Common.True);
_sm.setAuthMethod(_sm.AUTH_LOGIN);
_sm.setUseSSL(anywheresoftware.b4a.keywords.Common.False);
 };
// The network label and the hidden state field start hidden. timer1_tick shows the label as soon
// as it finds no connection.
mostCurrent._txtwifistate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinternet.setVisible(anywheresoftware.b4a.keywords.Common.False);
// polls the network state every 100 ms; one timer for the process, which a re-created activity keeps
if (_firsttime) {
final anywheresoftware.b4a.objects.Timer _timer1 = new anywheresoftware.b4a.objects.Timer();
_timer1.Initialize(processBA,"timer1",(long) (100));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The price button gets its caption and an asset bitmap as its icon.
final anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawable.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"priceinfo.png").getObject());
mostCurrent._ibcheckprice.setText("1.Check Price/Status");
mostCurrent._ibcheckprice.setIconPadding((int) (0));
mostCurrent._ibcheckprice.setIcon(anywheresoftware.b4a.keywords.Common.True,_drawable.getObject());
// _icon and _skin are loaded here and passed to every rebuild of the sliding menu, so they must be
// ready before the first menu open.
mostCurrent._icon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ButtonSkin.png");
mostCurrent._skin.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PanelSkin.jpg");
// prefills the e-mail fields with the device's Google account
final anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// AccountManager.get is called through reflection with the application context. The result becomes
// the reflection target for the account query below.
_r.Target = _r.RunStaticMethod("android.accounts.AccountManager","get",new Object[]{(Object)(_r.GetContext(processBA))},new String[]{"android.content.Context"});
final Object[] _accounts = new Object[0];
for (int _k = 0; _k < _accounts.length; _k++) {
_accounts[_k] = new Object();
}
// Each account name is written into both e-mail fields, so the last account in the array wins.
// With no account the limit is -1, the loop never runs, and the fields keep their layout text.
final Object[] _googleaccounts = (Object[]) _r.RunMethod2("getAccountsByType","com.google","java.lang.String");
final int _j_limit = _googleaccounts.length-1;
for (int _j = 0; _j <= _j_limit; _j++) {
_r.Target = _googleaccounts[_j];
final String _email = BA.ObjectToString(_r.GetField("name"));
mostCurrent._txtuseremail.setText(_email);
mostCurrent._txtemail.setText(_email);
 }
;
mostCurrent._mylist.Initialize();
// The user e-mail and price value fields stay hidden. The unlock button stays disabled until
// _btncheckorder_click enables it after a full validation.
mostCurrent._txtuseremail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtpricevalue.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try {
// The news text is loaded from news.txt and the markers ":1" to ":4" are removed from it. A
// missing or unreadable file is only logged, and the news field keeps its previous text.
mostCurrent._txtnews.setText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/news.txt"));
mostCurrent._txtnews.setText(mostCurrent._txtnews.getText().replace(":1",""));
mostCurrent._txtnews.setText(mostCurrent._txtnews.getText().replace(":2",""));
mostCurrent._txtnews.setText(mostCurrent._txtnews.getText().replace(":3",""));
mostCurrent._txtnews.setText(mostCurrent._txtnews.getText().replace(":4",""));
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Picks the price button caption from the language code of the device. Each branch calls
// _getdefaultlanguage again. Languages not listed fall back to English.
if (_getdefaultlanguage().equals("hr")) {
mostCurrent._lbldelivery.setText("1. Provjera cijene i dostupnosti");
 }else if(_getdefaultlanguage().equals("sr")) { 
mostCurrent._lbldelivery.setText("1. Provjera cijene i dostupnosti");
 }else if(_getdefaultlanguage().equals("de")) { 
mostCurrent._lbldelivery.setText("1. Preis überprüfen / Stand");
 }else if(_getdefaultlanguage().equals("fr")) { 
mostCurrent._lbldelivery.setText("1. Contrôle prix / Etat");
 }else if(_getdefaultlanguage().equals("es")) { 
mostCurrent._lbldelivery.setText("1. Verificar tarifa / Estado");
 }else if(_getdefaultlanguage().equals("it")) { 
mostCurrent._lbldelivery.setText("1. Controlla il prezzo / Stato");
 }else {
mostCurrent._lbldelivery.setText("1. Check Price / Status");
 };
// Only the exact text "none" blocks the download. Any other value, including text the timer has
// not set yet, starts it.
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Please turn ON your WIFI or mobile data connection ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Same steps as _btncheckpricestatus_click. The button stays disabled until jobdone re-enables it,
// and the progress dialog is hidden there too.
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job1t._initialize(processBA,"job1T",main.getObject());
mostCurrent._lbldelivery.setText("");
mostCurrent._job1t._download("http://www."+"phone-shop.example/huaweiboot/price.txt");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Connecting to server...",anywheresoftware.b4a.keywords.Common.False);
final anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
final String _deviceid = _phoneid.GetDeviceId();
mostCurrent._edittext1.setText(_deviceid);
// IMEI.txt is written with ":0" after the device id only when it does not exist yet.
// _btnsendemail_click compares its content with the device id followed by ":1".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt",_deviceid+":0");
 };
 };
return "";
}
/**
 * Returns whether the key was handled, and HandleKeyDelayed acts on that. Back with the menu open
 * closes the menu and returns true. Back with the menu closed asks for confirmation in the device
 * language. Any other key returns false, so the platform handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _doit = false;
// An open sliding menu takes precedence, so back never shows the exit dialog while the menu is
// visible.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
_doit = anywheresoftware.b4a.keywords.Common.True;
 }else {
final anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png");
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
int _response = 0;
if (_getdefaultlanguage().equals("hr")) {
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Želite li napustiti aplikaciju?","Izaberite","Da","","Ne",_icon.getObject(),mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("de")) { 
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie Anwendung zu beenden?","Wählen","Ja","","Nein",_icon.getObject(),mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("fr")) { 
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Voulez-vous quitter l'application?","Sélectionner","Oui","","Non",_icon.getObject(),mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("es")) { 
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("¿Quieres salir de la aplicación?","Seleccionar","Sí","","No",_icon.getObject(),mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("it")) { 
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Vuoi uscire applicazione?","Selezionare","Sì","","No",_icon.getObject(),mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("sr")) { 
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Želite li napustiti aplikaciju?","Izaberite","Da","","Ne",_icon.getObject(),mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("en")) { 
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to exit application?","Select","Yes","","No",_icon.getObject(),mostCurrent.activityBA);
 }else {
_response=anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to exit application?","Select","Yes","","No",_icon.getObject(),mostCurrent.activityBA);
 };
// returning false lets the activity close; the downloaded files are removed first
switch (BA.switchObjectToInt(_response,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/price.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/price.txt");
 };
// False makes HandleKeyDelayed call finish(), after the stale done and price files have been
// removed.
_doit = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_doit = anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
_doit = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 }else {
_doit = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return _doit;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saves the selected tab into the process global, so activity_create can restore it.
_currentpage = mostCurrent._bar.getSelectedIndex();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Receives the id given to additem for the clicked menu row. Id 1 shows the terms text, 2 to 7
 * open a web or store page through a VIEW intent, and 8 starts the obavijest activity. The menu is
 * closed before any of these run.
 */
public static String  _animatedmenu_click(Object _value) throws Exception{
mostCurrent._njmenu._closemenu();
if (_value.equals((Object)(1))) {
if (_getdefaultlanguage().equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox("Using this application you can BUY HUAWEI BOOTLOADER unlock code.\n\nPlease do NOT MIX Bootloader unlock code with Network unlock code!!!\n\nIf you need Network unlock code, please use HAUWEI UNLOCK application from Google Play, you can find link in main menu by pressing LEFT ARROW or above on HUAWEI ( logo ) inside application.\n\nNO REFUND will be made if you place wrong order!\n\nOnce you received BOOTLOADER unlock code, you will need PC to finish unlocking process.\n\nWe guarantee our BOOTLOADER unlock code will work 100%\n\nOnce we receive payment, we will contact you to your PayPal e-mail address.","Application Description",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Using this application you can BUY HUAWEI BOOTLOADER unlock code.\n\nPlease do NOT MIX Bootloader unlock code with Network unlock code!!!\n\nIf you need Network unlock code, please use HAUWEI UNLOCK application from Google Play, you can find link in main menu by pressing LEFT ARROW or above on HUAWEI ( logo ) inside application.\n\nNO REFUND will be made if you place wrong order!\n\nOnce you received BOOTLOADER unlock code, you will need PC to finish unlocking process.\n\nWe guarantee our BOOTLOADER unlock code will work 100%\n\nOnce we receive payment, we will contact you to your PayPal e-mail address.","Application Description",mostCurrent.activityBA);
 };
 };
if (_value.equals((Object)(2))) {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"http://www.phone-shop.example");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
if (_value.equals((Object)(3))) {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=unlock.boot.huawei");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
if (_value.equals((Object)(4))) {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=unlock.mobile.lg");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
if (_value.equals((Object)(5))) {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=unlock.mobile.huawei");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
if (_value.equals((Object)(6))) {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=unlock.boot.huawei");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
if (_value.equals((Object)(7))) {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=unlock.zte.mobile");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
if (_value.equals((Object)(8))) {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._obavijest.getObject()));
 };
return "";
}
/**
 * Action bar button event with the same three-way behaviour as the home click. It closes an open
 * menu, opens the menu on tab 0, and otherwise selects the previous tab.
 */
public static String  _bar_buttonclicked() throws Exception{
if (mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
 }else if(mostCurrent._bar.getSelectedIndex()==0) { 
mostCurrent._njmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Options","AnimatedMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.Colors.Transparent,mostCurrent._skin);
mostCurrent._njmenu._additem(mostCurrent._icon,"Info",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (1));
mostCurrent._njmenu._additem(mostCurrent._icon,"Website",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (2));
mostCurrent._njmenu._additem(mostCurrent._icon,"Google Play",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (3));
mostCurrent._njmenu._additem(mostCurrent._icon,"LG Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (4));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (5));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI BOOT",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (6));
mostCurrent._njmenu._additem(mostCurrent._icon,"ZTE UNLOCK",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (7));
mostCurrent._njmenu._additem(mostCurrent._icon,"News",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (8));
mostCurrent._njmenu._additem(mostCurrent._icon,"Exit",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (9));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (10));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (11));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (12));
mostCurrent._njmenu._settitle(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (1),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._njmenurnd.Initialize();
mostCurrent._njmenurnd.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Flip","ZigZag","Cascade","ShootUp","Casino","CasinoReverse"}));
int _rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._njmenurnd.getSize()-1));
mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(_rnd)));
 }else {
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
 };
return "";
}
/**
 * Keeps the pager in step with the tabs. The page is scrolled only when it differs from the
 * selected tab, and _vp_pageselected does the mirror check, so the two events stop after one
 * round. Example: tapping tab 5 scrolls to page 5, and the page event then finds the bar already
 * on 5.
 */
public static String  _bar_tabchanged(int _position,anywheresoftware.b4a.objects.StdActionBar.TabWrapper _tab) throws Exception{
if (mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
 };
// The false argument scrolls without animation.
if (mostCurrent._vp.getCurrentPage()!=_position) { 
mostCurrent._vp.ScrollTo(_position,anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._bar.getSelectedIndex()==4) { 
};
// the supported models tab loads its list from the server
if (mostCurrent._bar.getSelectedIndex()==5) { 
_donwload();
 };
return "";
}
/**
 * Validates the order form. The first failing check wins. Offline price, missing price, empty
 * IMEI, IMEI shorter than 15 characters, empty model and non-numeric IMEI are tested in that
 * order. When all pass, it strips spaces, shows an order summary, enables the unlock button and
 * runs the Blist.txt prefix check, which can disable that button again.
 */
public static String  _btncheckorder_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _in = null;
String _line = "";
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Please turn ON your WIFI or mobile data connection ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_price.equals("0.0")) {
anywheresoftware.b4a.keywords.Common.Msgbox("Service if offline, please check later.\n\nServer maintenance in process!","Info",mostCurrent.activityBA);
 }else if(_price.equals("")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Checking current price and status, please wait...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bar.setSelectedIndex((int) (0));
_btncheckpricestatus_click();
 }else if(mostCurrent._edittext1.getText().equals("")) {
_button1_click();
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
mostCurrent._edittext1.RequestFocus();
 }else if(mostCurrent._edittext1.getText().length()<15) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Incorrect IMEI number! IMEI number must be 15 digit long, ( enter it manually if autorecognizion doesnt work *#06# )!","Error Phone IMEI",mostCurrent.activityBA);
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
mostCurrent._edittext1.setText("");
mostCurrent._edittext1.RequestFocus();
 }else if(mostCurrent._edittext3.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please check phone model ( enter it manually if autorecognizion doesnt work ), please check !","Missing Phone Model",mostCurrent.activityBA);
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
 }else if(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext1.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("If IMEI contain letter ( A - Z etc. ) then add manualy IMEI !","Error IMEI!",mostCurrent.activityBA);
mostCurrent._edittext1.setText("");
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
mostCurrent._edittext1.RequestFocus();
 }else {
// Spaces are removed before the summary and the order, so an IMEI typed as "35 123..." is sent as
// one digit run.
mostCurrent._edittext1.setText(mostCurrent._edittext1.getText().replace(" ",""));
mostCurrent._edittext2.setText(mostCurrent._edittext2.getText().replace(" ",""));
mostCurrent._edittext3.setText(mostCurrent._edittext3.getText().replace(" ",""));
mostCurrent._lblorder.setText("");
mostCurrent._lblorder.setText("Info:"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Imei: "+mostCurrent._edittext1.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"Serial: "+mostCurrent._edittext2.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"Model: "+mostCurrent._edittext3.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"Price: "+_price+" USD"+anywheresoftware.b4a.keywords.Common.CRLF+"Delivery time: "+_deliverytime);
// Enabled before the Blist scan on purpose. A matching prefix calls _notaccepted, which disables
// the button again.
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox("Delivery time for unlock code is: "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_deliverytime+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"This is not network unlock code !"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"If you don't know what is bootloader unlock code, then please don't place an order, thank you.","INFO",mostCurrent.activityBA);
// Blist.txt lists IMEI prefixes (prefix:model) of phones that cannot be bootloader unlocked
mostCurrent._mylist.Clear();
_in = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_in.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blist.txt").getObject()));
_line = _in.ReadLine();
while ((_line!= null)) {
mostCurrent._mylist.Add((Object)(_line));
_line = _in.ReadLine();
 }
;
_in.Close();
_imeiprefix = "";
_unsupportedmodel = "";
try {
// Each line is split on ':' into a prefix and a model. _notsupported holds "true" or "false", and
// a "true" shows the dialog. Example: line "86012:ModelX" and IMEI 860123456789012 give a match
// and a dialog naming ModelX. The loop continues after a match, so several matching lines show
// several dialogs.
final int _i_limit = (int) (mostCurrent._mylist.getSize()-1);
for (int _i = 0; _i <= _i_limit; _i++) {
_line = BA.ObjectToString(mostCurrent._mylist.Get(_i));
final String[] _mess = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_line);
_imeiprefix = _mess[(int) (0)];
_unsupportedmodel = _mess[(int) (1)];
_notsupported = BA.ObjectToString((mostCurrent._edittext1.getText().startsWith(_imeiprefix)));
if ((BA.ObjectToString((_notsupported.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))==anywheresoftware.b4a.keywords.Common.True)) {
_notaccepted();
 };
 }
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 };
 };
return "";
}
/**
 * Starts the price download unless the network state is "none". The button stays disabled until
 * jobdone re-enables it, after a failed job or through _readtextfile2 after a good one.
 */
public static String  _btncheckpricestatus_click() throws Exception{
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Please turn ON your WIFI or mobile data connection ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job1t._initialize(processBA,"job1T",main.getObject());
mostCurrent._lbldelivery.setText("");
mostCurrent._job1t._download("http://www."+"phone-shop.example/huaweiboot/price.txt");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Connecting to server...",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Looks the entered IMEI up in done.txt. When no delivery time is known yet, it deletes done.txt
 * and fetches the price first, and the user searches again afterwards. Otherwise it requires a
 * 15-character IMEI and a downloaded list, copies the four fields of the matching line into _txt2
 * to _txt5, and reports the status.
 */
public static String  _btnchk_click() throws Exception{
String _line = "";
if (_deliverytime.equals("")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt");
 };
_btncheckpricestatus_click();
 }else if(mostCurrent._txt1.getText().equals("")) { 
if (_getdefaultlanguage().equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox("Please, either manualy enter IMEI or press 'Find my IMEI ?' button!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("de")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Bitte geben Sie manuell die IMEI-Nummer oder drücken Sie finden meine IMEI-Button klicken!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("hr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Molim, unesite ručno IMEI broj ili kliknite na tipku 'Info o mobitelu' ","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("sr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Molim, unesite ručno IMEI broj ili kliknite na tipku 'Info o mobitelu' ","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("fr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("S'il vous plaît, entrez manuellement le numéro IMEI ou appuyez sur Rechercher mon bouton IMEI! ","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("it")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Si prega di digitare manualmente il numero IMEI o premere Trova il mio tasto IMEI! ","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("es")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Por favor, escriba manualmente el número de IMEI u oprima Buscar mi botón de IMEI! ","Info",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Please, either manualy enter IMEI or press 'Find my IMEI ?' button!","Info",mostCurrent.activityBA);
 };
mostCurrent._txt1.RequestFocus();
 }else if(mostCurrent._txt1.getText().length()<15) { 
anywheresoftware.b4a.keywords.Common.Msgbox("IMEI number too short, IMEI must be exactly 15 digit long!","Info",mostCurrent.activityBA);
mostCurrent._txt1.RequestFocus();
 }else {
// done.txt comes only from the Download List button through job2T, so without it the user is told
// to download the list first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt")==anywheresoftware.b4a.keywords.Common.False) {
if (_getdefaultlanguage().equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox("List file not exist, click button 'Download List'","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("hr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Niste preuzeli listu, kliknite tipku 'Preuzmi listu'","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("sr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Niste preuzeli listu, kliknite tipku 'Preuzmi listu'","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("de")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Listendatei nicht vorhanden ist, klicken Sie auf einen Button 'Download-Liste '","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("fr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Fichier de liste existait pas, cliquez sur le bouton 'Télécharger List'","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("it")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("File elenco non esiste, fare clic sul pulsante 'Scaricare List'","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("es")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No existe archivo de lista, haga clic en el botón 'lista de descargas'","Info",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("List file not exist, click button 'Download List'","Info",mostCurrent.activityBA);
 };
 }else {
// The result fields are cleared first, so an IMEI without a match leaves them empty and the "not
// ready" branch below fires.
mostCurrent._txt2.setText("");
mostCurrent._txt3.setText("");
mostCurrent._txt4.setText("");
mostCurrent._txt5.setText("");
// each line of the done list is imei:code:sp1:sp2:reset; other jobs reuse mylist, so it is read again
_readtextfile();
try {
final int _i_limit = (int) (mostCurrent._mylist.getSize()-1);
for (int _i = 0; _i <= _i_limit; _i++) {
_line = BA.ObjectToString(mostCurrent._mylist.Get(_i));
// A line matches when the text before its first ':' equals the IMEI exactly. The first match wins
// because of the break. Example: a line with fields 123456789012345, then the code, then three
// more values, fills txt2 with the code and txt3 to txt5 with the rest. A line without ':' makes
// substring throw, so the search stops there.
if (_line.substring((int) (0),_line.indexOf(":")).equals(mostCurrent._txt1.getText())) {
final String[] _mess = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_line);
mostCurrent._txt2.setText(_mess[(int) (1)]);
mostCurrent._txt3.setText(_mess[(int) (2)]);
mostCurrent._txt4.setText(_mess[(int) (3)]);
mostCurrent._txt5.setText(_mess[(int) (4)]);
break;
 };
 }
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// The server marks orders by the text placed in the code field. "In process..." means the order is
// still open and "Refunded" means no code was found.
if (mostCurrent._txt2.getText().equals("In process...")) {
anywheresoftware.b4a.keywords.Common.Msgbox("Your order is in process!\n\nIn next "+_deliverytime+" code will be ready.\n\nThank you for using our service.","Info",mostCurrent.activityBA);
 };
if (mostCurrent._txt2.getText().equals("Refunded")) {
mostCurrent._txt3.setText("Not found!");
mostCurrent._txt4.setText("Not found!");
mostCurrent._txt5.setText("Not found!");
anywheresoftware.b4a.keywords.Common.Msgbox("We are sorry!\n\nCode for your mobile phone are NOT FOUND :(\n\nYou are fully refunded!","Info",mostCurrent.activityBA);
 };
if (_deliverytime.equals("")) {
_btncheckpricestatus_click();
 };
// A code field of exactly 16 characters counts as a finished code, and the code is shown to the
// user.
if (mostCurrent._txt2.getText().length()==16) {
anywheresoftware.b4a.keywords.Common.Msgbox("BOOTLOADER code is ready!\n\nBOOTLOADER code is: "+mostCurrent._txt2.getText(),"Info",mostCurrent.activityBA);
 };
// An empty code field means there was no match. The message gives the delivery time, with "day's"
// translated through Regex.Replace, and reminds the user to check the IMEI.
if (mostCurrent._txt2.getText().equals("")) {
if (_getdefaultlanguage().equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox("1) Code are not ready yet, waiting time is "+_deliverytime+" ...\n\n2) Check if you have typed corrected IMEI number!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("hr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("1) Kodov nisu jos gotovi, vrijeme čekanja za kod je "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"dana")+" ...\n\n2) Provjerite da li ste ispravno upisali IMEI broj!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("es")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("1) Los código no se hacen, sin embargo, el tiempo de espera es "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"días")+" ...\n\n2) Compruebe si ha escrito correctamente el número de IMEI!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("sr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("1) Kodov nisu jos gotovi, vrijeme čekanja za kod je "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"dana")+" ...\n\n2) Provjerite da li ste ispravno upisali IMEI broj!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("de")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("1) Code sind noch nicht fertig, die Wartezeit ist "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"Tage")+" ...\n\n2) Überprüfen Sie, ob Sie richtig IMEI-Nummer eingegeben haben!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("it")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("1) I codici non sono ancora fatti, il tempo di attesa è "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"giorni")+" ...\n\n2) Verificare di aver digitato corretto numero IMEI!","Info",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("fr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("1) Codes ne sont pas encore fait, le temps d'attente est "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"Journées")+" ...\n\n2) Vérifiez si vous avez tapé le numéro IMEI correct!","Info",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("1) Code are not done yet, waiting time is "+_deliverytime+" ...\n\n2) Check if you have typed corrected IMEI number!","Info",mostCurrent.activityBA);
 };
 };
// The first SP field and its label are hidden when the value is empty or the sixteen-zero text,
// and shown otherwise.
if (mostCurrent._txt3.getText().equals("") || mostCurrent._txt3.getText().equals("0000000000000000")) {
mostCurrent._txt3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsp1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._txt3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsp1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
public static String  _btnclearall_click() throws Exception{
mostCurrent._txt1.setText("");
mostCurrent._txt2.setText("");
mostCurrent._txt3.setText("");
mostCurrent._txt4.setText("");
mostCurrent._txt5.setText("");
return "";
}
public static String  _btnclearemail_click() throws Exception{
mostCurrent._txtwriteemail.setText("");
return "";
}
/**
 * Deletes the old done.txt and starts job2T. The button stays disabled until _readtextfile or a
 * failed job re-enables it, and jobdone hides the progress dialog.
 */
public static String  _btndownload_click() throws Exception{
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Please turn ON your WIFI or mobile data connection ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt");
 };
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job2t._initialize(processBA,"job2T",main.getObject());
mostCurrent._lbltestdone.setText("");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Please wait, connecting to server...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job2t._download("http://www."+"phone-shop.example/huaweiboot/done.txt");
 };
return "";
}
public static String  _btnfindimei_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
// Fills the lookup field with the device id. _txt1_textchanged then trims it to 15 characters if
// it is longer.
mostCurrent._txt1.setText(_phoneid.GetDeviceId());
return "";
}
/**
 * Validates the question form and opens an e-mail intent with the question and the phone details.
 * The user sends the message from the mail app, because this sub sends nothing itself. A missing
 * price or IMEI starts the fetch or read step instead, and the user presses again later.
 */
public static String  _btnsendemail_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
anywheresoftware.b4a.phone.Phone.Email _em = null;
if (_price.equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Reading status...",anywheresoftware.b4a.keywords.Common.False);
_btncheckpricestatus_click();
 }else if(mostCurrent._edittext1.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Reading phone info...",anywheresoftware.b4a.keywords.Common.False);
_button1_click();
 }else if(mostCurrent._edittext3.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please enter phone model ( enter it manually if you are buying code for other phone ) !","Phone Model",mostCurrent.activityBA);
 }else if(mostCurrent._txtemail.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please check Your E-mail address ( enter it manually if autorecognizion doesnt work ) !","Error E-mail",mostCurrent.activityBA);
 }else if(mostCurrent._txtwriteemail.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("You can't send empty e-mail...","Info",mostCurrent.activityBA);
mostCurrent._txtwriteemail.RequestFocus();
 }else {
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
final String _deviceid = _phoneid.GetDeviceId();
// IMEI.txt ends with ":1" only for devices that already placed an order
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt")) {
// The warning is only a message. The intent below is started whatever IMEI.txt contains.
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt").equals(_deviceid+":1")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.Msgbox("Please do not ask for free unlock code or just enter your e-mail address because I will not reply to thouse e-mail's.","Info",mostCurrent.activityBA);
 };
 };
_em = new anywheresoftware.b4a.phone.Phone.Email();
_em.To.Add((Object)("support@phone-shop.example"));
_em.Subject = "HUAWEI BOOTLOADER QUESTION";
_em.Body = "Your E-mail: "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"Imei: "+mostCurrent._edittext1.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"Phone Serial: "+mostCurrent._edittext2.getText()+anywheresoftware.b4a.keywords.Common.CRLF+"Phone Model: "+mostCurrent._edittext3.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Your Question: "+mostCurrent._txtwriteemail.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_em.GetIntent()));
 };
return "";
}
/**
 * Validates the order form and e-mails the user an order message that contains a payment link,
 * through the SMTPWrapper configured in activity_create. Both order buttons stay disabled and a
 * localized progress dialog stays open until _sm_messagesent reports the result.
 */
public static String  _btnunlock_click() throws Exception{
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Please turn ON your WIFI or mobile data connection ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_price.equals("0.0")) {
anywheresoftware.b4a.keywords.Common.Msgbox("Service if offline, please check later.\n\nServer maintenance in process!","Info",mostCurrent.activityBA);
 }else if(_price.equals("")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Checking current price and status, please wait...",anywheresoftware.b4a.keywords.Common.False);
_btncheckpricestatus_click();
 }else if(mostCurrent._edittext1.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Incorrect IMEI number ( enter it manually if autorecognizion doesnt work *#06# ), please check !","Phone IMEI",mostCurrent.activityBA);
_button1_click();
 }else if(mostCurrent._edittext3.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please check phone model ( enter it manually if autorecognizion doesnt work ) !","Missing Phone Model",mostCurrent.activityBA);
 }else if(mostCurrent._txtemail.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please check Your E-mail address ( enter it manually if autorecognizion doesnt work ), please check !","Error E-mail",mostCurrent.activityBA);
 }else {
if (_price.equals("0.0")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Server is temporary offline...",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Disabling both buttons keeps a second order from being sent while this one is still in flight.
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncheckorder.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_getdefaultlanguage().equals("en")) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Please wait, sending email with UNLOCK instructions!",anywheresoftware.b4a.keywords.Common.False);
 }else if(_getdefaultlanguage().equals("hr")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Molim pričekajte, šaljemo Vam email sa uputama za otključavanje!",anywheresoftware.b4a.keywords.Common.False);
 }else if(_getdefaultlanguage().equals("de")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Bitte warten Sie, senden wir neue E-Mail mit Unlock-Anleitung!",anywheresoftware.b4a.keywords.Common.False);
 }else if(_getdefaultlanguage().equals("fr")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"S'il vous plaît patienter, nous envoyons nouvel e-mail avec des instructions déverrouillage!",anywheresoftware.b4a.keywords.Common.False);
 }else if(_getdefaultlanguage().equals("it")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Attendere, stiamo inviando nuova e-mail con le istruzioni di sblocco!",anywheresoftware.b4a.keywords.Common.False);
 }else if(_getdefaultlanguage().equals("es")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Por favor espere, estamos enviando un nuevo correo electrónico con las instrucciones de desbloqueo!",anywheresoftware.b4a.keywords.Common.False);
 }else if(_getdefaultlanguage().equals("sr")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Molim pričekajte, šaljemo Vam email sa uputama za otključavanje!",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Please wait, sending email with UNLOCK instructions!",anywheresoftware.b4a.keywords.Common.False);
 };
// the order e-mail carries a PayPal payment link; the result arrives in SM_MessageSent
_sm.getTo().Add((Object)(mostCurrent._txtemail.getText()));
_sm.setHtmlBody(anywheresoftware.b4a.keywords.Common.False);
_sm.setSubject("HUAWEI BOOTLOADER UNLOCK");
// The IMEI, model and e-mail are URL-encoded as UTF-8, so spaces or '&' cannot break the link's
// query. Example: the model "P 20" becomes "P+20". The amount is the raw _price text from
// price.txt.
_sm.setBody("Hello,"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Please use bottom link to finish ordering process!"+anywheresoftware.b4a.keywords.Common.CRLF+"Thank You."+anywheresoftware.b4a.keywords.Common.CRLF+"Best Regards"+anywheresoftware.b4a.keywords.Common.CRLF+"HUAWEI BOOTLOADER UNLOCK"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"https://www.paypal.com/xclick/business=seller@phone-shop.example&item_name=HUAWEI%20Bootloader%20Unlock%20IMEI:%20"+java.net.URLEncoder.encode(mostCurrent._edittext1.getText(),"UTF-8")+"%20Model:%20"+java.net.URLEncoder.encode(mostCurrent._edittext3.getText(),"UTF-8")+"%20E-mail:%20"+java.net.URLEncoder.encode(mostCurrent._txtemail.getText(),"UTF-8")+"&amount="+_price+"&currency_code=USD");
_sm.Send(processBA);
 };
 };
 };
return "";
}
/**
 * Fills the IMEI field from the device id, the serial field from the android_id setting, and the
 * model field from the device model. It creates IMEI.txt on first use and hides any progress
 * dialog that is open. It then runs the same Blist.txt prefix scan as _btncheckorder_click, which
 * can disable the unlock button.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _in = null;
String _line = "";
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
final String _deviceid = _phoneid.GetDeviceId();
mostCurrent._edittext1.setText(_deviceid);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt",_deviceid+":0");
 };
mostCurrent._edittext2.setText(anywheresoftware.b4a.phone.Phone.GetSettings("android_id"));
mostCurrent._edittext3.setText(anywheresoftware.b4a.phone.Phone.getModel());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mylist.Clear();
_in = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_in.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Blist.txt").getObject()));
_line = _in.ReadLine();
while ((_line!= null)) {
mostCurrent._mylist.Add((Object)(_line));
_line = _in.ReadLine();
 }
;
_in.Close();
_imeiprefix = "";
_unsupportedmodel = "";
// Same scan as in the order check. Each matching prefix shows the _notaccepted dialog, and a line
// without ':' ends the scan with a logged error.
try {
final int _i_limit = (int) (mostCurrent._mylist.getSize()-1);
for (int _i = 0; _i <= _i_limit; _i++) {
_line = BA.ObjectToString(mostCurrent._mylist.Get(_i));
final String[] _mess = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_line);
_imeiprefix = _mess[(int) (0)];
_unsupportedmodel = _mess[(int) (1)];
_notsupported = BA.ObjectToString((mostCurrent._edittext1.getText().startsWith(_imeiprefix)));
if ((BA.ObjectToString((_notsupported.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))==anywheresoftware.b4a.keywords.Common.True)) {
_notaccepted();
 };
 }
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._edittext1.setText("");
mostCurrent._edittext2.setText("");
mostCurrent._edittext3.setText("");
return "";
}
/**
 * Returns the pager height in pixels. Screens at least 480 dp wide get the full height. Narrower
 * screens lose 48 dp for each included tab strip and bar. Example: a screen 1080 px wide at
 * density 3 has a 1440 px threshold, so it is narrow, and a 1920 px height gives 1920 - 144 - 144
 * = 1632.
 */
public static int  _calculateheight(boolean _includetab,boolean _includebar) throws Exception{
int _height = 0;
// on wide screens the pager uses the full height
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))) { 
_height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);}
else {
_height = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-((_includetab)?anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)):(int) (0))-((_includebar)?anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)):(int) (0)));};
return _height;
}
/**
 * Starts the models list download as job3T unless the network state is "none". The list.txt
 * deleted here sits in the external root, while jobdone writes the new list into the app folder.
 */
public static String  _donwload() throws Exception{
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Turn ON WIFI or mobile data ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"list.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"list.txt");
 };
mostCurrent._job3t._initialize(processBA,"job3T",main.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Please wait...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job3t._download("http://www."+"phone-shop.example/huaweiboot/list.txt");
 };
return "";
}
/**
 * Keeps the IMEI field at 15 characters. A longer text is cut to its first 15 characters and the
 * cursor moves to the end. The setText call raises this event again with 15 characters, and that
 * second call passes the check. Example: pasting 17 digits keeps the first 15.
 */
public static String  _edittext1_textchanged(String _oldtext,String _newtext) throws Exception{
// an IMEI has 15 digits
if (_newtext.length()>15) {
mostCurrent._edittext1.setText(_newtext.substring((int) (0),(int) (15)));
anywheresoftware.b4a.keywords.Common.Msgbox("IMEI number are exactly 15 digit long!","Wrong IMEI",mostCurrent.activityBA);
mostCurrent._edittext1.setSelectionStart((int) (15));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext1.getText())==anywheresoftware.b4a.keywords.Common.False) { 
 };
return "";
}
public static String  _edittext3_textchanged(String _oldtext,String _newtext) throws Exception{
return "";
}
/**
 * Returns the language code of the default Locale, such as "hr" or "de", read through reflection
 * each time it is called. Every localized branch in this class calls it again rather than caching
 * the result.
 */
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// language code of the device's default locale
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
/**
 * Recreates every view wrapper for the new instance and resets several static fields, including
 * _price, _deliverytime and the Blist fields. A re-created activity therefore has to fetch the
 * price again, while _currentpage and the SMTPWrapper survive.
 */
public static String  _globals() throws Exception{
_notsupported = "";
_licence = "";
mostCurrent._mylist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._txt1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt5 = new anywheresoftware.b4a.objects.EditTextWrapper();
// The folder path ends with '/', so jobdone and the readers pass only the bare file name beside
// it.
_filepath = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/HuaweiBoot/";
_filename = "done.txt";
_filename2 = "price.txt";
_filename3 = "list.txt";
mostCurrent._ibcheckprice = new de.donmanfred.IconButtonWrapper();
mostCurrent._androidresources1 = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
mostCurrent._njmenu = new animatedslidingmenu();
mostCurrent._icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._skin = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_price = "";
_deliverytime = "";
mostCurrent._njmenurnd = new anywheresoftware.b4a.objects.collections.List();
_imeiprefix = "";
_unsupportedmodel = "";
mostCurrent._bar = new anywheresoftware.b4a.objects.StdActionBar();
mostCurrent._vp = new anywheresoftware.b4a.objects.StdActionBar.StdViewPager();
mostCurrent._job1t = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._job2t = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._job3t = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._lblimei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmodel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbldelivery = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncheckpricestatus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblmain = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblorder = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncheckorder = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtuseremail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpricevalue = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsendemail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lble = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtwriteemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclearemail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnunlock = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtwifistate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblinternet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltestdone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btndownload = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtfilename = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnchk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listfilename = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblentercode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnck = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsp1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsp2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblreset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnfindimei = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclearall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlemail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblchkemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstmodels = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnlmodels = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmodels = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsendmail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimei2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtnews = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Same steps as _btncheckpricestatus_click but with a different download address. The job name
 * stays job1T, so the result is parsed by the same price branch in jobdone.
 */
public static String  _iconbutton_click() throws Exception{
if (mostCurrent._txtwifistate.getText().equals("none")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Please turn ON your WIFI or mobile data connection ( No Internet! )",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job1t._initialize(processBA,"job1T",main.getObject());
mostCurrent._lbldelivery.setText("");
mostCurrent._job1t._download("https://www."+"dropbox.com/s/placeholder/price.txt?raw=1");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Please wait, connecting to server...",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets every caption to English. The tabs are removed and re-added in their original order, so
 * the tab indices tested in other subs keep their meaning.
 */
public static String  _imageview3_click() throws Exception{
// switches all captions and tabs to English
mostCurrent._btncheckpricestatus.setText("1. Check Price / Status");
mostCurrent._lblmain.setText("Using this application You can BUY HUAWEI BOOTLOADER unlock code for your HUAWEI mobile phone. Almoust All HUAWEI android phones are supported! ");
mostCurrent._lblinternet.setText("No internet!");
mostCurrent._lblimei.setText("Phone IMEI:");
mostCurrent._lblserial.setText("Phone Serial:");
mostCurrent._lblmodel.setText("Phone Model:");
mostCurrent._lblinfo.setText("Press Read Phone Info. Most important is IMEI number, if You dont see it, then check it manually by typing *#06#");
mostCurrent._label1.setText("If You want to unlock other phone, then enter all data manually. Important is ONLY IMEI number and Phone Model. Phone serial can be empty!");
mostCurrent._button1.setText("2. Read Phone Info");
mostCurrent._button2.setText("Clear Info");
mostCurrent._lblemail.setText("Your E-mail:");
mostCurrent._lblchkemail.setText("Please check if your E-mail address is correct, if not, type correct one!");
mostCurrent._btncheckorder.setText("3. Check Order");
mostCurrent._btnunlock.setText("4. UNLOCK");
mostCurrent._lble.setText("Ask a Question:");
mostCurrent._lblsendmail.setText("Here you can ask a question regarding HUAWEI BOOTLOADER unlock code! Please, this option is only available to customers.");
mostCurrent._btnsendemail.setText("Send E-mail");
mostCurrent._btnclearemail.setText("Clear All");
mostCurrent._lblimei2.setText("Enter IMEI:");
mostCurrent._lblnck.setText("Unlock Code:");
mostCurrent._lblsp1.setText("SP Code1:");
mostCurrent._lblsp2.setText("SP Code2:");
mostCurrent._lblreset.setText("Reset Code:");
mostCurrent._lblentercode.setText("To check if your unlock code is ready, follow this instructions! Press Download List -> Enter IMEI or press Find my IMEI -> press Search");
mostCurrent._btndownload.setText("5. Download List");
mostCurrent._btnfindimei.setText("6. Find My IMEI ?");
mostCurrent._btnchk.setText("7. Search");
mostCurrent._btnclearall.setText("Clear All");
mostCurrent._lblmodels.setText("Check full list of supported models");
mostCurrent._bar.RemoveTabs();
mostCurrent._bar.AddTab("Info");
mostCurrent._bar.AddTab("Phone Info");
mostCurrent._bar.AddTab("Order Code");
mostCurrent._bar.AddTab("Ask a Question");
mostCurrent._bar.AddTab("Code Done");
mostCurrent._bar.AddTab("Supported Models");
mostCurrent._bar.AddTab("News");
mostCurrent._bar.setSubtitle("HUAWEI");
return "";
}
/**
 * Handles every finished download. It hides the progress dialog and, on success, picks the branch
 * by job name: each branch deletes the old file, copies the response into it, and runs the
 * matching reader. On failure it re-enables both download buttons and shows a toast. The job is
 * released in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) {
// job1T: price/status, job2T: list of finished codes, job3T: supported models
switch (BA.switchObjectToInt(_job._jobname,"job1T","job2T","job3T")) {
case 0:
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename2)) {
anywheresoftware.b4a.keywords.Common.File.Delete(_filepath,_filename2);
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// OpenOutput with false overwrites the file instead of appending, so the file holds only this
// response.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename2,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.Log("Preuzimanje gotovo.");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
// A failed copy closes the stream and is logged, and the sub goes on to the parse step.
if (_out != null && _out.IsInitialized()) { _out.Close(); };
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Runs even when the copy failed. _readtextfile2 catches its own read errors, and it re-enables
// the price button at its end either way.
_readtextfile2();
 break;
case 1:
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename)) {
anywheresoftware.b4a.keywords.Common.File.Delete(_filepath,_filename);
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.Log("Preuzimanje gotovo.");
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
if (_out != null && _out.IsInitialized()) { _out.Close(); };
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// done.txt is parsed only when it exists. Otherwise the download button is re-enabled here,
// because _readtextfile is what normally re-enables it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename)) {
_readtextfile();
 }else {
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break;
case 2:
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename3)) {
anywheresoftware.b4a.keywords.Common.File.Delete(_filepath,_filename3);
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename3,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
if (_out != null && _out.IsInitialized()) { _out.Close(); };
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
anywheresoftware.b4a.keywords.Common.Log("Readtext komanda poslana");
// The models list is built only when the file was written. When it was not, the list view keeps
// its previous rows.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename3)) {
_readtextfile3();
 };
 break;
default:
 break;
}
;
 }else {
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Connection to server failed, please try again later.",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
return "";
}
public static String  _lstmodels_itemclick(int _position,String _value) throws Exception{
if (!_value.equals("www")) { 
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
final String _url = "http://"+_value;
anywheresoftware.b4a.keywords.Common.Log(_value);
_i.Initialize(_i.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
return "";
}
/**
 * Dispatches on the clicked item's title through Sender. "Back" behaves like the home button.
 * "Forward" selects the next tab, stopping at tab 6. "Share" opens a chooser with a text message.
 * "Menu" opens or closes the sliding menu on any tab. Any other sender shows a toast.
 */
public static String  _mnuizbor_click() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"Back","Forward","Share","Menu")) {
case 0: {
if (mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
 }else if(mostCurrent._bar.getSelectedIndex()==0) { 
mostCurrent._njmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Options","AnimatedMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.Colors.Transparent,mostCurrent._skin);
mostCurrent._njmenu._additem(mostCurrent._icon,"Info",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (1));
mostCurrent._njmenu._additem(mostCurrent._icon,"Website",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (2));
mostCurrent._njmenu._additem(mostCurrent._icon,"Google Play",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (3));
mostCurrent._njmenu._additem(mostCurrent._icon,"LG Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (4));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (5));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI BOOT",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (6));
mostCurrent._njmenu._additem(mostCurrent._icon,"ZTE UNLOCK",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (7));
mostCurrent._njmenu._additem(mostCurrent._icon,"News",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (8));
mostCurrent._njmenu._additem(mostCurrent._icon,"Exit",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (9));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (10));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (11));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (12));
mostCurrent._njmenu._settitle(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (1),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._njmenurnd.Initialize();
mostCurrent._njmenurnd.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Flip","ZigZag","Cascade","ShootUp","Casino","CasinoReverse"}));
int _rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._njmenurnd.getSize()-1));
mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(_rnd)));
 }else {
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()-1));
 };
 break; }
case 1: {
if (mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
 }else if(mostCurrent._bar.getSelectedIndex()==6) { 
// On the last tab Forward returns at once and the tab stays selected.
if (true) return "";
 }else {
mostCurrent._bar.setSelectedIndex((int) (mostCurrent._bar.getSelectedIndex()+1));
 };
 break; }
case 2: {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
// A SEND intent with plain text and a subject, wrapped in a chooser, so the user picks the app
// that shares it.
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT","Download HUAWEI BOOTLOADER UNLOCK application from Google Play: https://play.google.com/store/apps/details?id=unlock.boot.huawei");
_i.PutExtra("android.intent.extra.SUBJECT","HUAWEI BOOTLOADER Unlock");
_i.WrapAsIntentChooser("Share Application Via...");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 break; }
case 3: {
if (mostCurrent._njmenu._isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._njmenu._closemenu();
 }else {
mostCurrent._njmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Options","AnimatedMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),anywheresoftware.b4a.keywords.Common.Colors.Transparent,mostCurrent._skin);
mostCurrent._njmenu._additem(mostCurrent._icon,"Info",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (1));
mostCurrent._njmenu._additem(mostCurrent._icon,"Website",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (2));
mostCurrent._njmenu._additem(mostCurrent._icon,"Google Play",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (3));
mostCurrent._njmenu._additem(mostCurrent._icon,"LG Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (4));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI Unlock",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (5));
mostCurrent._njmenu._additem(mostCurrent._icon,"HUAWEI BOOT",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (6));
mostCurrent._njmenu._additem(mostCurrent._icon,"ZTE UNLOCK",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (7));
mostCurrent._njmenu._additem(mostCurrent._icon,"News",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (8));
mostCurrent._njmenu._additem(mostCurrent._icon,"Exit",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (9));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (10));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (11));
mostCurrent._njmenu._additem(mostCurrent._icon,"-",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (12));
mostCurrent._njmenu._settitle(anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (1),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._njmenurnd.Initialize();
mostCurrent._njmenurnd.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Flip","ZigZag","Cascade","ShootUp","Casino","CasinoReverse"}));
int _rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._njmenurnd.getSize()-1));
mostCurrent._njmenu._openmenu(BA.ObjectToString(mostCurrent._njmenurnd.Get(_rnd)));
 };
 break; }
default: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Nothing Selected!",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Disables the unlock button and asks what to do about an unsupported model, naming
 * _unsupportedmodel. Yes opens the store page of the network unlock app. Cancel, No and any other
 * answer only return text, and the shown callers ignore that text.
 */
public static String  _notaccepted() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png");
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2("This model "+_unsupportedmodel+" dont have active Bootloader lock or it's not supported for Bootloader Unlock!\n\nDo you need network unlock code?\n\nIf you want to download application for HUAWEI network unlock, press 'Yes'","Select option","Yes","Cancel","No",_icon.getObject(),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
case 0: {
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=unlock.mobile.huawei");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
 }
case 1: {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }
case 2: {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
default: {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
}
}
/**
 * _sec seconds become _sec * 1000 milliseconds, so 2 holds the calling thread for at least 2000
 * ms.
 */
public static String  _pause(int _sec) throws Exception{
long _i = 0L;
// busy-waits for the given number of seconds
_i = anywheresoftware.b4a.keywords.DateTime.getNow();
do {
 } while (anywheresoftware.b4a.keywords.DateTime.getNow()-_i<_sec*1000);
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. It creates the SMTP and crypter wrappers
 * that activity_create configures, and it resets the saved tab to the first one.
 */
public static String  _process_globals() throws Exception{
_currentpage = 0;
_sm = new anywheresoftware.b4a.net.SMTPWrapper();
_crypt = new de.donmanfred.CrypterWrapper();
return "";
}
/**
 * Loads done.txt from the app folder into mylist, skipping any line that contains '='. It then
 * re-enables the download button. This sub has no try block, so its callers check that the file
 * exists first.
 */
public static String  _readtextfile() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _in = null;
String _line = "";
if (mostCurrent._mylist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mylist.Initialize();
 };
mostCurrent._mylist.Clear();
_in = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_in.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_filepath,_filename).getObject()));
_line = _in.ReadLine();
while ((_line!= null)) {
if (_line.contains("=")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mylist.Add((Object)(_line));
 };
_line = _in.ReadLine();
 }
;
_in.Close();
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reads price.txt into mylist and splits each line on ':' into _price and _deliverytime, so the
 * last line wins. Example: "25:3 day's" gives price "25" and delivery "3 day's", which the
 * Croatian label shows as "3 dana". It then writes the localized status label and re-enables the
 * price button.
 */
public static String  _readtextfile2() throws Exception{
anywheresoftware.b4a.objects.collections.List _bp = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _in = null;
String _line = "";
// price.txt holds "price:delivery time"
try {
if (mostCurrent._mylist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mylist.Initialize();
 };
mostCurrent._mylist.Clear();
_in = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_in.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_filepath,_filename2).getObject()));
_line = _in.ReadLine();
while ((_line!= null)) {
mostCurrent._mylist.Add((Object)(_line));
_line = _in.ReadLine();
 }
;
_in.Close();
// Both fields are cleared before parsing. An empty or unreadable file leaves them empty, and the
// order buttons then try to fetch the price again.
_price = "";
_deliverytime = "";
final int _i_limit = (int) (mostCurrent._mylist.getSize()-1);
for (int _i = 0; _i <= _i_limit; _i++) {
_line = BA.ObjectToString(mostCurrent._mylist.Get(_i));
final String[] _mess = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_line);
_price = _mess[(int) (0)];
_deliverytime = _mess[(int) (1)];
anywheresoftware.b4a.keywords.Common.Log("List: "+_price+" - "+_deliverytime);
 }
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
try {
_bp = new anywheresoftware.b4a.objects.collections.List();
_bp.Initialize();
_bp.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"day's","h"}));
final int _pks_limit = (int) (_bp.getSize()-1);
for (int _pks = 0; _pks <= _pks_limit; _pks++) {
if (_deliverytime.indexOf(BA.ObjectToString(_bp.Get(_pks)))>-1) { 
 }
 }
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Every language branch re-enables the price button, so a successful fetch always ends its
// disabled state.
if (_getdefaultlanguage().equals("hr")) {
mostCurrent._lbldelivery.setText("Cijena otključavanja je: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Status servera: Online"+anywheresoftware.b4a.keywords.Common.CRLF+"Vrijeme čekanja za kod: "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"dana"));
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_getdefaultlanguage().equals("sr")) { 
mostCurrent._lbldelivery.setText("Cijena otključavanja je: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Status servera: Online"+anywheresoftware.b4a.keywords.Common.CRLF+"Vrijeme čekanja za kod: "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"dana"));
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_getdefaultlanguage().equals("de")) { 
mostCurrent._lbldelivery.setText("Preis für Unlock-Code ist: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Service-Status: Online"+anywheresoftware.b4a.keywords.Common.CRLF+"Wartezeit für Code: "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"Tage"));
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_getdefaultlanguage().equals("fr")) { 
mostCurrent._lbldelivery.setText("Prix pour le code de déverrouillage est: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Statut du service: en ligne"+anywheresoftware.b4a.keywords.Common.CRLF+"Le temps d'attente pour le code: "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"Journées"));
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_getdefaultlanguage().equals("es")) { 
mostCurrent._lbldelivery.setText("Precio para el código de desbloqueo es: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Estado del servicio: Online"+anywheresoftware.b4a.keywords.Common.CRLF+"El tiempo de espera para el código: "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"días"));
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_getdefaultlanguage().equals("it")) { 
mostCurrent._lbldelivery.setText("Prezzo per il codice di sblocco e: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Stato del servizio: in linea"+anywheresoftware.b4a.keywords.Common.CRLF+"Tempo di attesa per il codice: "+anywheresoftware.b4a.keywords.Common.Regex.Replace("day's",_deliverytime,"giorni"));
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_getdefaultlanguage().equals("en")) { 
mostCurrent._lbldelivery.setText("Price for unlock code is: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Service status: Online"+anywheresoftware.b4a.keywords.Common.CRLF+"Delivery time for code: "+_deliverytime);
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbldelivery.setText("Price for unlock code is: "+_price+" $"+anywheresoftware.b4a.keywords.Common.CRLF+"Service status: Online"+anywheresoftware.b4a.keywords.Common.CRLF+"Delivery time for code: "+_deliverytime);
mostCurrent._btncheckpricestatus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// a price of "0.0" marks the service as offline
if (_price.equals("0.0")) {
if (_getdefaultlanguage().equals("hr")) {
mostCurrent._lbldelivery.setText("Server privremeno nije dostupan!"+anywheresoftware.b4a.keywords.Common.CRLF+"Nadogradnja servera u procesu!");
 }else if(_getdefaultlanguage().equals("sr")) { 
mostCurrent._lbldelivery.setText("Server privremeno nije dostupan!"+anywheresoftware.b4a.keywords.Common.CRLF+"Nadogradnja servera u procesu!");
 }else if(_getdefaultlanguage().equals("de")) { 
mostCurrent._lbldelivery.setText("Server vorübergehend offline!"+anywheresoftware.b4a.keywords.Common.CRLF+"Server-Upgrade in Prozess!");
 }else if(_getdefaultlanguage().equals("fr")) { 
mostCurrent._lbldelivery.setText("Serveur est hors ligne temporairement!"+anywheresoftware.b4a.keywords.Common.CRLF+"Mise à niveau du serveur en cours!");
 }else if(_getdefaultlanguage().equals("it")) { 
mostCurrent._lbldelivery.setText("Server non è collegato temporaneamente!"+anywheresoftware.b4a.keywords.Common.CRLF+"Server di aggiornamento in corso!");
 }else if(_getdefaultlanguage().equals("es")) { 
mostCurrent._lbldelivery.setText("Servidor está temporalmente fuera de línea!"+anywheresoftware.b4a.keywords.Common.CRLF+"De actualización del servidor en el proceso!");
 }else if(_getdefaultlanguage().equals("en")) { 
mostCurrent._lbldelivery.setText("Server is temporary offline!"+anywheresoftware.b4a.keywords.Common.CRLF+"Server Upgrade in process.");
 }else {
mostCurrent._lbldelivery.setText("Server is temporary offline!"+anywheresoftware.b4a.keywords.Common.CRLF+"Server Upgrade in process.");
 };
// An offline price also turns off ordering, on top of the refusals in the order subs.
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Rebuilds the supported-models list from list.txt. Each line splits into two caption lines and
 * the value passed to _lstmodels_itemclick. Example: "ModelA:Supported:www" shows two lines and
 * opens nothing when tapped. A line with fewer than three fields stops the list at that point, and
 * the error is logged.
 */
public static String  _readtextfile3() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _in = null;
String _line = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Generating list...",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._lstmodels.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstmodels.Initialize(mostCurrent.activityBA,"ListView");};
if (mostCurrent._mylist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mylist.Initialize();};
mostCurrent._mylist.Clear();
mostCurrent._lstmodels.Clear();
_in = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_in.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_filepath,_filename3).getObject()));
_line = _in.ReadLine();
while ((_line!= null)) {
mostCurrent._mylist.Add((Object)(_line));
_line = _in.ReadLine();
 }
;
_in.Close();
// each line is first line:second line:value passed to the item click
try {
final int _i_limit = (int) (mostCurrent._mylist.getSize()-1);
for (int _i = 0; _i <= _i_limit; _i++) {
_line = BA.ObjectToString(mostCurrent._mylist.Get(_i));
final String[] _mess = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_line);
final String _firstline = _mess[(int) (0)];
final String _secondline = _mess[(int) (1)];
final String _supp = _mess[(int) (2)];
anywheresoftware.b4a.keywords.Common.Log("List: "+_price+" - "+_deliverytime);
// The text sizes and colours of the row templates are set again for every row. They affect all
// rows of the list view.
mostCurrent._lstmodels.getTwoLinesAndBitmap().Label.setTextSize((float) (13));
mostCurrent._lstmodels.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (12));
mostCurrent._lstmodels.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lstmodels.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._lstmodels.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lstmodels.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lstmodels.AddTwoLinesAndBitmap2(_firstline,_secondline,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"motor.png").getObject(),_supp);
 }
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// The file is deleted once parsed, so each visit to the models tab downloads the list again
// through _donwload.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/list.txt");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Runs when the order e-mail send ends. Both outcomes re-enable the unlock and order buttons and
 * hide the progress dialog. Success shows a localized confirmation naming the user's address.
 * Failure shows an error followed by the message of the last exception.
 */
public static String  _sm_messagesent(boolean _success) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
if (_getdefaultlanguage().equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox("Please check Your E-mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"All details how to get unlock code are sent to your E-mail."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Best Regards","E-mail sent",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("hr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Molimo provjerite Vaš e-mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Svi detalji kako kupiti kod za otključavanje se šalju na vašu e-mail adresu."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Lijepi Pozdrav","E-mail poslan",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("sr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Molimo provjerite Vaš e-mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Svi detalji kako kupiti kod za otključavanje se šalju na vašu e-mail adresu."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Lijepi Pozdrav","E-mail poslan",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("de")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Überprüfen Sie bitte Ihre E-Mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Alle Details, wie einen Freischaltcode zu kaufen, um Ihre E-Mail-Adresse gesendet."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Freundliche Grüße","E-Mail gesendet",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("fr")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("S'il vous plaît vérifier votre e -mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Tous les détails comment acheter un code de déverrouillage sont envoyés à votre adresse e-mail."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Meilleures salutations","Email envoyé",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("it")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Si prega di controllare la tua email "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Tutti i dettagli Come acquistare un codice di sblocco vengono inviati al vostro indirizzo e-mail."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"I migliori saluti","Email inviata",mostCurrent.activityBA);
 }else if(_getdefaultlanguage().equals("es")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Por favor, comprueba tu e-mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Todos los detalles de cómo comprar un código de desbloqueo se envían a su dirección de correo electrónico."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Atentamente","Email enviado",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Please check Your E-mail "+mostCurrent._txtemail.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"All details how to get unlock code are sent to your E-mail."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Best Regards","E-mail sent",mostCurrent.activityBA);
 };
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncheckorder.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("E-mail send ERROR","E-mail Error",mostCurrent.activityBA);
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncheckorder.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),"Info",mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs every 100 ms. A WIFI or mobile connection hides the warning image and label and enables the
 * question button. "none" shows them and disables the unlock and question buttons. Unlock is never
 * re-enabled here, so after a lost connection only a new order check turns it back on.
 */
public static String  _timer1_tick() throws Exception{
// txtwifistate holds the connection type: "WIFI", "mobile" or "none"
mostCurrent._txtwifistate.setText(mostCurrent._utils._getnetworktype(mostCurrent.activityBA));
if (mostCurrent._txtwifistate.getText().equals("WIFI")) {
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblinternet.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._txtwifistate.getText().equals("mobile")) {
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendemail.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblinternet.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._txtwifistate.getText().equals("none")) {
mostCurrent._lblinternet.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnunlock.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendemail.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _timer2_tick() throws Exception{
return "";
}
/**
 * Same 15-character limit as the order IMEI field, applied to the lookup field. Example: 16 typed
 * digits leave the first 15 and show a warning.
 */
public static String  _txt1_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>15) {
mostCurrent._txt1.setText(_newtext.substring((int) (0),(int) (15)));
anywheresoftware.b4a.keywords.Common.Msgbox("IMEI number are exactly 15 digit long!","Wrong IMEI",mostCurrent.activityBA);
mostCurrent._txt1.setSelectionStart((int) (15));
 };
return "";
}
/**
 * Mirror of _bar_tabchanged. A swipe selects the matching tab only when it differs, which ends the
 * tab and page event round.
 */
public static String  _vp_pageselected(int _position) throws Exception{
if (mostCurrent._bar.getSelectedIndex()!=_position) { 
mostCurrent._bar.setSelectedIndex(_position);};
return "";
}

/**
 * The flag is set before the calls, so a failure cannot cause a second run. Any exception from a
 * module's _process_globals is rethrown as a RuntimeException. This is called from
 * afterFirstLayout before _globals and activity_create.
 */
public static void initializeProcessGlobals() {
     if (!processGlobalsRun) {
        processGlobalsRun = true; 
        try {
            anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
            _process_globals();
            utils._process_globals();
            news._process_globals();
            obavijest._process_globals();
            info._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
     }
}
}
