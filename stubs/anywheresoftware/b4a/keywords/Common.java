// Stand-in for the B4A runtime's Common keywords (outside code that no registry serves): the
// constants and functions that B4A code calls without an object.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;
import java.util.Random;
import java.util.regex.Pattern;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density stays 1 in this stub unless something assigns it, while B4A gives the device's
     * display scale. DipToCurrent here reads BALayout's scale instead.
     */
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    private static final Random random = new Random();
    private static ProgressDialog progress;

    /**
     * Only four colors here. B4A's Colors also has Red, Green, Blue and more, and the ARGB and RGB
     * functions.
     */
    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Gray = 0xFF888888, Transparent = 0;
    }

    /**
     * Only TOP and CENTER here. B4A's Gravity also has LEFT, RIGHT, BOTTOM, FILL and others.
     */
    public static class Gravity {
        public static final int TOP = android.view.Gravity.TOP, CENTER = android.view.Gravity.CENTER;
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
    }

    public static class Regex {
        public String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text);
        }

        public String Replace(String pattern, String text, String template) {
            return Pattern.compile(pattern).matcher(text).replaceAll(template);
        }
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject().getMessage() == null ? getObject().toString() : getObject().getMessage();
        }
    }

    public static void Log(String message) {
        BA.Log(message);
    }

    public static ExceptionWrapper LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), ba.sharedProcessBA.lastException);
    }

    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.showModal(ba.context, message, title, "OK", "", "", null);
    }

    public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.showModal(ba.context, message, title, positive, cancel, negative, icon);
    }

    public static void ProgressDialogShow2(BA ba, String text, boolean cancelable) {
        ProgressDialogHide();
        progress = ProgressDialog.show(ba.context, "", text, true, cancelable);
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    /** The module class that o names: the class itself, or a module of the app's package by name. */
    private static Class<?> module(Object o) {
        if (o instanceof Class)
            return (Class<?>) o;
        try {
            return Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(o).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            BA.Log("No module named: " + o);
            return null;
        }
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, module(activity));
        if (!(ba.context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(new Intent(ba.context, module(service)));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(new Intent(ba.context, module(service)));
    }

    /** The alarm that starts the service through its receiver, module$module_BR. */
    private static PendingIntent alarm(Class<?> module) throws ClassNotFoundException {
        Class<?> receiver = Class.forName(module.getName() + "$" + module.getSimpleName() + "_BR");
        return PendingIntent.getBroadcast(BA.applicationContext, 1, new Intent(BA.applicationContext, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        Class<?> m = module(service);
        if (m != null)
            alarmManager().set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, alarm(m));
    }

    public static void CancelScheduledService(BA ba, Object service) throws ClassNotFoundException {
        Class<?> m = module(service);
        if (m != null)
            alarmManager().cancel(alarm(m));
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
    }

    public static void ExitApplication() {
        Activity a = BA.lastActivity == null ? null : BA.lastActivity.get();
        if (a != null)
            a.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }
}
