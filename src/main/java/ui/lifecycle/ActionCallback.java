/*
 * Callback with one method, perform, which takes no arguments and returns nothing.
 */
package ui.lifecycle;

public interface ActionCallback {

    void perform();
}
