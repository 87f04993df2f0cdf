/*
 * Three-argument coroutine lambda that returns the picker arguments from an intent event, ignoring
 * its first argument. invoke builds a fresh instance bound to the given continuation and stores
 * the event in state. It then runs invokeSuspend, which rethrows a failed result before reading
 * the intent.
 */
package cz.pridador.base.shoppinglist.viewmodel.picker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import app.mvi.IntentEvent;
import kotlin.Unit;

/** Suspend lambda that extracts the picker arguments from the view-initialized intent. */
public final class PickerArgsInitLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent state;

    public PickerArgsInitLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        IntentEvent intentEvent1 = (IntentEvent) object1;
        Continuation continuation = (Continuation) object2;
        PickerArgsInitLambda pickerArgsInitLambda0 = new PickerArgsInitLambda(3, continuation);
        pickerArgsInitLambda0.state = intentEvent1;
        return pickerArgsInitLambda0.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        IntentEvent object1 = this.state;
        kotlin.ResultKt.throwOnFailure(object0);
        // The cast assumes the event holds the view-initialized picker intent; any other intent
        // type throws ClassCastException.
        return ((ShoppingListPickerIntent.OnViewInitialized) object1.intent).getPickerArgs();
    }

    public PickerArgsInitLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
