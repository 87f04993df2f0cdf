/*
 * Plays two roles: a lazily created shared instance whose state tracks a SettingsRecord, and
 * per-callback instances whose state is a listener that the channel and status methods forward to.
 */
package auth.internal.parcels;

import app.sync.PeerCallback;
import app.sync.PeerChannelListener;
import common.ChannelRef;

public final class StateHolder implements StateCallback, ChannelCallback {
    public static StateHolder instance;
    public static final SettingsRecord defaultState = new SettingsRecord(0, false, false, 0, 0);
    // Holds either the wrapped callback or, for the shared instance, the latest SettingsRecord.
    public Object state;

    public StateHolder(Object callback) {
        state = callback;
    }

    public static synchronized StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    /**
     * state must be null or a SettingsRecord, or the cast throws. A null record resets to
     * defaultState (code 0); otherwise only a strictly higher code replaces the stored record, so
     * a stored 3 stays against another 3 but gives way to a 5.
     */
    public synchronized void setState(SettingsRecord record) {
        if (record == null) {
            state = defaultState;
        } else {
            SettingsRecord current = (SettingsRecord) state;
            if (current == null || current.code < record.code) {
                state = record;
            }
        }
    }

    @Override
    public void registerCallback(ChannelRef channel) {
        ((PeerChannelListener) state).onChannelUpdated(channel);
    }

    @Override
    public void notifyStatus(int statusCode) {
        ((PeerCallback) state).onStateChanged(statusCode);
    }

    @Override
    public void notifyComplete() {
        ((PeerCallback) state).onConnected();
    }

    public StateHolder() {}
}
