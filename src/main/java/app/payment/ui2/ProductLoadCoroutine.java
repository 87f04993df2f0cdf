/*
 * Suspend lambda that, when started in a CoroutineScope, starts two pieces of work in that scope
 * and returns without suspending itself. It collects the upstream flow through LazyUtils.launchIn
 * with a SuspendTask that shares errorRef and sink, and launches a SuspendActionLambda that shares
 * storage, scope, settings and sink, so both write to the same sink. The launched action is a
 * child of the receiving scope.
 */
package app.payment.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.flow3.d_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.action.flow.SuspendActionLambda;
import app.ui.content.SuspendTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import bh1.LazyUtils;
import kotlin.ResultKt;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import u7.y_2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;

public final class ProductLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ y_2 storage;

    public final /* synthetic */ d_2 scope;

    public final /* synthetic */ SheetState settings;

    public final /* synthetic */ MutableStateFlow sink;

    public final /* synthetic */ Flow upstream;

    public final /* synthetic */ AtomicReference errorRef;

    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back, so create must run
     * before invokeSuspend.
     */
    public Object result;

    public ProductLoadCoroutine(Flow flow, AtomicReference atomicReference, MutableStateFlow sink, y_2 storage, d_2 scope, SheetState settings, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
        this.errorRef = atomicReference;
        this.sink = sink;
        this.storage = storage;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start passes on the same captured references while each run gets
        // its own scope slot.
        ProductLoadCoroutine productLoadCoroutine = new ProductLoadCoroutine(this.upstream, this.errorRef, this.sink, this.storage, this.scope, this.settings, continuation);
        productLoadCoroutine.result = obj;
        return productLoadCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; a normal start passes Unit, which is otherwise
        // ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        LazyUtils.launchIn(this.upstream, coroutineScope, new SuspendTask(this.errorRef, this.sink, null, 7));
        // EmptyCoroutineContext and CoroutineStart.DEFAULT keep the scope's own context and
        // schedule the action at once.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(this.storage, this.scope, this.settings, this.sink, null, 21));
        return Unit.INSTANCE;
    }
}
