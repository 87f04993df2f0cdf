/*
 * Immutable pair of a connection object and its configuration, both set in the constructor and
 * publicly readable.
 */
package app.network;

import bg1.y_2;

public final class ConnectionInfo {

    public final y_2 connection;
    public final AnonymousOrderDetailContinuation config;

    public ConnectionInfo(y_2 connection, AnonymousOrderDetailContinuation config) {
        this.connection = connection;
        this.config = config;
    }
}
