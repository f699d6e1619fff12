/*
 * Runs as an Android background service that, on each start, fetches three remote text files over
 * HTTP, saves them in the HuaweiBoot folder on external storage, and raises notifications from
 * what they contain. A start flows from onStartCommand to handleStart to _service_start.
 * _service_start creates the folder, queues jobs job1 to job3, and schedules another start five
 * minutes later. Each finished job arrives in _jobdone, which writes the body to its file and then
 * runs _check for the update/news pair or _readtextfile2 for the order list. State is shared
 * through static fields: processBA, the three jobs, the file path and names set by
 * _process_globals, and the lines read from done.txt.
 */
package unlock.boot.huawei;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Almost all logic is static and runs against processBA, so the instance matters mainly through
 * mostCurrent, which the notify subs use to reach module references.
 */
public class news extends Service {


    /**
     * Turns a received broadcast into a start of this service, so a broadcast-triggered run
     * follows the same path as a direct start.
     */
    public static class news_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent in = new Intent(context, news.class);
            // The original broadcast travels as the extra b4a_internal_intent, and handleStart
            // unwraps it so Service_Start sees the broadcast rather than this wrapper. A null
            // broadcast intent starts the service with no extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy. The notify subs reach module references through
     * it, so they need a created service.
     */
    static news mostCurrent;
	/**
	 * Built once per process on the first onCreate and left set after onDestroy. Later creates
	 * reuse it and skip the one-time setup guarded by the null test.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    /**
     * Replaced with fresh jobs by _download and _download2 on every start; _process_globals only
     * gives them a first value.
     */
    public static httpjob _job1 = null;
public static httpjob _job2 = null;
public static httpjob _job3 = null;
/**
 * External storage root plus /HuaweiBoot/, set in _process_globals. _jobdone writes update.txt,
 * news.txt and done.txt under it, and these are the same files that _check and _readtextfile2 open
 * through DirRootExternal with a /HuaweiBoot/ prefix.
 */
public static String _filepath = "";
public static String _filename = "";
public static String _filename2 = "";
public static String _filename3 = "";
/**
 * After _readtextfile2 it holds every line of done.txt. It is cleared before each read, so lines
 * never pile up across starts.
 */
public static anywheresoftware.b4a.objects.collections.List _mylist = null;
/**
 * The first two colon-separated fields of the last done.txt line examined. Both fields are reset
 * to empty before each scan.
 */
public static String _doneimei = "";
public static String _donecode = "";
/**
 * These references are never assigned here. _notify uses _obavijest and the other notify subs use
 * _info only to call the static getObject, which Java allows through a null reference without a
 * NullPointerException.
 */
public httputils2service _httputils2service = null;
public main _main = null;
public utils _utils = null;
public obavijest _obavijest = null;
public info _info = null;

