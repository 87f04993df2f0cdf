/*
 * Wraps an upstream flow so that each collector it is given is itself wrapped in a
 * ProductPickerCollector bound to the cart view model and navigation router. The index picks the
 * picker's mode: 0 for index 0 and 1 for any other value.
 */
package app.cart.flow;

import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import navigation.ShoppingListNavigationRouter;

public final class FilteringFlowCollector implements Flow {
    public final int index;
    public final Flow upstream;
    public final CartContentViewModel viewModel;
    public final ShoppingListNavigationRouter resolver;

    public FilteringFlowCollector(Flow flow, CartContentViewModel cartContentViewModel, ShoppingListNavigationRouter shoppingListNavigationRouter, int i) {
        this.index = i;
        this.upstream = flow;
        this.viewModel = cartContentViewModel;
        this.resolver = shoppingListNavigationRouter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new ProductPickerCollector(flowCollector, this.viewModel, this.resolver, 0), continuation);
                // A finished collect is reported as Unit; only the suspension marker is passed
                // through, so the caller can resume later.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            default:
                // Every index other than 0 lands here, e.g. index 7 also builds the picker with
                // mode 1.
                Object collect2 = this.upstream.collect(new ProductPickerCollector(flowCollector, this.viewModel, this.resolver, 1), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
        }
    }
}
