/*
 * Contract for anything that can report an array of Feature values.
 */
package app.sync;

import com.google.android.gms.common.Feature;

public interface ChannelProvider {
    Feature[] getChannels();
}