	 /**
	  * Registers this instance first. Then, on the first create in a process, it builds processBA,
	  * runs initializeProcessGlobals on the main class by reflection, and loads the sub table that
	  * handleStart consults. Any reflection failure is rethrown unchecked, so the service never
	  * continues half-initialised.
	  */
	 @Override
	public void onCreate() {
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "unlock.boot.huawei", "unlock.boot.huawei.news");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
		    }
            try {
                // The class is found by name inside the app package, so this requires a class main
                // there with a static initializeProcessGlobals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, the map handleStart searches for service_start, so this must happen
            // before any start is handled.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // A new helper is made on every create, unlike processBA, because it wraps this particular
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "unlock.boot.huawei.news", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when the starter helper allows it now. Otherwise
        // onStartCommand raises it later, just before the deferred start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			BA.LogInfo("** Service (news) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    /**
     * Either handles the start at once or parks it in waitForLayout, which later raises
     * service_create and then the start, keeping create before start. Each assignment replaces the
     * runnable, so only the most recent parked start survives.
     */
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
        } else {
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                @Override
				public void run() {
					BA.LogInfo("** Service (news) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, the system does not restart the service by itself.
		// Repeat runs come from the schedule set in _service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    /**
     * Passes an IntentWrapper only when _service_start declares a parameter. The wrapper holds the
     * relayed broadcast when the b4a_internal_intent extra is present, otherwise the start intent
     * itself, and stays uninitialised when the intent is null.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (news) Start **");
    	// Null when the module has no service_start, in which case the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    /**
     * Returns null, so nothing can bind; the service is used only through starts.
     */
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
		/**
		 * Raises service_destroy before clearing mostCurrent, so the handler can still reach the
		 * instance. processBA stays set for the next create.
		 */
		@Override
	public void onDestroy() {
        BA.LogInfo("** Service (news) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public static Class<?> getObject() {
		return news.class;
	}
/**
 * Seeds the three marker files when they are missing, then compares the update number just
 * downloaded with the last one announced. Example: update.txt holds 3 and update_old.txt holds 2,
 * so 3 > 2, update_old.txt becomes 3, and _notify shows news.txt. On the next run both files read
 * 3 and only the no-update message is logged. The defaults of 1 in both files mean a first run
 * without a download raises nothing.
 */
public static String  _check() throws Exception{
// Newest update number as text, read from update.txt, which job1 overwrites.
String _novo = "";
// Last number already announced, kept in update_old.txt so that each new value notifies only once.
String _staro = "";
 //BA.debugLineNum = 139;BA.debugLine="Sub Check";
 //BA.debugLineNum = 141;BA.debugLine="If File.Exists(File.DirRootExternal, \"/HuaweiBoot/";
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/news.txt")==false)) { 
 //BA.debugLineNum = 143;BA.debugLine="File.WriteString(File.DirRootExternal, \"/HuaweiB";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/news.txt","Novosti");
 };
 //BA.debugLineNum = 145;BA.debugLine="If File.Exists(File.DirRootExternal, \"/HuaweiBoot/";
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update_old.txt")==false)) { 
 //BA.debugLineNum = 149;BA.debugLine="File.WriteString(File.DirRootExternal, \"/HuaweiB";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update_old.txt","1");
 };
 //BA.debugLineNum = 151;BA.debugLine="If File.Exists(File.DirRootExternal, \"/HuaweiBoot/";
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update.txt")==false)) { 
 //BA.debugLineNum = 154;BA.debugLine="File.WriteString(File.DirRootExternal, \"/HuaweiB";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update.txt","1");
 };
 //BA.debugLineNum = 159;BA.debugLine="Dim Novo As String";
_novo = "";
 //BA.debugLineNum = 160;BA.debugLine="Novo = File.ReadString(File.DirRootExternal, \"/Hu";
_novo = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update.txt");
 //BA.debugLineNum = 161;BA.debugLine="Log(\"Novo: \" & Novo)";
anywheresoftware.b4a.keywords.Common.Log("Novo: "+_novo);
 //BA.debugLineNum = 163;BA.debugLine="Dim Staro As String";
_staro = "";
 //BA.debugLineNum = 164;BA.debugLine="Staro = File.ReadString(File.DirRootExternal, \"/H";
_staro = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update_old.txt");
 //BA.debugLineNum = 165;BA.debugLine="Log(\"Staro: \" & Staro)";
anywheresoftware.b4a.keywords.Common.Log("Staro: "+_staro);
 //BA.debugLineNum = 169;BA.debugLine="If Novo > Staro Then";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_novo) && Double.parseDouble(_novo)>Double.parseDouble(_staro)) { 
 //BA.debugLineNum = 171;BA.debugLine="File.WriteString(File.DirRootExternal, \"/HuaweiB";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/update_old.txt",_novo);
 //BA.debugLineNum = 173;BA.debugLine="Log(\"Job is done, start notify!\")";
anywheresoftware.b4a.keywords.Common.Log("Job is done, start notify!");
 //BA.debugLineNum = 175;BA.debugLine="Notify";
_notify();
 }else {
 //BA.debugLineNum = 179;BA.debugLine="Log(\"Nema novih updejta!\")";
anywheresoftware.b4a.keywords.Common.Log("Nema novih updejta!");
 };
 //BA.debugLineNum = 182;BA.debugLine="End Sub";
return "";
}
/**
 * Queues job1 and job2 without waiting. Each completes on its own in _jobdone, where the job name
 * selects the target file, and the two may finish in either order.
 */
public static String  _download() throws Exception{
 //BA.debugLineNum = 63;BA.debugLine="Sub Download";
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 64;BA.debugLine="job1.Initialize(\"job1\", Me)";
_job1._initialize(processBA,"job1",news.getObject());
// On success this body becomes update.txt under _filepath.
_job1._download("http://www."+"bootcodes.example/huaweiboot/update.txt");
_job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 67;BA.debugLine="job2.Initialize(\"job2\", Me)";
_job2._initialize(processBA,"job2",news.getObject());
// On success this body becomes news.txt, and _jobdone then runs _check.
_job2._download("http://www."+"bootcodes.example/huaweiboot/news.txt");
 //BA.debugLineNum = 72;BA.debugLine="End Sub";
return "";
}
/**
 * Queues job3 for the order list. _jobdone saves it as done.txt and then parses it with
 * _readtextfile2.
 */
