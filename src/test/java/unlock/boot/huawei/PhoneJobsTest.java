/*
 * Exercises the buttons of the main screen's tabs against served price, done and list files. Every
 * test starts from the same activity, with the terms accepted and the price loaded, and then
 * clicks buttons with the dialog answers given beforehand. Each button checks its input in a fixed
 * order (connection, IMEI, model, e-mail, service status), and the tests walk that order by fixing
 * one field at a time and reading the last dialog message after each click. Results are checked in
 * labels, started intents, the mail received by Device.mail, or the list read from done.txt.
 */
package unlock.boot.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the Phone Info, Order Code, Ask a Question, Code Done and Supported Models tabs. */
@RunWith(RobolectricTestRunner.class)
public class PhoneJobsTest {
    /**
     * All served files share this folder; the price, done and list files are built from it.
     */
    static final String SHOP = "www.phone-shop.example/huaweiboot/";
    main m;

    @Before
    public void start() throws Exception {
        // done.txt has a header line, then lines of 'IMEI:code:part:part:part' or a status in
        // place of the code; list.txt lines are 'name:model:address'.
        Device.servers(Device.www(SHOP + "price.txt", "25:1-3 day's",
                SHOP + "done.txt", "IMEI=CODE\n" + Device.IMEI + ":1234567890123456:1111:2222:3333\n"
                        + "111111111111111:In process...:0000000000000000:0:0\n222222222222222:Refunded:x:x:x\n",
                SHOP + "list.txt", "P7:P7-L10:www.phone-shop.example/p7\nMate 7:MT7-L09:www\n"));
        Device.phone();
        // ANDROID_ID is what the phone info reads into the serial field, expected as "a1b2c3".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Device.reset();
        m = Device.start(DialogInterface.BUTTON_POSITIVE).get();
        Device.waitUntil(() -> m._lbldelivery.getText().length() > 0);
    }

    /** Clicks the button, pressing the given buttons of the dialogs it shows. */
    void click(anywheresoftware.b4a.objects.ViewWrapper<?> v, int... presses) {
        // The answers are given before the click because the dialogs open while the click is being
        // handled.
        Device.press(presses);
        v.getObject().performClick();
        Device.idle();
    }

    static String said() {
        return Device.said();
    }

    /** Check Order from the Order Code tab, where the user presses it. */
    void checkOrder(int... presses) {
        // Index 2 is the Order Code tab; with an empty IMEI the check reads the phone info and
        // moves the bar to index 1.
        m._bar.setSelectedIndex(2);
        click(m._btncheckorder, presses);
    }

