/*
 * Zero-argument callback that updates or reads one MutableState, with kind choosing the operation.
 * Most kinds store a fixed true, false or null. Kinds 4, 8 and 23 flip a stored Boolean, kind 5
 * appends to a stored list, and kind 9 resets stored CollectSettings. Kinds 6 and 10 only read the
 * state and return something derived from it; all other kinds return Unit. Callers must pair each
 * kind with a state holding the matching type, because the cases cast what they read.
 */
package complaint.guide.ui;

import app.cart.collect.CollectSettings;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.scroll.ScrollPosition;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import java.util.ArrayList;
import java.util.Collection;

import text.editing.TextFieldValue;

public final class StateSetterAction implements Function0 {
    public final MutableState state;
    public final int kind;
    
    public StateSetterAction(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public Object invoke() {
        // True is stored for kinds 0, 1, 13, 15, 17, 18, 20, 25, 26 and 27. False is stored for 2,
        // 3, 11, 12, 14, 16, 19, 21 and 24. Null is stored for 7, 22, 28 and any kind not listed.
        switch (this.kind) {
            case 0: {
                Boolean state5 = true;
                this.state.setValue(state5);
                break;
            }
            case 1: {
                Boolean state6 = true;
                this.state.setValue(state6);
                break;
            }
            case 2: {
                Boolean state7 = false;
                this.state.setValue(state7);
                break;
            }
            case 3: {
                Boolean state8 = false;
                this.state.setValue(state8);
                break;
            }
            case 9: {
                final MutableState state2 = this.state;
                ((CollectSettings) state2.getValue()).getClass();
                state2.setValue(new CollectSettings());
                break;
            }
            case 8: {
                final MutableState state = this.state;
                // Unboxing needs a non-null Boolean, so a null value throws NullPointerException.
                // As an example, true becomes false on one call and true again on the next.
                final boolean b = (Boolean) state.getValue();
                state.setValue(Boolean.valueOf(!b));
                break;
            }
            case 4: {
                final MutableState state3 = this.state;
                final boolean b2 = (Boolean) state3.getValue();
                state3.setValue(Boolean.valueOf(!b2));
                break;
            }
            case 23: {
                final MutableState state10 = this.state;
                final boolean b3 = (Boolean) state10.getValue();
                state10.setValue(Boolean.valueOf(!b3));
                break;
            }
            case 19: {
                Boolean state12 = false;
                this.state.setValue(state12);
                break;
            }
            case 13: {
                Boolean state9 = true;
                this.state.setValue(state9);
                break;
            }
            case 22:
                this.state.setValue(null);
                break;
            case 11: {
                Boolean state11 = false;
                this.state.setValue(state11);
                break;
            }
            case 18: {
                Boolean state16 = true;
                this.state.setValue(state16);
                break;
            }
            case 5: {
                // Copies the current collection into a new list, so the old value is left as it
                // was and setValue receives a different object. For example, an empty list becomes
                // a one-element list.
                final java.util.List mutableList = CollectionsKt.toMutableList((Collection) this.state.getValue());
                mutableList.add(new TextFieldValue(null, 7, 0L));
                this.state.setValue(mutableList);
                break;
            }
            case 7:
                this.state.setValue(null);
                break;
            case 12: {
                Boolean state14 = false;
                this.state.setValue(state14);
                break;
            }
            case 27: {
                Boolean state17 = true;
                this.state.setValue(state17);
                break;
            }
            case 25: {
                Boolean state13 = true;
                this.state.setValue(state13);
                break;
            }
            case 14: {
                Boolean state15 = false;
                this.state.setValue(state15);
                break;
            }
            case 15: {
                Boolean state18 = true;
                this.state.setValue(state18);
                break;
            }
            case 6:
                // Wraps the stored Function1 in a new LazyListIntervalContent and returns it, with
                // no write to the state.
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 10:
                // Returns the stored ScrollPosition as is; a value of another type fails the cast.
                return (ScrollPosition) this.state.getValue();
            case 20: {
                Boolean state4 = true;
                this.state.setValue(state4);
                break;
            }
            case 21: {
                Boolean state1 = false;
                this.state.setValue(state1);
                break;
            }
            case 16: {
                Boolean state19 = false;
                this.state.setValue(state19);
                break;
            }
            case 17: {
                Boolean state20 = true;
                this.state.setValue(state20);
                break;
            }
            case 24: {
                Boolean cast2 = false;
                this.state.setValue(cast2);
                break;
            }
            case 26: {
                Boolean cast3 = true;
                this.state.setValue(cast3);
                break;
            }
            case 28:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        // Reached by every kind except 6 and 10.
        return Unit.INSTANCE;
    }
}
