// Stand-in for the B4A library NotificationBuilder by barxdroid (outside code that no registry
// serves): its big picture style, an android.app.Notification.BigPictureStyle.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBigPictureStyle extends AbsObjectWrapper<Notification.BigPictureStyle> {
    public void Initialize(BA ba) {
        setObject(new Notification.BigPictureStyle());
    }

    public void setBigContentTitle(String title) { getObject().setBigContentTitle(title); }
    public void setBigPicture(Bitmap picture) { getObject().bigPicture(picture); }
}
