/*
 * Each call reads the event's modifier flags in a fixed order and returns the first command whose
 * key test passes, so that order decides which command wins when several modifiers are held. Keys
 * are never compared directly. Every test passes a value taken from the event, together with a
 * constant from f4.a_2, to f4.a_2.a. An instance holds only its mode.
 */
package a2;

import android.view.KeyEvent;
import androidx.compose.foundation.text.KeyCommand;

// Maps hardware key events to text editing commands. Mode 1 is the base mapping; other modes check
// Alt and Ctrl shortcuts first and then defer to the mapping held in v1_2.a.
public final class j2_2 {
    /**
     * Selects the mapping. Only the value 1 is special; every other value takes the default
     * branch.
     */
    public final int a;

    public j2_2(int mode) {
        this.a = mode;

    }

    /**
     * Static and independent of the mode. It passes its three longs to the m_2 constructor in the
     * same order.
     */
    public static m_2 a(long first, long second, long third) {
        return new m_2(first, second, third);
    }

    /**
     * Returns null when mode 1 finds no match. Other modes return the fallback's result, null
     * included.
     */
    public KeyCommand b(KeyEvent keyEvent) {
        switch (a) {
            case 1:

                // Reading this static field forces class initialization of u1_2 before the mapping
                // runs; the value itself is not used.
                int ignored = u1_2.b;
                // Ctrl+Shift is tested first, so with both held only the key tested against
                // f4.a_2.o yields a command, REDO. Any other key falls out to null even where
                // plain Ctrl would map it: the key tested against j gives COPY with Ctrl alone but
                // null with Ctrl+Shift.
                if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                    if (f4.a_2.a(f4.c_2.a(keyEvent.getKeyCode()), f4.a_2.o)) {
                        return KeyCommand.REDO;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    // Here the key comes from f4.c_2.k applied to the whole event, while the other
                    // branches pass only getKeyCode to f4.c_2.a. The constant o gives UNDO here
                    // and REDO under Ctrl+Shift, and n also gives REDO, so REDO has two shortcuts.
                    long key = f4.c_2.k(keyEvent);
                    if (f4.a_2.a(key, f4.a_2.j) || f4.a_2.a(key, f4.a_2.x)) {
                        return KeyCommand.COPY;
                    }
                    if (f4.a_2.a(key, f4.a_2.l)) {
                        return KeyCommand.PASTE;
                    }
                    if (f4.a_2.a(key, f4.a_2.m)) {
                        return KeyCommand.CUT;
                    }
                    if (f4.a_2.a(key, f4.a_2.i)) {
                        return KeyCommand.SELECT_ALL;
                    }
                    if (f4.a_2.a(key, f4.a_2.n)) {
                        return KeyCommand.REDO;
                    }
                    if (f4.a_2.a(key, f4.a_2.o)) {
                        return KeyCommand.UNDO;
                    }
                } else if (!keyEvent.isCtrlPressed()) {
                    // Reached only with Ctrl up: Shift selects the selecting variants, and no
                    // modifier selects plain moves. The key tested against x means COPY with Ctrl
                    // but PASTE with Shift.
                    if (keyEvent.isShiftPressed()) {
                        long key = f4.c_2.a(keyEvent.getKeyCode());
                        if (f4.a_2.a(key, f4.a_2.f)) {
                            return KeyCommand.SELECT_LEFT_CHAR;
                        }
                        if (f4.a_2.a(key, f4.a_2.g)) {
                            return KeyCommand.SELECT_RIGHT_CHAR;
                        }
                        if (f4.a_2.a(key, f4.a_2.d)) {
                            return KeyCommand.SELECT_UP;
                        }
                        if (f4.a_2.a(key, f4.a_2.e)) {
                            return KeyCommand.SELECT_DOWN;
                        }
                        if (f4.a_2.a(key, f4.a_2.C)) {
                            return KeyCommand.SELECT_PAGE_UP;
                        }
                        if (f4.a_2.a(key, f4.a_2.D)) {
                            return KeyCommand.SELECT_PAGE_DOWN;
                        }
                        if (f4.a_2.a(key, f4.a_2.v)) {
                            return KeyCommand.SELECT_LINE_START;
                        }
                        if (f4.a_2.a(key, f4.a_2.w)) {
                            return KeyCommand.SELECT_LINE_END;
                        }
                        if (f4.a_2.a(key, f4.a_2.x)) {
                            return KeyCommand.PASTE;
                        }
                    } else {
                        // With no modifier, r and E both map to NEW_LINE, and A, y and z give
                        // PASTE, CUT and COPY without Ctrl. Any other key reaches the break and
                        // then null.
                        long key = f4.c_2.a(keyEvent.getKeyCode());
                        if (f4.a_2.a(key, f4.a_2.f)) {
                            return KeyCommand.LEFT_CHAR;
                        }
                        if (f4.a_2.a(key, f4.a_2.g)) {
                            return KeyCommand.RIGHT_CHAR;
                        }
                        if (f4.a_2.a(key, f4.a_2.d)) {
                            return KeyCommand.UP;
                        }
                        if (f4.a_2.a(key, f4.a_2.e)) {
                            return KeyCommand.DOWN;
                        }
                        if (f4.a_2.a(key, f4.a_2.h)) {
                            return KeyCommand.CENTER;
                        }
                        if (f4.a_2.a(key, f4.a_2.C)) {
                            return KeyCommand.PAGE_UP;
                        }
                        if (f4.a_2.a(key, f4.a_2.D)) {
                            return KeyCommand.PAGE_DOWN;
                        }
                        if (f4.a_2.a(key, f4.a_2.v)) {
                            return KeyCommand.LINE_START;
                        }
                        if (f4.a_2.a(key, f4.a_2.w)) {
                            return KeyCommand.LINE_END;
                        }
                        if (f4.a_2.a(key, f4.a_2.r) || f4.a_2.a(key, f4.a_2.E)) {
                            return KeyCommand.NEW_LINE;
                        }
                        if (f4.a_2.a(key, f4.a_2.s)) {
                            return KeyCommand.DELETE_PREV_CHAR;
                        }
                        if (f4.a_2.a(key, f4.a_2.t)) {
                            return KeyCommand.DELETE_NEXT_CHAR;
                        }
                        if (f4.a_2.a(key, f4.a_2.A)) {
                            return KeyCommand.PASTE;
                        }
                        if (f4.a_2.a(key, f4.a_2.y)) {
                            return KeyCommand.CUT;
                        }
                        if (f4.a_2.a(key, f4.a_2.z)) {
                            return KeyCommand.COPY;
                        }
                        if (f4.a_2.a(key, f4.a_2.p)) {
                            return KeyCommand.TAB;
                        }
                    }
                }

            // Leaves mode 1 without a command, which leads to the null return at the end.
            break;
            // Alt combinations are settled first. Ctrl+Alt with the key tested against f gives
            // LINE_LEFT, never LEFT_WORD. Shift+Alt is tested before Alt alone, so the selecting
            // form wins.
            default:
                KeyCommand altCommand;
                // Stays null unless one of the override branches below matches, which lets the
                // last return tell a match from a miss.
                KeyCommand mapKeyEventOverride = null;
                if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                    long key = f4.c_2.a(keyEvent.getKeyCode());
                    if (f4.a_2.a(key, f4.a_2.f)) {
                        altCommand =  KeyCommand.SELECT_LINE_LEFT;
                    } else if (f4.a_2.a(key, f4.a_2.g)) {
                        altCommand =  KeyCommand.SELECT_LINE_RIGHT;
                    } else if (f4.a_2.a(key, f4.a_2.d)) {
                        altCommand =  KeyCommand.SELECT_HOME;
                    } else if (f4.a_2.a(key, f4.a_2.e)) {
                        altCommand =  KeyCommand.SELECT_END;
                    } else {
                        altCommand = null;
                    }

                } else if (keyEvent.isAltPressed()) {
                    long key = f4.c_2.a(keyEvent.getKeyCode());
                    if (f4.a_2.a(key, f4.a_2.f)) {
                        altCommand = KeyCommand.LINE_LEFT;
                    } else if (f4.a_2.a(key, f4.a_2.g)) {
                        altCommand = KeyCommand.LINE_RIGHT;
                    } else if (f4.a_2.a(key, f4.a_2.d)) {
                        altCommand = KeyCommand.HOME;
                    } else if (f4.a_2.a(key, f4.a_2.e)) {
                        altCommand = KeyCommand.END;
                    } else {
                        altCommand = null;
                    }

                } else {
                    altCommand = null;
                }
                if (altCommand != null) {
                    return altCommand;
                } else {
                    // fallback.b is cast to j2_2 when used, so it must hold one or the cast
                    // throws. Its answer, null included, becomes the result of this call.
                    a1.j_2 fallback = v1_2.a;
                    // Ctrl+Shift is tested before Ctrl alone, so with Shift held the f and g keys
                    // select by word instead of moving by word.
                    if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                        long key = f4.c_2.a(keyEvent.getKeyCode());
                        if (f4.a_2.a(key, f4.a_2.f)) {
                            mapKeyEventOverride =  KeyCommand.SELECT_LEFT_WORD;
                        } else if (f4.a_2.a(key, f4.a_2.g)) {
                            mapKeyEventOverride = KeyCommand.SELECT_RIGHT_WORD;
                        } else if (f4.a_2.a(key, f4.a_2.d)) {
                            mapKeyEventOverride = KeyCommand.SELECT_PREV_PARAGRAPH;
                        } else if (f4.a_2.a(key, f4.a_2.e)) {
                            mapKeyEventOverride = KeyCommand.SELECT_NEXT_PARAGRAPH;
                        }
                    } else if (keyEvent.isCtrlPressed()) {
                        // With Ctrl, the key tested against k maps to DELETE_PREV_CHAR, while s
                        // and t delete whole words and B gives DESELECT.
                        long key = f4.c_2.a(keyEvent.getKeyCode());
                        if (f4.a_2.a(key, f4.a_2.f)) {
                            mapKeyEventOverride =  KeyCommand.LEFT_WORD;
                        } else if (f4.a_2.a(key, f4.a_2.g)) {
                            mapKeyEventOverride = KeyCommand.RIGHT_WORD;
                        } else if (f4.a_2.a(key, f4.a_2.d)) {
                            mapKeyEventOverride =  KeyCommand.PREV_PARAGRAPH;
                        } else if (f4.a_2.a(key, f4.a_2.e)) {
                            mapKeyEventOverride =  KeyCommand.NEXT_PARAGRAPH;
                        } else if (f4.a_2.a(key, f4.a_2.k)) {
                            mapKeyEventOverride =  KeyCommand.DELETE_PREV_CHAR;
                        } else if (f4.a_2.a(key, f4.a_2.t)) {
                            mapKeyEventOverride =  KeyCommand.DELETE_NEXT_WORD;
                        } else if (f4.a_2.a(key, f4.a_2.s)) {
                            mapKeyEventOverride =  KeyCommand.DELETE_PREV_WORD;
                        } else if (f4.a_2.a(key, f4.a_2.B)) {
                            mapKeyEventOverride =  KeyCommand.DESELECT;
                        }
                    } else  if (keyEvent.isShiftPressed()) {
                        // Any event with Shift held and Ctrl up lands here, Alt or not. So
                        // Shift+Alt with the key tested against v finds no Alt command above and
                        // still gives SELECT_LINE_START.
                        long key = f4.c_2.a(keyEvent.getKeyCode());
                        if (f4.a_2.a(key, f4.a_2.v)) {
                            mapKeyEventOverride =  KeyCommand.SELECT_LINE_START;
                        } else if (f4.a_2.a(key, f4.a_2.w)) {
                            mapKeyEventOverride =  KeyCommand.SELECT_LINE_END;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        // Reached only with Alt held and Shift and Ctrl up, after the earlier Alt
                        // test matched none of f, g, d or e.
                        long key = f4.c_2.a(keyEvent.getKeyCode());
                        if (f4.a_2.a(key, f4.a_2.s)) {
                            mapKeyEventOverride =  KeyCommand.DELETE_FROM_LINE_START;
                        } else if (f4.a_2.a(key, f4.a_2.t)) {
                            mapKeyEventOverride =  KeyCommand.DELETE_TO_LINE_END;
                        }

                    }


                    return mapKeyEventOverride != null ? mapKeyEventOverride : ((j2_2) fallback.b).b(keyEvent);
                }
        }



        // Only mode 1 reaches this line, when none of its tests matched.
        return null;
    }
}
