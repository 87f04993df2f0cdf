/*
 * Handle with two operations: cancel, and request with a long count.
 */
package app.callback2;

public interface Subscription {
    void cancel();

    void request(long n);
}
