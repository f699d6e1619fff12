// Stand-in for B4A's Net library SMTP object (outside code that no registry serves): sends a mail
// through Jakarta Mail (angus-mail) on a background thread, then raises <event>_MessageSent(success).
package anywheresoftware.b4a.net;

import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

public class SMTPWrapper {
    public static final String AUTH_LOGIN = "LOGIN";
    private String host, user, password, eventName, authMethod = "PLAIN", subject = "", body = "";
    private int port;
    private boolean startTLS, ssl, html;
    /**
     * Only To is kept, so a mail here has no CC or BCC recipients and no attachments, which B4A's
     * SMTP object also offers.
     */
    private List to = new List();

    public void Initialize(String host, int port, String user, String password, String eventName) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.eventName = eventName.toLowerCase(BA.cul);
        to.Initialize();
    }

    public void setStartTLSMode(boolean value) { startTLS = value; }
    public void setUseSSL(boolean value) { ssl = value; }
    public void setAuthMethod(String value) { authMethod = value; }
    public void setHtmlBody(boolean value) { html = value; }
    public void setSubject(String value) { subject = value; }
    public void setBody(String value) { body = value; }
    public List getTo() { return to; }

    /** Sends the mail to the addresses in To; To, Subject and Body start empty for the next mail. */
    public void Send(final BA ba) {
        final String[] rcpt = new String[to.getSize()];
        for (int i = 0; i < rcpt.length; i++)
            rcpt[i] = String.valueOf(to.Get(i));
        final String subj = subject, text = body, type = html ? "html" : "plain";
        final Properties p = new Properties();
        p.put("mail.smtp.host", host);
        p.put("mail.smtp.port", String.valueOf(port));
        p.put("mail.smtp.auth", "true");
        p.put("mail.smtp.auth.mechanisms", authMethod);
        p.put("mail.smtp.starttls.enable", String.valueOf(startTLS));
        p.put("mail.smtp.ssl.enable", String.valueOf(ssl));
        p.put("mail.smtp.connectiontimeout", "30000");
        p.put("mail.smtp.timeout", "30000");
        to.Clear();
        subject = body = "";
        new Thread(new Runnable() {
            public void run() {
                boolean ok = false;
                try {
                    MimeMessage msg = new MimeMessage(Session.getInstance(p));
                    msg.setFrom(new InternetAddress(user));
                    for (String r : rcpt)
                        msg.addRecipient(Message.RecipientType.TO, new InternetAddress(r));
                    msg.setSubject(subj, "UTF-8");
                    msg.setText(text, "UTF-8", type);
                    msg.saveChanges();
                    Transport.send(msg, user, password);
                    ok = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                ba.raiseEventFromDifferentThread(null, eventName + "_messagesent", ok);
            }
        }, "smtp").start();
    }
}
