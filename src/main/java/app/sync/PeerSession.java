/*
 * Contract for one peer connection: it holds an address and a listener, exposes subscriptions,
 * channels and an integer state, sends PeerMessage objects, and offers status queries plus
 * disconnect and reconnect.
 */
package app.sync;

import auth.internal.parcels.PeerMessage;
import auth.internal.parcels.PeerMessageSet;
import java.util.Set;
import channel.ChannelInfo;
import listener.PeerListener;

public interface PeerSession {
    Set getSubscriptions();

    void addSubscriptions(PeerMessageSet peerMessageSet, Set set);

    void setAddress(String str);

    void setListener(PeerListener peerListener);

    boolean isActive();

    void disconnect();

    void reconnect();

    int getState();

    ChannelInfo[] getChannels();

    boolean isConnected();

    void sendMessage(PeerMessage peerMessage);

    String getAddress();

    boolean hasPendingWork();
}
