package shake;

/**
 * A node in a singly linked chain. The chain ends where next is null.
 */
public final class TimedNode {
    public boolean active;
    public TimedNode next;
    public long timestamp;
}
