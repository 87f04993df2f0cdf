/*
 * Resets the orders view model before an archived-order form is shown. The active-orders state
 * drops to Idle unless a load is running, and the form state is cleared to null. The form
 * pagination is then replaced with a page that submits through the form service and maps
 * ArchiveOrder responses to Order.Archive. invoke builds a fresh instance through create and runs
 * invokeSuspend, which finishes without suspending.
 */
package app.commodity.manuals;

import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.utils.action.model.data.Pagination;
import cz.pridador.base.utils.repository.model.data.ResourceState;

import app.form.FormService;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicReference;

public final class ArchiveOrderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrdersViewModel $viewModel;

    public ArchiveOrderAction(OrdersViewModel ordersViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = ordersViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ArchiveOrderAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArchiveOrderAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine resumed with is a failure; on a normal start it is
        // Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        OrdersViewModel ordersViewModel = this.$viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableState = ordersViewModel.activeOrdersState;
        Object value;
        ResourceState resourceState;
        // Keep a running load, otherwise reset to idle
        do {
            value = mutableState.getValue();
            resourceState = (ResourceState) value;
            if (!(resourceState instanceof ResourceState.Loading)) {
                resourceState = null;
            }
            if (resourceState == null) {
                resourceState = ResourceState.Idle.INSTANCE;
            }
        } while (!mutableState.compareAndSet(value, resourceState));
        kotlinx.coroutines.flow.MutableStateFlow mutableState2 = ordersViewModel.formState;
        Object value2;
        // Uses the same retry loop, but the new value is always null, whatever the previous form
        // state was.
        do {
            value2 = mutableState2.getValue();
        } while (!mutableState2.compareAndSet(value2, null));
        AtomicReference atomicReference = ordersViewModel.formPagination;
        FormService formService = ordersViewModel.formApiService;
        ArchiveOrderMapping archiveOrderMapping = new ArchiveOrderMapping(1, 0, Order.Companion.class, Order.Companion, "invoke",
                "invoke(Lcz/pridador/base/api/order/api/model/response/ArchiveOrder;)Lcz/pridador/base/api/order/api/model/data/Order$Archive;");
        // The mapping names Order.Companion.invoke, which takes an ArchiveOrder and returns an
        // Order.Archive; the page object previously held in formPagination is dropped.
        atomicReference.set(new Pagination.AppFormPage<>(new FormSubmitLambda(formService, null), archiveOrderMapping));
        return kotlin.Unit.INSTANCE;
    }
}
