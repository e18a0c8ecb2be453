// Stand-in for Google Mobile Ads' banner view: a loaded banner shows text naming its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignored here, whereas the real view requires a size before loadAd.
     */
    public void setAdSize(AdSize adSize) {}

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, null, () -> setText(adUnitId));
    }
}
