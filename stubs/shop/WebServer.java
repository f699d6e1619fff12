// Stand-in for the shop's web servers (www.phone-shop.example, www.bootcodes.example, www.dropbox.com)
// on this machine: serves root/<host>/<path> on port 80 and, with the key pair target/shop.jks, on 443.
package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebServer {
    /** The root lives in a system property so that it is one per JVM, as the servers are. */
    public static void setRoot(File root) {
        System.setProperty("shop.www", root.getAbsolutePath());
    }

    /** Starts the servers once per JVM (also across class loaders), on daemon threads. */
    public static synchronized void start() {
        if (System.getProperty("shop.WebServer.started") != null)
            return;
        final Exception[] error = new Exception[1];
        // the servers' threads inherit the daemon flag of the thread that starts them
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    char[] pw = "changeit".toCharArray();
                    KeyStore ks = KeyStore.getInstance(new File("target/shop.jks"), pw);
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    kmf.init(ks, pw);
                    SSLContext ssl = SSLContext.getInstance("TLS");
                    ssl.init(kmf.getKeyManagers(), null, null);
                    HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
                    http.createContext("/", HANDLER);
                    http.start();
                    HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
                    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    https.createContext("/", HANDLER);
                    https.start();
                } catch (Exception e) {
                    error[0] = e;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (error[0] != null)
            throw new RuntimeException("shop web server: " + error[0], error[0]);
        System.setProperty("shop.WebServer.started", "true");
    }

    static final HttpHandler HANDLER = new HttpHandler() {
        public void handle(HttpExchange ex) throws java.io.IOException {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            File root = new File(System.getProperty("shop.www", "stubs/www")).getCanonicalFile();
            File f = new File(new File(root, host), ex.getRequestURI().getPath()).getCanonicalFile();
            boolean ok = f.isFile() && f.getPath().startsWith(root.getPath() + File.separator);
            byte[] body = ok ? Files.readAllBytes(f.toPath()) : "Not found".getBytes();
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    };
}
