/*
 * Callback pair for a connection event and an integer state change.
 */
package app.sync;

public interface PeerCallback {
    void onConnected();

    void onStateChanged(int i);
}