public static String  _download2() throws Exception{
 //BA.debugLineNum = 74;BA.debugLine="Sub Download2";
_job3 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 76;BA.debugLine="job3.Initialize(\"job3\", Me)";
_job3._initialize(processBA,"job3",news.getObject());
_job3._download("http://www."+"bootcodes.example/huaweiboot/done.txt");
 //BA.debugLineNum = 79;BA.debugLine="End Sub";
return "";
}
/**
 * Routes a finished job by name: switchObjectToInt maps job1, job2 and job3 to cases 0, 1 and 2,
 * and any other name goes to default. A failed job skips all file work and is only released. Each
 * case deletes the old file, copies the response stream into a new one and closes it. A copy error
 * is stored as LastException and logged, and the case's follow-up step still runs.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// Shared by all three cases. Each catch closes it only when it was opened, so a failure before
// OpenOutput does not try to close an empty wrapper.
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
 //BA.debugLineNum = 4;BA.debugLine="Sub JobDone(Job As HttpJob)";
 //BA.debugLineNum = 5;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLineNum = 6;BA.debugLine="If Job.Success Then";
if (_job._success) { 
 //BA.debugLineNum = 7;BA.debugLine="Select Job.JobName";
switch (BA.switchObjectToInt(_job._jobname,"job1","job2","job3")) {
// job1: saves update.txt with no follow-up step. The new number is read when _check runs after
// job2.
case 0: {
 //BA.debugLineNum = 9;BA.debugLine="Try";
try { //BA.debugLineNum = 10;BA.debugLine="If File.Exists(filepath, filename) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename)) { 
// Removes the previous copy so the file holds only this response.
anywheresoftware.b4a.keywords.Common.File.Delete(_filepath,_filename);};
 //BA.debugLineNum = 11;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 12;BA.debugLine="out = File.OpenOutput(filepath, filename, False)";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 13;BA.debugLine="File.Copy2(Job.GetInputStream, out)";
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
 //BA.debugLineNum = 14;BA.debugLine="out.Close";
_out.Close();
 //BA.debugLineNum = 15;BA.debugLine="Log(\"Preuzimanje gotovo.\")";
anywheresoftware.b4a.keywords.Common.Log("Preuzimanje gotovo.");
 } 
       catch (Exception e) {
			// Stored so that LastException can return it for the log line that follows.
			processBA.setLastException(e);
if (_out != null && _out.IsInitialized()) { _out.Close(); }; //BA.debugLineNum = 17;BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
 break; }
// job2: saves news.txt and then runs _check whether or not the copy succeeded. A failed save
// leaves the previous news.txt as the notification text.
case 1: {
 //BA.debugLineNum = 22;BA.debugLine="Try";
try { //BA.debugLineNum = 23;BA.debugLine="If File.Exists(filepath, filename2) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename2)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_filepath,_filename2);};
 //BA.debugLineNum = 24;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 25;BA.debugLine="out = File.OpenOutput(filepath, filename2, False)";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename2,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 26;BA.debugLine="File.Copy2(Job.GetInputStream, out)";
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
 //BA.debugLineNum = 27;BA.debugLine="out.Close";
_out.Close();
 //BA.debugLineNum = 28;BA.debugLine="Log(\"Preuzimanje gotovo.\")";
anywheresoftware.b4a.keywords.Common.Log("Preuzimanje gotovo.");
 } 
       catch (Exception e) {
			// Same error handling as job1: record, close if opened, log the message.
			processBA.setLastException(e);
if (_out != null && _out.IsInitialized()) { _out.Close(); }; //BA.debugLineNum = 30;BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
 //BA.debugLineNum = 33;BA.debugLine="Check";
_check();
 break; }
// job3: saves done.txt and then always calls _readtextfile2, which reads whatever copy is on disk.
case 2: {
 //BA.debugLineNum = 35;BA.debugLine="Try";
try { //BA.debugLineNum = 36;BA.debugLine="If File.Exists(filepath, filename3) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,_filename3)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_filepath,_filename3);};
 //BA.debugLineNum = 37;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 38;BA.debugLine="out = File.OpenOutput(filepath, filename3, False)";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_filepath,_filename3,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 39;BA.debugLine="File.Copy2(Job.GetInputStream, out)";
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
 //BA.debugLineNum = 40;BA.debugLine="out.Close";
_out.Close();
 //BA.debugLineNum = 41;BA.debugLine="Log(\"Preuzimanje gotovo.\")";
anywheresoftware.b4a.keywords.Common.Log("Preuzimanje gotovo.");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_out != null && _out.IsInitialized()) { _out.Close(); }; //BA.debugLineNum = 44;BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
 //BA.debugLineNum = 46;BA.debugLine="readtextfile2";
_readtextfile2();
 break; }
// Unknown job names get no file work, only the release below.
default: {
 break; }
}
// Release runs for both successful and failed jobs and frees what the job holds.
;
 };
 //BA.debugLineNum = 51;BA.debugLine="Job.Release";
_job._release();
 //BA.debugLineNum = 52;BA.debugLine="End Sub";
return "";
}
/**
 * Builds and posts the news notification. The title and ticker are fixed, and the text is read
 * from news.txt at the moment of the call. It uses default light, vibration and sound, cancels
 * itself on tap, and adds a big-picture style with the news.png asset plus a wearable extender
 * placed at the top. It posts with id 1 and tag HUAWEI, the same pair that _notify2 and _notify3
 * use.
 */