    static Intent started() {
        // Each call takes the next started activity from the queue, so loops of calls until null
        // clear it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void readAndClearPhoneInfoAndRefuseListedPhones() throws Exception {
        // IMEI.txt is deleted so that reading the phone info writes it again as 'IMEI:0'.
        new File(Device.dir(), "IMEI.txt").delete();
        m._edittext1.setText("");
        click(m._button1);
        assertEquals(Device.IMEI, m._edittext1.getText());
        assertEquals("a1b2c3", m._edittext2.getText());
        assertEquals(android.os.Build.MODEL, m._edittext3.getText());
        assertEquals(Device.IMEI + ":0", new String(Files.readAllBytes(new File(Device.dir(), "IMEI.txt").toPath())));
        click(m._button2);
        assertEquals("", m._edittext1.getText() + m._edittext2.getText() + m._edittext3.getText());

        // With this device id, reading the phone info names the U8800 Pro as a model without a
        // bootloader lock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setDeviceId("860123450000001");
        // Clears earlier starts so the null check after the No answer only sees starts from that
        // click.
        while (started() != null) { }
        click(m._button1, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(said().startsWith("This model U8800 Pro dont have active Bootloader lock"));
        assertNull(started());
        // Answering Yes opens the store page, and unlock stays disabled.
        click(m._button1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=unlock.mobile.huawei", started().getDataString());
        assertFalse(m._btnunlock.getEnabled());
    }

    @Test
    public void checkOrderChecksInTurnThenShowsTheOrder() throws Exception {
        // The connection is checked first, so while offline only a toast appears.
        Device.online(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(m._btncheckorder);
        assertEquals("Please turn ON your WIFI or mobile data connection ( No Internet! )", ShadowToast.getTextOfLatestToast());
        Device.online(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        m._edittext1.setText("");
        checkOrder();
        assertEquals(Device.IMEI, m._edittext1.getText());
        assertEquals(1, m._bar.getSelectedIndex());
        // Five digits fail the 15-digit check; the message is shown and the field is cleared.
        m._edittext1.setText("12345");
        Device.idle();
        checkOrder(DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Incorrect IMEI number! IMEI number must be 15 digit long"));
        assertEquals("", m._edittext1.getText());
        // A 15-character IMEI with a letter passes the length check, so the empty model is
        // reported first; once a model is entered, the letter message follows.
        m._edittext1.setText("35824005111111A");
        m._edittext3.setText("");
        Device.idle();
        checkOrder(DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Please check phone model"));
        m._edittext3.setText("P7 L10");
        checkOrder(DialogInterface.BUTTON_POSITIVE);
        assertEquals("If IMEI contain letter ( A - Z etc. ) then add manualy IMEI !", said());

        m._edittext1.setText(Device.IMEI);
        // Spaces are dropped in the order info: "sn 1" shows as "sn1" and "P7 L10" as "P7L10", and
        // the price 25 comes from the served price file.
        m._edittext2.setText("sn 1");
        Device.idle();
        checkOrder(DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Delivery time for unlock code is: \n\n1-3 day's"));
        assertEquals("Info:\n\nImei: " + Device.IMEI + "\nSerial: sn1\nModel: P7L10\nPrice: 25 USD\nDelivery time: 1-3 day's", m._lblorder.getText());
        assertTrue(m._btnunlock.getEnabled());
    }

    @Test
    public void unlockMailsThePaymentLinkAndReportsARefusal() throws Exception {
        click(m._button1);
        click(m._btncheckorder, DialogInterface.BUTTON_POSITIVE);
        m._txtemail.setText("");
        click(m._btnunlock, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Please check Your E-mail address"));
        m._txtemail.setText("buyer+shop@example.com");

        // Received mails accumulate, so the new one is found at the index counted before sending.
        int before = Device.mail.getReceivedMessages().length;
        Device.press(DialogInterface.BUTTON_POSITIVE);
        m._btnunlock.getObject().performClick();
        // Both buttons are disabled while the mail is sent and enabled again afterwards.
        assertFalse(m._btnunlock.getEnabled() || m._btncheckorder.getEnabled());
        Device.waitUntil(() -> m._btnunlock.getEnabled());
        assertEquals("E-mail sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(m._btncheckorder.getEnabled());
        MimeMessage mail = Device.mail.getReceivedMessages()[before];
        assertEquals("buyer+shop@example.com", mail.getAllRecipients()[0].toString());
        assertEquals("HUAWEI BOOTLOADER UNLOCK", mail.getSubject());
        // Removes everything up to the payment address and splits the query into decoded pairs, so
        // "amount=25" gives "25".
        String link = mail.getContent().toString().replaceAll("(?s).*https://www.paypal.com/xclick/", "").trim();
        java.util.Map<String, String> pay = new java.util.HashMap<>();
        for (String p : link.split("&"))
            pay.put(p.substring(0, p.indexOf('=')), java.net.URLDecoder.decode(p.substring(p.indexOf('=') + 1), "UTF-8"));
        assertEquals("seller@phone-shop.example", pay.get("business"));
        assertEquals("HUAWEI Bootloader Unlock IMEI: " + Device.IMEI + " Model: " + android.os.Build.MODEL
                + " E-mail: buyer+shop@example.com", pay.get("item_name"));
        assertEquals("25", pay.get("amount"));
        assertEquals("USD", pay.get("currency_code"));

        // With the mail server stopped, sending fails; the wait skips the generic error text until
        // a connection message is shown.
        Device.mail.stop();
        Device.mail = null;
        Device.press(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        m._btnunlock.getObject().performClick();
        Device.waitUntil(() -> m._btnunlock.getEnabled() && !said().equals("E-mail send ERROR"));
        assertTrue(said().contains("onnect"));
    }

    @Test
    public void askAQuestionOpensAnEmailToSupport() throws Exception {
        click(m._button1);
        // An empty question is refused; a written one first shows a notice and then starts an
        // ACTION_SEND intent to support.
        click(m._btnsendemail, DialogInterface.BUTTON_POSITIVE);
        assertEquals("You can't send empty e-mail...", said());
        m._txtwriteemail.setText("Is my phone supported?");
        click(m._btnsendemail, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Please do not ask for free unlock code"));
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@phone-shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("HUAWEI BOOTLOADER QUESTION", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Your E-mail: buyer@example.com\nImei: " + Device.IMEI + "\nPhone Serial: a1b2c3\nPhone Model: "
                + android.os.Build.MODEL + "\n\nYour Question: Is my phone supported?", mail.getStringExtra(Intent.EXTRA_TEXT));
        click(m._btnclearemail);
        assertEquals("", m._txtwriteemail.getText());
    }

    @Test
    public void codeDoneFindsTheCodeOfAnImei() throws Exception {
        // Checks run in order: empty IMEI, then short IMEI, then the missing list file, until the
        // list is downloaded.
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please, either manualy enter IMEI or press 'Find my IMEI ?' button!", said());
        m._txt1.setText("12345");
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        assertEquals("IMEI number too short, IMEI must be exactly 15 digit long!", said());
        click(m._btnfindimei);
        assertEquals(Device.IMEI, m._txt1.getText());
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        assertEquals("List file not exist, click button 'Download List'", said());

        click(m._btndownload);
        Device.waitUntil(() -> m._btndownload.getEnabled());
        // The download fills _mylist with three entries from done.txt.
        assertEquals(3, m._mylist.getSize());
        // reading the phone info fills the list that the done list was read into
        click(m._button1);
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        // For a ready IMEI the second field is the code, and the three later fields go to _txt3 to
        // _txt5.
        assertEquals("BOOTLOADER code is ready!\n\nBOOTLOADER code is: 1234567890123456", said());
        assertEquals("1111 2222 3333", m._txt3.getText() + " " + m._txt4.getText() + " " + m._txt5.getText());
        assertTrue(m._lblsp1.getVisible());

        // An IMEI that is in process hides the code fields, a refunded one shows "Not found!", and
        // an unknown one gets the not-ready message.
        m._txt1.setText("111111111111111");
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Your order is in process!"));
        assertFalse(m._txt3.getVisible() || m._lblsp1.getVisible());
        m._txt1.setText("222222222222222");
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("We are sorry!"));
        assertEquals("Not found!", m._txt5.getText());
        m._txt1.setText("999999999999999");
        click(m._btnchk, DialogInterface.BUTTON_POSITIVE);
        assertEquals("1) Code are not ready yet, waiting time is 1-3 day's ...\n\n2) Check if you have typed corrected IMEI number!", said());
        click(m._btnclearall);
        assertEquals("", m._txt1.getText() + m._txt2.getText() + m._txt5.getText());
    }

    @Test
    public void supportedModelsListOpensTheModelsPage() throws Exception {
        m.getActionBar().getTabAt(5).select();
        ListView list = m._lstmodels.getObject();
        // Waits for the two list.txt entries and for the progress dialog to close; measure and
        // layout give the list child views, which item clicks need.
        Device.waitUntil(() -> list.getCount() == 2 && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        while (started() != null) { }
        shadowOf(list).performItemClick(1);
        assertNull(started());
        shadowOf(list).performItemClick(0);
        assertEquals("http://www.phone-shop.example/p7", started().getDataString());
    }

    @Test
    public void unlockAndQuestionCheckTheirInputInTurn() throws Exception {
        // An empty IMEI makes the e-mail button read the phone info first and show a toast,
        // without a dialog.
        m._edittext1.setText("");
        click(m._btnsendemail);
        assertEquals("Reading phone info...", ShadowToast.getTextOfLatestToast());
        assertEquals(Device.IMEI, m._edittext1.getText());
        m._edittext3.setText("");
        click(m._btnsendemail, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Please enter phone model"));
        m._edittext3.setText("P7");
        m._txtemail.setText("");
        click(m._btnsendemail, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Please check Your E-mail address ( enter it manually if autorecognizion doesnt work ) !"));

        m._edittext3.setText("");
        click(m._btnunlock, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Please check phone model"));
        m._edittext1.setText("");
        click(m._btnunlock, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Incorrect IMEI number ( enter it manually"));
        assertEquals(Device.IMEI, m._edittext1.getText());

        // With a served price of "0.0:-", unlock reports the service as offline once IMEI, model
        // and e-mail pass.
        Device.servers(Device.www(SHOP + "price.txt", "0.0:-"));
        click(m._btncheckpricestatus);
        Device.waitUntil(() -> m._lbldelivery.getText().startsWith("Server is temporary offline!"));
        click(m._btnunlock, DialogInterface.BUTTON_POSITIVE);
        assertTrue(said().startsWith("Service if offline, please check later."));
        // Going offline is checked last, since it stops the click before any other check and only
        // shows a toast.
        Device.online(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(m._btnunlock);
        assertEquals("Please turn ON your WIFI or mobile data connection ( No Internet! )", ShadowToast.getTextOfLatestToast());
    }
}
