// Stand-in for Firebase core's HeartBeatConsumer (app.heartbeat.HeartBeatConsumer): marks the SDKs that want heartbeats.
package app.heartbeat;

public interface HeartBeatConsumer {
}
