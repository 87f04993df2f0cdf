/*
 * Single-method listener that receives a ChannelRef when a channel is updated.
 */
package app.sync;

import channel.ChannelRef;

public interface PeerChannelListener {
    void onChannelUpdated(ChannelRef channelRef);
}
