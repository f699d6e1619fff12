// Stand-in for the ad service (com.amazon.device.ads): serves no real ads.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
