/*
 * Callbacks a focus owner exposes to its modifier node: key dispatch, focus queries and requests,
 * an active flag and the focus rectangle.
 */
package focus;

import androidx.compose.ui.geometry.Rect;

import ui.interop.FocusRequestHandler;

public interface FocusOwnerCallbacks {
    void dispatchKeyEvent(FocusRequestHandler target);

    boolean isFocused();

    void processKeyEvent(FocusRequestHandler key);

    void requestFocusFor(FocusRequester target);

    void setActive(boolean isActive);

    void setFocusRect(Rect rectValues);
}
