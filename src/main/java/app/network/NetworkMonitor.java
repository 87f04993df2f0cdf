/*
 * Contract for asking whether the device is online and for stopping monitoring afterwards.
 */
package app.network;

public interface NetworkMonitor {

    boolean isOnline();

    void shutdown();
}
