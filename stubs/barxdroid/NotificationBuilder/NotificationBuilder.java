// Stand-in for the B4A library NotificationBuilder by barxdroid (outside code that no registry
// serves): builds a real android.app.Notification from the setters that news.java calls and posts it.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class NotificationBuilder {
    static final String CHANNEL = "default";
    private Context context;
    private Notification.Builder builder;
    private int defaults;
    private String tag;
    private Class<?> activity;

    public void Initialize(BA ba) {
        NotificationManager nm = manager(ba);
        if (nm.getNotificationChannel(CHANNEL) == null)
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        context = ba.context;
        builder = new Notification.Builder(context, CHANNEL);
    }

    private static NotificationManager manager(BA ba) {
        return (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The drawable of the app with that name. */
    public void setSmallIcon(String name) {
        builder.setSmallIcon(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public void setTicker(String text) { builder.setTicker(text); }
    public void setTag(String tag) { this.tag = tag; }
    public void setContentTitle(String text) { builder.setContentTitle(text); }
    public void setContentText(String text) { builder.setContentText(text); }
    public void setContentInfo(String text) { builder.setContentInfo(text); }
    public void setSubText(String text) { builder.setSubText(text); }
    public void setAutoCancel(boolean value) { builder.setAutoCancel(value); }
    public void setDefaultLight(boolean value) { setDefault(Notification.DEFAULT_LIGHTS, value); }
    public void setDefaultVibrate(boolean value) { setDefault(Notification.DEFAULT_VIBRATE, value); }
    public void setDefaultSound(boolean value) { setDefault(Notification.DEFAULT_SOUND, value); }

    private void setDefault(int flag, boolean value) {
        defaults = value ? defaults | flag : defaults & ~flag;
        builder.setDefaults(defaults);
    }

    /** The module (its class) that the notification opens; the last one given counts. */
    public void setActivity(BA ba, Object module) {
        activity = (Class<?>) module;
    }

    public void SetStyle(Object style) { builder.setStyle((Notification.Style) style); }
    public void Extend(Object extender) { builder.extend((Notification.Extender) extender); }

    public void Notify(BA ba, int id) {
        if (activity != null) {
            Intent i = new Intent(ba.context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(ba.context, id, i,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager(ba).notify(tag, id, builder.build());
    }
}
