// Stand-in for the B4A runtime's Msgbox (outside code that no registry serves): modal dialogs that
// return only after a button is pressed, by running the main looper's messages meanwhile.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Looper;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /** Shows the dialog and returns the DialogInterface button that closed it (BUTTON_NEUTRAL when cancelled). */
    public static int showModal(Context context, String message, String title, String positive, String cancel, String negative, Bitmap icon) {
        final Integer[] result = new Integer[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(message).setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(context.getResources(), icon));
        b.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (result[0] == null)
                    result[0] = DialogInterface.BUTTON_NEUTRAL;
            }
        });
        AlertDialog d = b.show();
        current = d;
        try {
            Method loopOnce = Looper.class.getDeclaredMethod("loopOnce", Looper.class, long.class, int.class);
            loopOnce.setAccessible(true);
            while (result[0] == null)
                loopOnce.invoke(null, Looper.myLooper(), Binder.clearCallingIdentity(), -1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (current == d)
                current = null;
        }
        return result[0];
    }

    public static void dismiss(boolean onlyMsgbox) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
