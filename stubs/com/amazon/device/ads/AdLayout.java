// Stand-in for the ad service (com.amazon.device.ads): serves no real ads.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner view of its AdSize (in dip). loadAd shows a placeholder "Test Ad" in testing mode,
 * otherwise it reports NO_FILL. Clicks on a loaded ad expand it to its parent and collapse it.
 */
public class AdLayout extends FrameLayout implements Ad {
    private final AdSize size;
    private DefaultAdListener listener = new DefaultAdListener();
    private boolean loaded, expanded;
    private int w, h;

    public AdLayout(Context context, AdSize size) {
        super(context);
        this.size = size;
        float d = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.getWidth() * d), Math.round(size.getHeight() * d)));
    }

    public AdSize getAdSize() { return size; }

    public void setListener(DefaultAdListener l) { listener = l == null ? new DefaultAdListener() : l; }

    /**
     * This stub calls onAdLoaded or onAdFailedToLoad before loadAd returns, while the real
     * AdLayout fetches its ad over the network and reports to the listener later.
     */
    public boolean loadAd(AdTargetingOptions options) {
        if (AdRegistration.logging)
            Log.d("AdsStandIn", "loadAd " + size + (AdRegistration.testing ? " (test ad)" : ""));
        if (expanded)
            performClick(); // a new load first collapses the expanded ad
        removeAllViews();
        loaded = AdRegistration.testing;
        if (!loaded) {
            listener.onAdFailedToLoad(this, new AdError(AdError.ErrorCode.NO_FILL, "No ad available"));
            return false;
        }
        TextView t = new TextView(getContext());
        t.setText("Test Ad");
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.WHITE);
        t.setBackgroundColor(0xFF2E7D32);
        addView(t, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.IMAGE_BANNER));
        return true;
    }

    @Override
    public boolean performClick() {
        if (loaded) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            expanded = !expanded;
            if (expanded) {
                w = lp.width;
                h = lp.height;
                lp.width = lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = w;
                lp.height = h;
            }
            requestLayout();
            if (expanded)
                listener.onAdExpanded(this);
            else
                listener.onAdCollapsed(this);
        }
        return super.performClick();
    }
}
