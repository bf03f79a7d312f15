/*
 * Maps a heartbeat tag to an integer code that reports which daily heartbeats are due.
 */
package app.heartbeat;

public interface HeartBeatCodeProvider {
    int getHeartBeatCode(String heartBeatTag);
}
