/*
 * Wraps an Amazon AdLayout banner as a B4A view, so B4A code can create an ad, load it and get its
 * callbacks as events. Initialize must run before LoadAd, because it creates the layout that
 * getObject returns. It then switches SDK logging and test mode on the one flag, and sets the app
 * key. Only if the key is accepted does it attach a listener that raises load, failure, expand and
 * collapse events.
 */
package lorberen.b4a.amznwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;

@BA.ShortName("AmznAd2")
@BA.Version(2.0f)
@BA.ActivityObject
public class AMZNWrapper extends ViewWrapper<AdLayout>{

    private static final String LOG_TAG = "AMZNWrapper";

    private BA locBA;
    /**
     * Set from doLog, this one flag turns on both the SDK's logging and test mode, and also gates
     * myLog.
     */
    private boolean bTest;

	public void Initialize (final BA ba, String eventname,  String app_key,  String ad_Size, boolean doLog) {
        String addAdSize = "";
        locBA = ba;
        bTest = doLog;
        // Any size string other than the five listed, such as "468x60", falls through to 1024x50.
        // ad_Size must not be null, since equals is called on it.
        if (ad_Size.equals("300x50")) {
            setObject(new AdLayout(ba.activity, AdSize.SIZE_300x50));
            addAdSize = "300x50";
        } else if (ad_Size.equals("320x50")) {
            setObject(new AdLayout(ba.activity, AdSize.SIZE_320x50));
            addAdSize = "320x50";
        } else if (ad_Size.equals("300x250")) {
            setObject(new AdLayout(ba.activity, AdSize.SIZE_300x250));
            addAdSize = "300x250";
        } else if (ad_Size.equals("600x90")) {
            setObject(new AdLayout(ba.activity, AdSize.SIZE_600x90));
            addAdSize = "600x90";
        } else if (ad_Size.equals("728x90")) {
            setObject(new AdLayout(ba.activity, AdSize.SIZE_728x90));
            addAdSize = "728x90";
        } else {
            setObject(new AdLayout(ba.activity, AdSize.SIZE_1024x50));
            addAdSize = "1024x50";
        }
        // Runs after setObject, so the wrapper is initialized with the layout just created.
        super.Initialize(ba, eventname);
        myLog("Add Size: "+addAdSize);

        //Enable Logging of Ads
        AdRegistration.enableLogging(bTest);

        //Enable Testing of Ads
        AdRegistration.enableTesting(bTest);

        //Register Amazon Application; without a valid key no listener is attached
        try {
            AdRegistration.setAppKey(app_key);
        } catch (Exception e) {
            myLog("AdReg Exception: "+e.toString());
            // Returning here leaves the layout without a listener, so LoadAd can still run but no
            // events reach B4A.
            return;
        }

        //Listener
        //Extends DefaultAdListener to forward the ad events of this layout to B4A as events.
        final String eventName = eventname.toLowerCase(BA.cul);
        class AdEventListener extends com.amazon.device.ads.DefaultAdListener {

            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                ba.raiseEvent(getObject(), eventName + "_receivead");
                myLog(adProperties.getAdType().toString() + " Ad loaded successfully.");
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError error) {
                // The SDK's error message is passed as the event's single argument.
                ba.raiseEvent(getObject(), eventName + "_failedtoreceivead", error.getMessage());
                myLog("Ad did not load. Code: " + error.getCode() + ", Message: "
                        + error.getMessage());
            }

            @Override
            public void onAdExpanded(Ad ad) {
                ba.raiseEvent(getObject(), eventName + "_adexpanded");
                myLog("Ad expanded.");
            }

            @Override
            public void onAdCollapsed(Ad ad) {
                ba.raiseEvent(getObject(), eventName + "_adcollapsed");
                myLog("Ad collapsed.");
            }

        }

        getObject().setListener(new AdEventListener());
    }

    /**
     * Writes only when doLog was true at Initialize, and prefixes each line so SDK-wrapper output
     * is easy to filter.
     */
    final void myLog(String message) {
        if ( bTest)
            BA.Log("AMZNAds - " + message);
    }

    public void LoadAd() {
        // Load a banner ad
        final AdTargetingOptions adOptions = new AdTargetingOptions();
        // Requests an ad with empty targeting options, and the result arrives through the listener
        // as receivead or failedtoreceivead.
        getObject().loadAd(adOptions);
    }

}
