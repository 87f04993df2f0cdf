/*
 * Collects SideEffect values from a flow and executes each one against a FragmentCommand built
 * around the captured fragment. Both switching_field branches do the same work and return Unit
 * without suspending.
 */
package app.delivery.ui;

import cz.pridador.base.utils.navigation.command.SideEffect;

import kotlinx.coroutines.flow.FlowCollector;
import navigation.FragmentCommand;
import kotlin.Unit;

public final class SideEffectEmitter implements FlowCollector {
    public final androidx.fragment.app.Fragment $host;
    public final int switching_field;

    public SideEffectEmitter(androidx.fragment.app.Fragment host, int switchingField) {
        this.switching_field = switchingField;
        this.$host = host;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.switching_field) {
            // A new FragmentCommand is made for each value, and a value that is not a SideEffect
            // fails the cast with ClassCastException.
            case 0:
                ((SideEffect) value).execute(new FragmentCommand(this.$host));
                return Unit.INSTANCE;
            default:
                ((SideEffect) value).execute(new FragmentCommand(this.$host));
                return Unit.INSTANCE;
        }
    }
}
