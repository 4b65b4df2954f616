// Stand-in for Google Mobile Ads (AdMob): a banner that a layout holds. With no ad network, a load
// shows a plain placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Only paints a grey "Ad" placeholder; the real AdView fetches an ad.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setText("Ad");
    }

    // Without an ad network there is no refresh to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setText("");
        setBackgroundColor(Color.TRANSPARENT);
    }
}
