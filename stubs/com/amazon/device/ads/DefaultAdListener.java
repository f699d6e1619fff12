// Stand-in for the ad service (com.amazon.device.ads): serves no real ads.
package com.amazon.device.ads;

/** Receives the events of an AdLayout; every method does nothing until overridden. */
public class DefaultAdListener {
    public void onAdLoaded(Ad ad, AdProperties properties) { }
    public void onAdFailedToLoad(Ad ad, AdError error) { }
    public void onAdExpanded(Ad ad) { }
    public void onAdCollapsed(Ad ad) { }
}
