// Stand-in for B4A's HttpUtils2 HttpJob (outside code that no registry serves): downloads a URL on a
// background thread, keeps the body in memory and raises JobDone(job) in its module on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
    public boolean _success;
    public String _jobname = "";
    public String _errormessage = "";
    private BA ba;
    private byte[] body;

    /** target is the module (its class); JobDone reaches it through ba, the module's BA. */
    public String _initialize(BA ba, String name, Object target) {
        // Unlike HttpUtils2, which raises JobDone in the target module, this stub never reads
        // target, so JobDone goes to whichever module owns ba.
        this.ba = ba;
        _jobname = name;
        return "";
    }

    public String _download(final String link) {
        _success = false;
        _errormessage = "";
        body = null;
        new Thread(new Runnable() {
            public void run() {
                try {
                    body = get(link);
                    _success = true;
                } catch (Exception e) {
                    _errormessage = e.getMessage() == null ? e.toString() : e.getMessage();
                    ba.setLastException(e);
                }
                ba.raiseEventFromDifferentThread(null, "jobdone", httpjob.this);
            }
        }, "httpjob " + _jobname).start();
        return "";
    }

    /** GET that follows redirects, also between http and https. */
    private static byte[] get(String link) throws Exception {
        URL url = new URL(link);
        for (int i = 0; ; i++) {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(30000);
            c.setReadTimeout(30000);
            c.setInstanceFollowRedirects(false);
            int code = c.getResponseCode();
            String location = c.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null && i < 10) {
                url = new URL(url, location);
                c.disconnect();
                continue;
            }
            if (code >= 300)
                throw new Exception("HTTP " + code + " " + c.getResponseMessage() + ": " + url);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        }
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper w = new File.InputStreamWrapper();
        w.setObject(new ByteArrayInputStream(body == null ? new byte[0] : body));
        return w;
    }

    public String _release() {
        body = null;
        return "";
    }
}
