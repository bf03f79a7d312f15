// Stand-in for Firebase core's FirebaseOptions: the database URL and project id, read from the app's string resources.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class FirebaseOptions {
    private final String databaseUrl;
    private final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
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

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getProjectId() {
        return projectId;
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
