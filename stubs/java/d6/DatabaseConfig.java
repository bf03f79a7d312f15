// Stand-in for Firebase Realtime Database's DatabaseConfig (the type of FirebaseDatabase.b and Repo.h): holds the run loop (e) the database work runs on.
package d6;

public class DatabaseConfig {
    public final g6.b_2 e = new g6.b_2();
}