public static String  _notify() throws Exception{
barxdroid.NotificationBuilder.NotificationBuilder _builder = null;
anywheresoftware.b4a.objects.IntentWrapper _ni = null;
barxdroid.NotificationBuilder.NotificationWearExtender _wearpages = null;
barxdroid.NotificationBuilder.NotificationBigPictureStyle _bigpictruestyle = null;
String _title = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
 //BA.debugLineNum = 184;BA.debugLine="Sub Notify";
 //BA.debugLineNum = 187;BA.debugLine="Dim Builder As NotificationBuilder";
_builder = new barxdroid.NotificationBuilder.NotificationBuilder();
 //BA.debugLineNum = 190;BA.debugLine="Dim Ni As Intent";
_ni = new anywheresoftware.b4a.objects.IntentWrapper();
_ni.Initialize(_ni.ACTION_VIEW,("http://www.bootcodes.example/"));
 //BA.debugLineNum = 192;BA.debugLine="Builder.Initialize";
_builder.Initialize(processBA);
 //BA.debugLineNum = 193;BA.debugLine="Dim WearPages As NotificationWearExtender";
_wearpages = new barxdroid.NotificationBuilder.NotificationWearExtender();
 //BA.debugLineNum = 194;BA.debugLine="WearPages.Initialize";
_wearpages.Initialize(processBA);
 //BA.debugLineNum = 195;BA.debugLine="WearPages.Gravity = Gravity.TOP";
_wearpages.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
 //BA.debugLineNum = 196;BA.debugLine="Dim bigPictrueStyle As NotificationBigPictureStyle";
_bigpictruestyle = new barxdroid.NotificationBuilder.NotificationBigPictureStyle();
 //BA.debugLineNum = 197;BA.debugLine="bigPictrueStyle.Initialize";
_bigpictruestyle.Initialize(processBA);
 //BA.debugLineNum = 199;BA.debugLine="Builder.SmallIcon = \"icon\"";
_builder.setSmallIcon("icon");
 //BA.debugLineNum = 202;BA.debugLine="Builder.Ticker = \"HUAWEI BOOTLOADER NEWS\"";
_builder.setTicker("HUAWEI BOOTLOADER NEWS");
 //BA.debugLineNum = 203;BA.debugLine="Builder.Tag = \"HUAWEI\"";
_builder.setTag("HUAWEI");
// Sets the tap target to this service's class. The Activity(obavijest) call further down sets it
// again before Notify.
_builder.setActivity(processBA,getObject());
 //BA.debugLineNum = 208;BA.debugLine="Builder.DefaultLight = True";
_builder.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 209;BA.debugLine="Builder.DefaultVibrate = True";
_builder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 210;BA.debugLine="Builder.DefaultSound = True";
_builder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 213;BA.debugLine="Dim title As String = \"HUAWEI BOOTLOADER NEWS\"";
_title = "HUAWEI BOOTLOADER NEWS";
 //BA.debugLineNum = 214;BA.debugLine="Builder.ContentTitle = title";
_builder.setContentTitle(_title);
 //BA.debugLineNum = 219;BA.debugLine="Builder.ContentText = File.ReadString(File.DirRootE";
_builder.setContentText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/news.txt"));
 //BA.debugLineNum = 220;BA.debugLine="Builder.ContentInfo = \"Info\"";
_builder.setContentInfo("Info");
 //BA.debugLineNum = 221;BA.debugLine="Builder.SubText = \"\"";
_builder.setSubText("");
 //BA.debugLineNum = 222;BA.debugLine="Builder.AutoCancel = True";
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 223;BA.debugLine="Builder.Activity(obavijest)";
_builder.setActivity(processBA,mostCurrent._obavijest.getObject());
 //BA.debugLineNum = 226;BA.debugLine="Dim img As Bitmap";
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 227;BA.debugLine="img.Initialize(File.DirAssets,\"news.png\")";
_img.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.png");
 //BA.debugLineNum = 233;BA.debugLine="bigPictrueStyle.BigContentTitle = title";
_bigpictruestyle.setBigContentTitle(_title);
 //BA.debugLineNum = 234;BA.debugLine="bigPictrueStyle.BigPicture=img";
_bigpictruestyle.setBigPicture(_img.getObject());
 //BA.debugLineNum = 238;BA.debugLine="Builder.SetStyle(bigPictrueStyle)";
_builder.SetStyle(_bigpictruestyle.getObject());
 //BA.debugLineNum = 241;BA.debugLine="Builder.Extend(WearPages)";
_builder.Extend(_wearpages.getObject());
 //BA.debugLineNum = 244;BA.debugLine="Builder.Notify(1)";
_builder.Notify(processBA,(int) (1));
 //BA.debugLineNum = 245;BA.debugLine="End Sub";
return "";
}
/**
 * Same layout as _notify, but with a fixed in-process message and info as the tap target.
 * _readtextfile2 calls it once per device id, guarded by the :1 marker in IMEI.txt.
 */
