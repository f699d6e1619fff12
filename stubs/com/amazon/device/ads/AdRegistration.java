// Stand-in for the ad service (com.amazon.device.ads): serves no real ads.
package com.amazon.device.ads;

public final class AdRegistration {
    static boolean logging, testing;
    static String appKey;

    private AdRegistration() { }

    public static void enableLogging(boolean on) { logging = on; }
    /**
     * Stored only; in the SDK it gives test ads.
     */
    public static void enableTesting(boolean on) { testing = on; }

    public static void setAppKey(String key) {
        if (key == null || key.isEmpty())
            throw new IllegalArgumentException("The app key is missing.");
        appKey = key;
    }
}
