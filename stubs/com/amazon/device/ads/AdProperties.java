// Stand-in for the ad service (com.amazon.device.ads): serves no real ads.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType { IMAGE_BANNER }

    private final AdType type;

    public AdProperties(AdType type) { this.type = type; }

    public AdType getAdType() { return type; }
}