public static String  _notify2() throws Exception{
barxdroid.NotificationBuilder.NotificationBuilder _builder = null;
anywheresoftware.b4a.objects.IntentWrapper _ni = null;
barxdroid.NotificationBuilder.NotificationWearExtender _wearpages = null;
barxdroid.NotificationBuilder.NotificationBigPictureStyle _bigpictruestyle = null;
String _title = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
 //BA.debugLineNum = 247;BA.debugLine="Sub Notify2";
 //BA.debugLineNum = 250;BA.debugLine="Dim Builder As NotificationBuilder";
_builder = new barxdroid.NotificationBuilder.NotificationBuilder();
 //BA.debugLineNum = 253;BA.debugLine="Dim Ni As Intent";
_ni = new anywheresoftware.b4a.objects.IntentWrapper();
_ni.Initialize(_ni.ACTION_VIEW,("http://www.bootcodes.example/"));
 //BA.debugLineNum = 255;BA.debugLine="Builder.Initialize";
_builder.Initialize(processBA);
 //BA.debugLineNum = 256;BA.debugLine="Dim WearPages As NotificationWearExtender";
_wearpages = new barxdroid.NotificationBuilder.NotificationWearExtender();
 //BA.debugLineNum = 257;BA.debugLine="WearPages.Initialize";
_wearpages.Initialize(processBA);
 //BA.debugLineNum = 258;BA.debugLine="WearPages.Gravity = Gravity.TOP";
_wearpages.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
 //BA.debugLineNum = 259;BA.debugLine="Dim bigPictrueStyle As NotificationBigPictureStyle";
_bigpictruestyle = new barxdroid.NotificationBuilder.NotificationBigPictureStyle();
 //BA.debugLineNum = 260;BA.debugLine="bigPictrueStyle.Initialize";
_bigpictruestyle.Initialize(processBA);
 //BA.debugLineNum = 261;BA.debugLine="Builder.SmallIcon = \"icon\"";
_builder.setSmallIcon("icon");
 //BA.debugLineNum = 264;BA.debugLine="Builder.Ticker = \"HUAWEI BOOTLOADER\"";
_builder.setTicker("HUAWEI BOOTLOADER");
 //BA.debugLineNum = 265;BA.debugLine="Builder.Tag = \"HUAWEI\"";
_builder.setTag("HUAWEI");
// Overwritten by the Activity(info) call before Notify.
_builder.setActivity(processBA,getObject());
 //BA.debugLineNum = 270;BA.debugLine="Builder.DefaultLight = True";
_builder.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 271;BA.debugLine="Builder.DefaultVibrate = True";
_builder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 272;BA.debugLine="Builder.DefaultSound = True";
_builder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 275;BA.debugLine="Dim title As String = \"HUAWEI BOOTLOADER\"";
_title = "HUAWEI BOOTLOADER";
 //BA.debugLineNum = 276;BA.debugLine="Builder.ContentTitle = title";
_builder.setContentTitle(_title);
 //BA.debugLineNum = 281;BA.debugLine="Builder.ContentText = \"Your order is in process...";
_builder.setContentText("Your order is in process...");
 //BA.debugLineNum = 282;BA.debugLine="Builder.ContentInfo = \"Info\"";
_builder.setContentInfo("Info");
 //BA.debugLineNum = 283;BA.debugLine="Builder.SubText = \"\"";
_builder.setSubText("");
 //BA.debugLineNum = 284;BA.debugLine="Builder.AutoCancel = True";
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 285;BA.debugLine="Builder.Activity(info)";
_builder.setActivity(processBA,mostCurrent._info.getObject());
 //BA.debugLineNum = 288;BA.debugLine="Dim img As Bitmap";
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 289;BA.debugLine="img.Initialize(File.DirAssets,\"news.png\")";
_img.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.png");
 //BA.debugLineNum = 295;BA.debugLine="bigPictrueStyle.BigContentTitle = title";
_bigpictruestyle.setBigContentTitle(_title);
 //BA.debugLineNum = 296;BA.debugLine="bigPictrueStyle.BigPicture=img";
_bigpictruestyle.setBigPicture(_img.getObject());
 //BA.debugLineNum = 300;BA.debugLine="Builder.SetStyle(bigPictrueStyle)";
_builder.SetStyle(_bigpictruestyle.getObject());
 //BA.debugLineNum = 303;BA.debugLine="Builder.Extend(WearPages)";
_builder.Extend(_wearpages.getObject());
 //BA.debugLineNum = 306;BA.debugLine="Builder.Notify(1)";
_builder.Notify(processBA,(int) (1));
 //BA.debugLineNum = 307;BA.debugLine="End Sub";
return "";
}
/**
 * Same as _notify2 but with the code-ready message. It fires for a 16-character status, guarded by
 * the :2 marker in IMEI.txt.
 */
