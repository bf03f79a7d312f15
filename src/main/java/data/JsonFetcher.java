package data;

import android.app.ActivityThread;
import android.util.Log;

import com.smart.application.collection.mobilenumbertracker.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * GETs a path of the PIN-code API, whose base address is the string resource pin_api_base, and
 * parses the answer. Called from the screens' background tasks.
 */
public final class JsonFetcher {
    /**
     * Returns the JSON object the API answers for the path (e.g. "states-india?data=1"), or null
     * if the request or the parsing fails.
     */
    public static JSONObject fetch(String path) {
        HttpURLConnection connection = null;
        try {
            String base = ActivityThread.currentApplication().getString(R.string.pin_api_base);
            connection = (HttpURLConnection) new URL(base + path.replace(" ", "%20")).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.i("TAG", "fetch " + path + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
