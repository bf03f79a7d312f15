/*
 * Shows the Google Maps web site in a WebView and hides it behind a non-cancelable progress dialog
 * while each page loads. The page-start callback hides the view and shows the dialog, and the
 * page-finish callback shows the view again and dismisses the dialog. Short map links reached in
 * the page are sent to the Google Maps app. The page's location requests are allowed only for the
 * scheme and host of MAP_URL.
 */
package com.smart.application.collection.mobilenumbertracker.navigation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ActionClickListener;

public class GPSNavigationActivity extends AppCompatActivity {
    private static final String MAP_URL = "https://www.google.com/maps";
    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_p_s_navigation);
        TextView titleText = findViewById(R.id.tv_Title);
        titleText.setText("GPS Navigation");
        ImageView backIcon = findViewById(R.id.imgBack);
        backIcon.setOnClickListener(new ActionClickListener(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Map is Loading...");
        // The user can't close the dialog; only onPageFinished dismisses it, so it stays up until
        // the page finishes loading.
        progressDialog.setCancelable(false);
        webView=findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient(){

            @SuppressLint("WrongConstant")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
                // Short map links are handed over to the Google Maps app
                if (url.contains("maps.app.goo.gl")){
                    // Steps the WebView back through its history, so it leaves the short-link page
                    // before the app is asked to open the link.
                    view.goBack();
                    String intentUrl = url.replace("intent://maps.app.goo.gl/?link=","");
                    Uri gmmIntentUri = Uri.parse(Uri.decode(intentUrl));

                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Pinned to the maps app package, so no other handler is offered; if that
                    // package is absent, the web map stays.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    try {
                        startActivity(mapIntent);
                    } catch (ActivityNotFoundException e) {
                    }

                }
                // Runs for every finished page, redirects included, so each start/finish pair
                // restores the view and closes the dialog.
                view.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
               super.onPageStarted(view,url,favicon);
                view.setVisibility(View.GONE);
                progressDialog.show();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

                // The third argument is false, so the decision isn't remembered and the page asks
                // again on its next location request.
                callback.invoke(origin, isMapOrigin(origin), false);

            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        webView.loadUrl(MAP_URL);
    }

    private static boolean isMapOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri mapUri = Uri.parse(MAP_URL);
        return mapUri.getScheme().equalsIgnoreCase(String.valueOf(originUri.getScheme()))
                && mapUri.getHost().equalsIgnoreCase(String.valueOf(originUri.getHost()));
    }
}