public static String  _notify3() throws Exception{
barxdroid.NotificationBuilder.NotificationBuilder _builder = null;
anywheresoftware.b4a.objects.IntentWrapper _ni = null;
barxdroid.NotificationBuilder.NotificationWearExtender _wearpages = null;
barxdroid.NotificationBuilder.NotificationBigPictureStyle _bigpictruestyle = null;
String _title = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
 //BA.debugLineNum = 309;BA.debugLine="Sub Notify3";
 //BA.debugLineNum = 312;BA.debugLine="Dim Builder As NotificationBuilder";
_builder = new barxdroid.NotificationBuilder.NotificationBuilder();
 //BA.debugLineNum = 315;BA.debugLine="Dim Ni As Intent";
_ni = new anywheresoftware.b4a.objects.IntentWrapper();
_ni.Initialize(_ni.ACTION_VIEW,("http://www.bootcodes.example/"));
 //BA.debugLineNum = 317;BA.debugLine="Builder.Initialize";
_builder.Initialize(processBA);
 //BA.debugLineNum = 318;BA.debugLine="Dim WearPages As NotificationWearExtender";
_wearpages = new barxdroid.NotificationBuilder.NotificationWearExtender();
 //BA.debugLineNum = 319;BA.debugLine="WearPages.Initialize";
_wearpages.Initialize(processBA);
 //BA.debugLineNum = 320;BA.debugLine="WearPages.Gravity = Gravity.TOP";
_wearpages.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
 //BA.debugLineNum = 321;BA.debugLine="Dim bigPictrueStyle As NotificationBigPictureStyle";
_bigpictruestyle = new barxdroid.NotificationBuilder.NotificationBigPictureStyle();
 //BA.debugLineNum = 322;BA.debugLine="bigPictrueStyle.Initialize";
_bigpictruestyle.Initialize(processBA);
 //BA.debugLineNum = 323;BA.debugLine="Builder.SmallIcon = \"icon\"";
_builder.setSmallIcon("icon");
 //BA.debugLineNum = 326;BA.debugLine="Builder.Ticker = \"HUAWEI BOOTLOADER\"";
_builder.setTicker("HUAWEI BOOTLOADER");
 //BA.debugLineNum = 327;BA.debugLine="Builder.Tag = \"HUAWEI\"";
_builder.setTag("HUAWEI");
// Overwritten by the Activity(info) call before Notify.
_builder.setActivity(processBA,getObject());
 //BA.debugLineNum = 332;BA.debugLine="Builder.DefaultLight = True";
_builder.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 333;BA.debugLine="Builder.DefaultVibrate = True";
_builder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 334;BA.debugLine="Builder.DefaultSound = True";
_builder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 337;BA.debugLine="Dim title As String = \"HUAWEI BOOTLOADER\"";
_title = "HUAWEI BOOTLOADER";
 //BA.debugLineNum = 338;BA.debugLine="Builder.ContentTitle = title";
_builder.setContentTitle(_title);
 //BA.debugLineNum = 343;BA.debugLine="Builder.ContentText = \"Your bootloader code is rea";
_builder.setContentText("Your bootloader code is ready! Please check Code Done tab.");
 //BA.debugLineNum = 344;BA.debugLine="Builder.ContentInfo = \"Info\"";
_builder.setContentInfo("Info");
 //BA.debugLineNum = 345;BA.debugLine="Builder.SubText = \"\"";
_builder.setSubText("");
 //BA.debugLineNum = 346;BA.debugLine="Builder.AutoCancel = True";
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 347;BA.debugLine="Builder.Activity(info)";
_builder.setActivity(processBA,mostCurrent._info.getObject());
 //BA.debugLineNum = 350;BA.debugLine="Dim img As Bitmap";
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 351;BA.debugLine="img.Initialize(File.DirAssets,\"news.png\")";
_img.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.png");
 //BA.debugLineNum = 357;BA.debugLine="bigPictrueStyle.BigContentTitle = title";
_bigpictruestyle.setBigContentTitle(_title);
 //BA.debugLineNum = 358;BA.debugLine="bigPictrueStyle.BigPicture=img";
_bigpictruestyle.setBigPicture(_img.getObject());
 //BA.debugLineNum = 362;BA.debugLine="Builder.SetStyle(bigPictrueStyle)";
_builder.SetStyle(_bigpictruestyle.getObject());
 //BA.debugLineNum = 365;BA.debugLine="Builder.Extend(WearPages)";
_builder.Extend(_wearpages.getObject());
 //BA.debugLineNum = 368;BA.debugLine="Builder.Notify(1)";
_builder.Notify(processBA,(int) (1));
 //BA.debugLineNum = 369;BA.debugLine="End Sub";
return "";
}
/**
 * Gives every static its starting value: empty jobs, the folder path and the three file names
 * _jobdone writes to, an uninitialised list, and blank entry fields. It must run before any job
 * completes, or _jobdone would write to empty names.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 3;BA.debugLine="Dim job1 As HttpJob";
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 4;BA.debugLine="Dim job2 As HttpJob";
_job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 5;BA.debugLine="Dim job3 As HttpJob";
_job3 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 6;BA.debugLine="Dim filepath As String = File.DirRootExternal & \"/";
_filepath = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/HuaweiBoot/";
 //BA.debugLineNum = 7;BA.debugLine="Dim filename As String = \"update.txt\"";
_filename = "update.txt";
 //BA.debugLineNum = 8;BA.debugLine="Dim filename2 As String = \"news.txt\"";
_filename2 = "news.txt";
 //BA.debugLineNum = 9;BA.debugLine="Dim filename3 As String = \"done.txt\"";
_filename3 = "done.txt";
 //BA.debugLineNum = 11;BA.debugLine="Dim MyList As List";
_mylist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 13;BA.debugLine="Dim DoneImei As String";
_doneimei = "";
 //BA.debugLineNum = 14;BA.debugLine="Dim DoneCode As String";
_donecode = "";
 //BA.debugLineNum = 17;BA.debugLine="End Sub";
return "";
}
public static String  _readtextfile2() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _myfile = null;
String _currentline = "";
int _ix = 0;
String[] _split1 = null;
// Device id from Phone.PhoneId, compared as exact text with the first field of each line.
String _imei = "";
 //BA.debugLineNum = 94;BA.debugLine="Sub readtextfile2";
 //BA.debugLineNum = 95;BA.debugLine="If File.Exists(File.DirRootExternal, \"/HuaweiBoot/";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/done.txt")) { 
 //BA.debugLineNum = 97;BA.debugLine="Log(\"Postoji done file i provjera ide\")";
anywheresoftware.b4a.keywords.Common.Log("Postoji done file i provjera ide");
 //BA.debugLineNum = 99;BA.debugLine="Dim Imei As String";
_imei = "";
 //BA.debugLineNum = 100;BA.debugLine="Imei = Phone.PhoneId.GetDeviceId";
_imei = new Phone.PhoneId().GetDeviceId();
 //BA.debugLineNum = 101;BA.debugLine="Log(\"Imei je: \" & Imei)";
anywheresoftware.b4a.keywords.Common.Log("Imei je: "+_imei);
 //BA.debugLineNum = 103;BA.debugLine="If Not (MyList.IsInitialized) Then MyList.Initiali";
if (anywheresoftware.b4a.keywords.Common.Not(_mylist.IsInitialized())) { 
// Initialised only on the first run; later runs reuse the same list after Clear.
_mylist.Initialize();};
 //BA.debugLineNum = 104;BA.debugLine="MyList.Clear";
_mylist.Clear();
 //BA.debugLineNum = 105;BA.debugLine="Dim myfile As TextReader";
_myfile = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
 //BA.debugLineNum = 106;BA.debugLine="myfile.Initialize(File.OpenInput(filepath, filenam";
_myfile.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_filepath,_filename3).getObject());
 //BA.debugLineNum = 107;BA.debugLine="Dim currentLine As String = myfile.ReadLine";
_currentline = _myfile.ReadLine();
 //BA.debugLineNum = 108;BA.debugLine="Do While currentLine <> Null";
while (_currentline != null) {
 //BA.debugLineNum = 109;BA.debugLine="MyList.Add(currentLine)";
_mylist.Add((Object)(_currentline));
 //BA.debugLineNum = 110;BA.debugLine="currentLine = myfile.ReadLine";
_currentline = _myfile.ReadLine();
 }
;
 //BA.debugLineNum = 112;BA.debugLine="DoneImei = \"\"";
_doneimei = "";
 //BA.debugLineNum = 113;BA.debugLine="DoneCode = \"\"";
_donecode = "";
 //BA.debugLineNum = 115;BA.debugLine="For ix = 0 To MyList.Size - 1";
{
// The For loop runs inclusively from 0 to Size - 1, so an empty done.txt gives a limit of -1 and
// the body never runs.
final int step = 1;
final int limit = (int) (_mylist.getSize()-1);
for (_ix = (int) (0) ; (step > 0 && _ix <= limit) || (step < 0 && _ix >= limit); _ix = ((int)(0 + _ix + step)) ) {
 //BA.debugLineNum = 120;BA.debugLine="Dim Split1() As String = Regex.Split(\":\",MyList.Get(i";
_split1 = anywheresoftware.b4a.keywords.Common.Regex.Split(":",BA.ObjectToString(_mylist.Get(_ix)));
// A line with no colon splits into one part and is skipped, which keeps the index within the
// array. For a line a:b:c, a is the id and b the status, and anything after the second colon is
// ignored.
if (_split1.length < 2) {
continue;
}
 //BA.debugLineNum = 123;BA.debugLine="DoneImei = Split1(0)";
_doneimei = _split1[0];
 //BA.debugLineNum = 124;BA.debugLine="DoneCode = Split1(1)";
_donecode = _split1[1];
 //BA.debugLineNum = 126;BA.debugLine="Log(\"List: \" &DoneImei & \" - \" &DoneCode)";
anywheresoftware.b4a.keywords.Common.Log("List: "+_doneimei+" - "+_donecode);
 //BA.debugLineNum = 128;BA.debugLine="If DoneImei = Imei And DoneCode = \"In process...\" Then";
if ((_doneimei.equals(_imei) && _donecode.equals("In process..."))) { 
 //BA.debugLineNum = 129;BA.debugLine="If File.ReadString(File.DirRootExternal, \"/Huawe";
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt")).equals(_imei+":1")) { 
 //BA.debugLineNum = 130;BA.debugLine="Return \"\"";
_myfile.Close();
// Already notified about this in-process order: the reader is closed and the whole scan stops, so
// later lines are not examined.
if (true) return "";
 }else {
 //BA.debugLineNum = 132;BA.debugLine="File.WriteString(File.DirRootExternal, \"/Huawei";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt",_imei+":1");
 //BA.debugLineNum = 133;BA.debugLine="Notify2";
_notify2();
 };
 }else if((_doneimei.equals(_imei) && (_donecode.length())==16)) { 
 //BA.debugLineNum = 137;BA.debugLine="If File.ReadString(File.DirRootExternal, \"/Huawe";
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt")).equals(_imei+":2")) { 
 //BA.debugLineNum = 138;BA.debugLine="Return \"\"";
_myfile.Close();
// Any status of exactly 16 characters counts as a code. In process... has 13 characters and
// Refunded has 8, so neither can reach this branch. An already-notified code stops the scan the
// same way as the in-process case.
if (true) return "";
 }else {
 //BA.debugLineNum = 140;BA.debugLine="File.WriteString(File.DirRootExternal, \"/Huawei";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt",_imei+":2");
 //BA.debugLineNum = 141;BA.debugLine="Notify3";
_notify3();
 };
 }else if((_doneimei.equals(_imei) && _donecode.equals("Refunded"))) { 
 //BA.debugLineNum = 147;BA.debugLine="File.WriteString(File.DirRootExternal, \"/Huawei";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"/HuaweiBoot/IMEI.txt",_imei+":Refunded");
 };
 }
};
 //BA.debugLineNum = 152;BA.debugLine="Log(\"IMEI: \" &imei)";
anywheresoftware.b4a.keywords.Common.Log("IMEI: "+_imei);
 //BA.debugLineNum = 153;BA.debugLine="myfile.Close";
_myfile.Close();
 };
 //BA.debugLineNum = 156;BA.debugLine="End Sub";
return "";
}
/**
 * Empty; all work happens on each start in _service_start.
 */
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 21;BA.debugLine="End Sub";
return "";
}
/**
 * Cancels the pending five-minute restart and stops the service, which ends the polling until
 * something starts the service again.
 */
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 59;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 60;BA.debugLine="CancelScheduledService (Me)";
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,getObject());
 //BA.debugLineNum = 61;BA.debugLine="StopService (Me)";
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
 //BA.debugLineNum = 62;BA.debugLine="End Sub";
