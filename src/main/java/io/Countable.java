/*
 * Contract with a single method for anything that reports how many items it holds.
 */
package io;

public interface Countable {
    int itemCount();
}
