/*
 * Bridges Android connectivity callbacks to the monitor. Each available or lost network goes
 * through one static update call, which gets true when a network becomes available and false when
 * one is lost.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.connectivity.FormHolder4;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    public final FormHolder4 monitor;

    public NetworkCallbackAdapter(FormHolder4 monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        FormHolder4.updateNetworkState(this.monitor, network, true);
    }

    @Override
    public final void onLost(Network network) {
        FormHolder4.updateNetworkState(this.monitor, network, false);
    }
}
