// Stand-in for the Google Mobile Ads SDK's MediaContent (app.ads.media.AdMediaContent): what a MediaView shows.
package app.ads.media;

import android.graphics.drawable.Drawable;

public interface AdMediaContent {
    Drawable getMainImage();
}
