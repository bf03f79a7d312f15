// Stand-in for Firebase Realtime Database's Android platform (app.ads.AppLifecycle): the owner a BackgroundStateListener is made for.
package app.ads;

public class AppLifecycle {
}
