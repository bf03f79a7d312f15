// Stand-in for Firebase Realtime Database's token callback (messaging.MessageChannel): Receiver gets a token (handle) or an error (handleAlternate).
package messaging;

public interface MessageChannel {
    interface Receiver {
        void handle(String token);

        void handleAlternate(String error);
    }
}
