// Stand-in for the Google Mobile Ads SDK's media content implementation (app.ads.impl.NativeMediaContent): wraps the ad's media object.
package app.ads.impl;

import android.graphics.drawable.Drawable;

import app.ads.media.AdMediaContent;

public class NativeMediaContent implements AdMediaContent {
    public final Object content;

    public NativeMediaContent(Object content) {
        this.content = content;
    }

    @Override
    public Drawable getMainImage() {
        return content instanceof Drawable ? (Drawable) content : null;
    }
}
