package app.sync;

import channel.ChannelInfo;

/**
 * Supplies the channel info array for the channels currently known.
 */
public interface ChannelProvider {
    ChannelInfo[] getChannels();
}
