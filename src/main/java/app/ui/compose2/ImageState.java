/*
 * Read side shared by screen title states. ScreenScaffold branches on each state's concrete type.
 */
package app.ui.compose2;

public interface ImageState {
    Float getOverlappedFraction();

    boolean getUnderlay();
}
