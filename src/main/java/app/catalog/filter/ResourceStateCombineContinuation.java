/*
 * Combines two resource states into one value for ProductFilterCombiner. When both are Success it
 * returns the combiner's callback applied to the second state's data; otherwise it returns the
 * reducer of the router's view model. invoke binds the two states to a fresh instance with the
 * same combiner and runs it at once, without suspending.
 */
package app.catalog.filter;

import cz.pridador.base.utils.repository.model.data.ResourceState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import app.mvi.BaseViewModel;

public final class ResourceStateCombineContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ProductFilterCombiner owner;

    public ResourceState state;
    public ResourceState otherState;

    public ResourceStateCombineContinuation(ProductFilterCombiner combiner, Continuation continuation) {
        super(3, continuation);
        this.owner = combiner;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ResourceState first = (ResourceState) object;
        ResourceState second = (ResourceState) object2;
        Continuation continuation = (Continuation) object3;
        ResourceStateCombineContinuation lambda = new ResourceStateCombineContinuation(this.owner, continuation);
        lambda.state = first;
        lambda.otherState = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResourceState first = this.state;
        ResourceState second = this.otherState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProductFilterCombiner combiner = this.owner;
        // The first state only has to be Success; its data is not passed on.
        if (first instanceof ResourceState.Success && second instanceof ResourceState.Success) {
            return combiner.callback.invoke(((ResourceState.Success) second).getData());
        }
        // Any pair where either side is not Success falls back to the view model's reducer,
        // reached through a cast to BaseViewModel.
        return ((BaseViewModel) combiner.router.viewModel).reducer;
    }

}
