/*
 * Declares a supplier of a single int count.
 */
package app.ui2;

public interface CountProvider {
    int count();
}
