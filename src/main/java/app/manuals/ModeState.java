/*
 * Serves as the common base type for mode states: RunningState and StoppedState.
 */
package app.manuals;

public abstract class ModeState {
}
