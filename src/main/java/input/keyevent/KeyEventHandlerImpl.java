/*
 * Node that answers key events by wrapping the platform event in a KeyEventWrapper and passing it
 * to the matching handler, whose fields KeyBinding sets in create and update.
 */
package input.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandlerImpl extends Modifier.Node implements KeyEventHandler {
    public Function1 upHandler;
    public Function1 downHandler;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Object first;
        Function1 function1 = downHandler;
        // With no down handler the result is false. Otherwise the handler's return value is cast
        // to Boolean, so the handler must return a non-null Boolean.
        if (function1 != null) {
            first = function1.invoke(new KeyEventWrapper(event));
        } else {
            first = false;
        }
        return ((Boolean) first).booleanValue();
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Object object;
        Function1 function1 = upHandler;
        // Follows the same rule as onKeyDown, so a node made by withKeyDown has no up handler and
        // reports false here.
        if (function1 != null) {
            object = function1.invoke(new KeyEventWrapper(keyEvent));
        } else {
            object = false;
        }
        return ((Boolean) object).booleanValue();
    }
}
