/*
 * Interface with one method, runStopOrDisposeEffect, which takes no arguments and returns nothing.
 */
package ui.lifecycle;

public interface StopOrDisposeEffect {
    void runStopOrDisposeEffect();
}
