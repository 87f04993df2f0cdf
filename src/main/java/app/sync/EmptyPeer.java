/*
 * Exposes one shared EmptyPeerSet instance as an interface constant.
 */
package app.sync;

public interface EmptyPeer {
    EmptyPeerSet INSTANCE = new EmptyPeerSet();
}
