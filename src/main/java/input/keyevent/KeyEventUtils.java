/*
 * Helpers that turn Android KeyEvent data into the long key values and small action numbers used
 * by this package, expose the KeyCodes constants through getters, and attach key handlers to a
 * Modifier through KeyBinding.
 */
package input.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class KeyEventUtils {
    /**
     * The low half is 0 & 4294967295, which is 0, so the result is just the code times 4294967296;
     * code 66 gives 283467841536.
     */
    public static final long toKeyLong(int i) {
        int i2 = KeyCodes.unknownKey;
        // the key code goes into the upper 32 bits
        return ((long) i << 32) | (0 & 4294967295L);
    }

    public static final boolean sameCode(int older, int newer) {
        return older == newer;
    }

    public static long getBack() {
        return KeyCodes.back;
    }

    public static long getDpadCenter() {
        return KeyCodes.dpadCenter;
    }

    public static long getDpadDown() {
        return KeyCodes.dpadDown;
    }

    public static long getDpadLeft() {
        return KeyCodes.dpadLeft;
    }

    public static long getDpadRight() {
        return KeyCodes.dpadRight;
    }

    public static long getDpadUp() {
        return KeyCodes.dpadUp;
    }

    public static long getEnter() {
        return KeyCodes.enter;
    }

    public static long getEscape() {
        return KeyCodes.escape;
    }

    /**
     * Builds the same kind of long as the KeyCodes fields from the event's key code, so the result
     * can be compared with them through sameKey.
     */
    public static final long toKey(KeyEvent other) {
        return toKeyLong(other.getKeyCode());
    }

    public static long getShift() {
        return KeyCodes.shift;
    }

    public static long getCtrl() {
        return KeyCodes.ctrl;
    }

    public static long getNumpadEnter() {
        return KeyCodes.numpadEnter;
    }

    public static long getPageDown() {
        return KeyCodes.pageDown;
    }

    public static long getPageUp() {
        return KeyCodes.pageUp;
    }

    public static long getSpace() {
        return KeyCodes.space;
    }

    public static long getTab() {
        return KeyCodes.tab;
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE (2), maps to 0.
     */
    public static final int getActionKind(KeyEvent event) {
        int keyEvent;
        keyEvent = event.getAction();
        if (keyEvent == 0) {
            keyEvent = 2;
        } else if (keyEvent != 1) {
            keyEvent = 0;
        } else {
            keyEvent = 1;
        }
        return keyEvent;
    }

    public static final boolean isCtrlDown(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean isShiftDown(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }

    /**
     * Appends a binding with only an up handler. The node's down handler stays null, so key-down
     * events report false.
     */
    public static final Modifier withKeyUp(Modifier modifier, Function1 handler) {
        return modifier.then(new KeyBinding(handler, null));
    }

    /**
     * Mirrors withKeyUp, setting only the down handler.
     */
    public static final Modifier withKeyDown(Modifier modifier, Function1 handler) {
        return modifier.then(new KeyBinding(null, handler));
    }
}
