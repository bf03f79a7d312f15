/*
 * Fills a native ad layout from a loaded ad and registers it with the ad view. It looks up the
 * layout's children by resource id and registers them as the view's asset views. It then reads
 * each asset from the ad's internal delegate, writing text into a view or hiding the view when the
 * asset is absent. Every delegate call catches RemoteException, logs it and treats the value as
 * missing.
 */
package app.util;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;

import app.ads.impl.NativeAdImpl;
import app.ads.impl.NativeMediaContent;
import app.ads.setup.AdsLogger;

/**
 * Has no fields, so one instance can bind any number of ads.
 */
public class NativeAdBinder {

    public void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // The layout must contain an ad_media view. Otherwise findViewById returns null and
        // setMediaContent below throws NullPointerException.
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        // The cast gives direct access to the delegate and the icon, so any other NativeAd
        // implementation throws ClassCastException.
        NativeAdImpl ad = (NativeAdImpl) nativeAd;

        NativeMediaContent mediaContent;
        // A missing media value or a RemoteException leaves the media view with null content.
        try {
            if (ad.delegate.getMediaContent() != null) {
                mediaContent = new NativeMediaContent(ad.delegate.getMediaContent());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
            mediaContent = null;
        }
        mediaView.setMediaContent(mediaContent);

        // CENTER_CROP scales the image to fill the media area and crops the edges rather than
        // leaving empty bands.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // The getter calls below return the views registered here, so this block must run before
        // them.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        String headline;
        // The headline is set even when null, and unlike the other text assets its view is never
        // hidden.
        try {
            headline = ad.delegate.getHeadline();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        String body;
        try {
            body = ad.delegate.getBody();
        } catch (RemoteException e) {
            AdsLogger.logError("" ,e);
            body = null;

        }
        // A null body, including one caused by a RemoteException, makes the view INVISIBLE but
        // keeps its space. Otherwise the body is fetched a second time for display, and that
        // second call can itself yield null.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            String bodyText;
            try {
                bodyText = ad.delegate.getBody();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
                bodyText = null;
            }
            ((TextView) adView.getBodyView()).setText(bodyText);
        }

        String adCallToAction;
        try {
            adCallToAction = ad.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdsLogger.logError("" ,e);
            adCallToAction = null;
        }
        // The call-to-action button follows the same pattern: INVISIBLE when absent, otherwise
        // fetched again and set as the button text.
        if (adCallToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText;
            try {
                callToActionText = ad.delegate.getCallToAction();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
                callToActionText = null;
            }
            ((Button) adView.getCallToActionView()).setText(callToActionText);
        }

        // The icon uses GONE, so its space collapses, whereas the text assets use INVISIBLE. Its
        // drawable comes from the implementation's icon field, not from a remote call.
        if (ad.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store follow the body pattern: the view is hidden but keeps its space when the
        // value is null, and otherwise the value is fetched again and shown.
        String price;
        try {
            price = ad.delegate.getPrice();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            String priceText;
            try {
                priceText = ad.delegate.getPrice();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
                priceText = null;
            }
            ((TextView) adView.getPriceView()).setText(priceText);
        }

        String store;
        try {
            store = ad.delegate.getStore();
        } catch (RemoteException e) {
            AdsLogger.logError("" ,e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText;
            try {
                storeText = ad.delegate.getStore();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
                storeText = null;
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // The rating is read through the public NativeAd API, called twice, and converted with
        // floatValue. A null rating hides the bar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = ad.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdsLogger.logError("" ,e);
            advertiser = null;
        }
        // The advertiser text is set before the view is made visible. If the second fetch throws,
        // advertiserText stays at its initial null.
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            String advertiserText = null;
            try {
                advertiserText = ad.delegate.getAdvertiser();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }
}
