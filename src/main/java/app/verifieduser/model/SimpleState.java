/*
 * Two fixed states, Empty and Loading; with no equals override they compare by identity, so they
 * never equal each other.
 */
package app.verifieduser.model;

public final class SimpleState implements PhotoReviewsState {
    public static final SimpleState Empty;
    public static final SimpleState Loading;
    
    static {
        Empty = new SimpleState();
        Loading = new SimpleState();
    }
}
