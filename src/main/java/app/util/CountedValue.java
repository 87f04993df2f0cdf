/*
 * Single-method contract for any object that reports an integer count.
 */
package app.util;

public interface CountedValue {
    int getCount();
}
