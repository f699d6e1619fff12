// Stand-in for the ad service (com.amazon.device.ads): serves no real ads.
package com.amazon.device.ads;

/** A banner size in dip. */
public class AdSize {
    public static final AdSize SIZE_300x50 = new AdSize(300, 50), SIZE_320x50 = new AdSize(320, 50),
            SIZE_300x250 = new AdSize(300, 250), SIZE_600x90 = new AdSize(600, 90),
            SIZE_728x90 = new AdSize(728, 90), SIZE_1024x50 = new AdSize(1024, 50);

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    @Override
    public String toString() { return width + "x" + height; }
}
