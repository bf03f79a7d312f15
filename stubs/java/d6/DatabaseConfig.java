// Stand-in for Firebase Realtime Database's DatabaseConfig (the type of FirebaseDatabase.b and Repo.h): the app context and the run loop (e) the database work runs on.
package d6;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;
    public final g6.b_2 e = new g6.b_2();

    public DatabaseConfig(Context context) {
        this.context = context;
    }
}