return "";
}
/**
 * Makes sure the HuaweiBoot folder exists, queues all three downloads, and schedules the next
 * start. MakeDir runs before any job can complete, so _jobdone always has a folder to write into.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 23;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 37;BA.debugLine="File.MakeDir(File.DirRootExternal, \"HuaweiBoot\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"HuaweiBoot");
 //BA.debugLineNum = 38;BA.debugLine="If Not(File.Exists(File.DirRootExternal & \"/Huawei";
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/HuaweiBoot/",""))) { 
 };
// Returns at once; results arrive later in _jobdone.
_download();
 //BA.debugLineNum = 45;BA.debugLine="StartServiceAt(Me, DateTime.Now+5*DateTime.TicksM";
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+5*anywheresoftware.b4a.keywords.Common.DateTime.TicksMinute,anywheresoftware.b4a.keywords.Common.False);
// Queues job3. Both StartServiceAt calls around it aim at this service at now plus 5 *
// TicksMinute, which is 300000 ms ahead. False means the run is not made while the device sleeps,
// and the second call sets the same time again.
_download2();
 //BA.debugLineNum = 49;BA.debugLine="StartServiceAt(Me, DateTime.Now+5*DateTime.TicksM";
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+5*anywheresoftware.b4a.keywords.Common.DateTime.TicksMinute,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 54;BA.debugLine="End Sub";
return "";
}
}
