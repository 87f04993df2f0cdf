/*
 * Holds the one shared instance that stands for the stopped ModeState case.
 */
package app.manuals;

public final class StoppedState extends ModeState {
    public static final StoppedState INSTANCE = new StoppedState();
}
