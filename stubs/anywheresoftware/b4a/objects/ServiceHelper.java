// Stand-in for the B4A runtime's ServiceHelper (outside code that no registry serves): the glue
// between an Android service and its B4A module. This app has no starter service, so every start
// goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public static class StarterHelper {
        public static Runnable waitForLayout;

        /**
         * Always returns true at once and never keeps or runs waitForLayout, where B4A's helper
         * can return false and put off the start until the Starter service has run.
         */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean b) {
            return true;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            return true;
        }

        public static boolean onStartCommand(BA processBA) {
            return true;
        }
    }
}
