/*
 * Suspend lambda taking a Boolean that produces a reducer on a DiscussionWriteViewModel. One class
 * serves two behaviours chosen by variant. The flow runs from invoke, to create (which builds a
 * fresh instance holding the unboxed Boolean), to invokeSuspend. invokeSuspend returns
 * BaseViewModel.createReducer with a CrossSellStateLambda built from that Boolean and a code: 4
 * for variant 0, 5 otherwise.
 */
package app.discussion.write;

import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel;
import app.crosssell.ui.CrossSellStateLambda;
import app.mvi.BaseViewModel;

public final class WriteDiscussionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    /**
     * Only 0 is tested. Any other value follows the default branches.
     */
    public final int variant;
    public final DiscussionWriteViewModel viewModel;

    public WriteDiscussionEffect(DiscussionWriteViewModel viewModel, kotlin.coroutines.Continuation continuation, int variant) {
        // Arity 2 matches the Function2 contract: the Boolean argument and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int variant = this.variant;
        DiscussionWriteViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                WriteDiscussionEffect effect = new WriteDiscussionEffect(viewModel, continuation, 0);
                // Unboxing throws NullPointerException if obj is null. The cast throws
                // ClassCastException if obj is not a Boolean.
                effect.value = ((Boolean) obj).booleanValue();
                return effect;
            default:
                // Any non-zero variant is rebuilt as 1 here. For example, variant 7 yields a copy
                // with variant 1, which still takes the default branches.
                WriteDiscussionEffect effect2 = new WriteDiscussionEffect(viewModel, continuation, 1);
                effect2.value = ((Boolean) obj).booleanValue();
                return effect2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Boolean bool = (Boolean) obj;
        // The cast fails early on a non-Boolean argument, and the unboxing on a null one.
        bool.booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (variant) {
            case 0:
                // Each call works on a new instance, so the value field of this object is never
                // overwritten.
                return ((WriteDiscussionEffect) create(bool, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((WriteDiscussionEffect) create(bool, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        DiscussionWriteViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                boolean value = this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If obj is a failed Result, its exception is rethrown before any reducer is
                // built.
                kotlin.ResultKt.throwOnFailure(obj);
                // Example: variant 0 with value true returns createReducer(viewModel,
                // CrossSellStateLambda(true, 4)).
                return BaseViewModel.createReducer(viewModel, new CrossSellStateLambda(value, 4));
            default:
                boolean value2 = this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The same path as variant 0, but with code 5. For example, false gives
                // CrossSellStateLambda(false, 5).
                return BaseViewModel.createReducer(viewModel, new CrossSellStateLambda(value2, 5));
        }
    }
}
