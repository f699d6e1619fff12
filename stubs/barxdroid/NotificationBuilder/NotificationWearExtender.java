// Stand-in for the B4A library NotificationBuilder by barxdroid (outside code that no registry
// serves): its wearable extender, an android.app.Notification.WearableExtender.
package barxdroid.NotificationBuilder;

import android.app.Notification;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWearExtender extends AbsObjectWrapper<Notification.WearableExtender> {
    public void Initialize(BA ba) {
        setObject(new Notification.WearableExtender());
    }

    @SuppressWarnings("deprecation")
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
