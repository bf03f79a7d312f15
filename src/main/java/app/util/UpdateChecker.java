/*
 * Compares the installed version name with the version shown on the app's store listing page and
 * offers an update dialog when they differ. doInBackground fetches and parses the listing page off
 * the main thread, storing the scraped text in latestVersion and returning it. onPostExecute then
 * runs on the main thread with that result, reads the installed version from PackageManager and
 * shows the dialog on a mismatch. The held Context also builds the dialog.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;
import android.widget.RelativeLayout;

import com.smart.application.collection.mobilenumbertracker.R;

import app.click.ActionClickListener;
import net.dratenia.UrlBuilder;
import org.jsoup.helper.HttpConnection;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;

public class UpdateChecker extends AsyncTask {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    /**
     * Stays null until a matching element is found, and also when the fetch throws IOException.
     */
    public String latestVersion;
    /**
     * Flags value 0 for getPackageInfo requests no optional package data.
     */
    public final static int DEFAULT_CODE = 0;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    @Override
    public Object doInBackground(Object[] objects) {

        try {
            HttpConnection connection = (HttpConnection) UrlBuilder.create("https://play.google.com/store/apps/details?id=" + context.getPackageName());
            HttpConnection.Request request = (HttpConnection.Request) connection.request();
            Validate.isTrue(true, "Timeout milliseconds must be 0 (infinite) or greater");
            // 30000 ms, that is 30 seconds, is the timeout for the request.
            request.timeout(30000);

            Validate.notNull("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6", "User agent must not be null");
            request.header("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            Validate.notNull("http://www.google.com", "Referrer must not be null");
            request.header("Referer", "http://www.google.com");

            // The selector picks one span by its position in the page structure. If nothing
            // matches, latestVersion stays null and no dialog is shown.
            ArrayList elements = connection.get().select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)");
            // Only the first match is used, and its text content, not its HTML, becomes the
            // version.
            latestVersion = elements.isEmpty() ? null : ((Element) elements.get(0)).text();

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.v("UPDATE............", "" + latestVersion);
        return latestVersion;
    }


    @Override
    public void onPostExecute(Object result) {
        PackageInfo packageInfo = null;
        String listedVersion = (String) result;
        Log.v("WOW", listedVersion + "");
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), DEFAULT_CODE);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String currentVersion = packageInfo.versionName;
        // A null result means the fetch failed or matched nothing, so no dialog appears.
        if (listedVersion != null) {
            Log.v("Splash", "|| " + listedVersion + " || " + currentVersion);
            // The comparison is exact apart from case, so any difference shows the dialog:
            // installed "1.3" against listed "1.2" shows it, and so does "1.2" against "1.10".
            if (!currentVersion.equalsIgnoreCase(listedVersion)) {
                final Dialog dialog = new Dialog(context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // requestWindowFeature must run before setContentView, or it throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_update);
                // Back dismisses the dialog, but a tap outside it does not.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);

                RelativeLayout updateButton = dialog.findViewById(R.id.rel_update);

                // The listener receives this task rather than the dialog, and what the click does
                // is decided inside it.
                updateButton.setOnClickListener(new ActionClickListener(this));
                dialog.show();


            }
        }
        super.onPostExecute(listedVersion);
    }
}
