/*
 * Holds the one shared instance that stands for the running ModeState case.
 */
package app.manuals;

public final class RunningState extends ModeState {
    public static final RunningState INSTANCE = new RunningState();
}
