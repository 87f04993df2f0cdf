/*
 * Suspend lambda that, when started in a CoroutineScope, launches two child coroutines in that
 * scope and then finishes without suspending. create copies the four captured dependencies into a
 * new instance and stores the scope in L$0. invoke calls create and then runs invokeSuspend, which
 * reads the scope back from L$0.
 */
package app.announcement.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.scope.CoroutineBuilders;
import app.coroutines.scope.CoroutineScope;
import app.flow3.LoadNoticeFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.mainscreen.ActionHandler;
import app.pricedrop.PriceDropScreenTracker;
import kotlin.ResultKt;
import app.ui3.DiscountVoucherInputContinuation;

import androidx.compose.ui.unit.Density;

public final class LoadNoticeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AnnouncementView viewModel;
    public final ActionHandler repository;
    public final DiscountVoucherInputContinuation client;
    public final Density store;
    
    public LoadNoticeCoroutine(final AnnouncementView viewModel, final ActionHandler repository, final DiscountVoucherInputContinuation client, final Density store, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.repository = repository;
        this.client = client;
        this.store = store;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        
        final LoadNoticeCoroutine loadNoticeCoroutine = new LoadNoticeCoroutine(this.viewModel, this.repository, this.client, this.store, continuation);
        loadNoticeCoroutine.L$0 = l$0;
        return loadNoticeCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadNoticeCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the lambda is resumed with a failed result, before either child
        // is launched.
        kotlin.ResultKt.throwOnFailure(o);
        // The two launches start in this order: the first receives only viewModel, and the second
        // receives viewModel together with repository, client and store.
        CoroutineBuilders.launch(coroutineScope, null, new PriceDropScreenTracker(this.viewModel, null, 14), 3);
        CoroutineBuilders.launch(coroutineScope, null, new LoadNoticeFlow(this.viewModel, this.repository, this.client, this.store, null), 3);
        return Unit.INSTANCE;
    }
}
