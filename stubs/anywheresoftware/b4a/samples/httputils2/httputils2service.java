// Stand-in for B4A's HttpUtils2Service module (outside code that no registry serves): the service of
// HttpUtils2, which here has nothing to keep; httpjob does its own downloads.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() {
        return "";
    }
}
