/*
 * Collects String values from a flow and writes each one into the captured ChatArchiveState
 * through its static updateText. Both branches are identical and return Unit without suspending.
 */
package app.delivery.ui;

import kotlinx.coroutines.flow.FlowCollector;
import chat.ChatArchiveState;

import kotlin.Unit;

public final class StringEmitter implements FlowCollector {
    public final ChatArchiveState $state;
    public final int switching_field;

    public StringEmitter(ChatArchiveState chatArchiveState, int switchingField) {
        this.switching_field = switchingField;
        this.$state = chatArchiveState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                // Values must be Strings or null; anything else fails the cast before the state is
                // touched.
                ChatArchiveState.updateText(this.$state, (String) value);
                return Unit.INSTANCE;
            default:
                ChatArchiveState.updateText(this.$state, (String) value);
                return Unit.INSTANCE;
        }
    }
}
