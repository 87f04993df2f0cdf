/*
 * Final EmptyPeer implementation with no members; EmptyPeer.INSTANCE holds its shared instance.
 */
package app.sync;

public final class EmptyPeerSet implements EmptyPeer {
}
