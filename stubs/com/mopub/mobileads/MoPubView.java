// Stand-in for the MoPub banner view: it takes an ad unit id and loadAd() fetches nothing, since no
// ad server is here; the layout gives it a plain placeholder colour.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
    }
}
