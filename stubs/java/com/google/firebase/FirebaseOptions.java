// Stand-in for Firebase core's FirebaseOptions (the type of FirebaseApp.c): the database URL (c) and project id (g), read from the app's string resources.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class FirebaseOptions {
    public final String c;
    public final String g;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.c = databaseUrl;
        this.g = projectId;
    }

    /** The string resources firebase_database_url and project_id; null when the app has neither. */
    public static FirebaseOptions fromResource(Context context) {
        String databaseUrl = read(context, "firebase_database_url");
        String projectId = read(context, "project_id");
        if (databaseUrl == null && projectId == null) {
            return null;
        }
        return new FirebaseOptions(databaseUrl, projectId);
    }

    private static String read(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        String value = resources.getString(id);
        return TextUtils.isEmpty(value) ? null : value;
    }
}
