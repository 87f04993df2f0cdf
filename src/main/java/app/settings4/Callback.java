/*
 * Declares a holder whose single value can be read and replaced.
 */
package app.settings4;

public interface Callback {
    Object getValue();

    void setValue(Object obj);
}
