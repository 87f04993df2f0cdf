/*
 * Turns a shopping-list product into the result of an action-resolving use case, as a two-argument
 * suspend function that returns without suspending. create copies the interactor and view model
 * into a new instance and stores the product there, and invoke runs that instance at once. The
 * product feeds both the action and the source flow the use case is applied to.
 */
package app.cart.flow;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import app.auth.form.ActionResolvingTransformer;
import app.dynamicform.effects.ActionLambda;
import app.mvi.UseCaseExtensionsKt;
import flow.IndexedFlow;
import actionresolving.ActionResolvingProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import ui.PickerState;

public final class ShoppingListProductCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object product;
    public final ActionResolvingProvider interactor;
    public final CartContentViewModel viewModel;

    public ShoppingListProductCollector(ActionResolvingProvider interactor, CartContentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.interactor = interactor;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShoppingListProductCollector shoppingListProductCollector = new ShoppingListProductCollector(this.interactor, this.viewModel, continuation);
        shoppingListProductCollector.product = obj;
        return shoppingListProductCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ShoppingListProduct; a different type fails the cast.
        return ((ShoppingListProductCollector) create((ShoppingListProduct) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShoppingListProduct product = (ShoppingListProduct) this.product;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // One action object is shared by the picker state and both pagination slots, so all three
        // act on the same product.
        ActionLambda action = new ActionLambda(this.viewModel, 21, product);
        app.flow3.BuilderFlow productFlow = new app.flow3.BuilderFlow(1, product);
        IndexedFlow indexedFlow = new IndexedFlow(productFlow, 1);
        PickerState pickerState = new PickerState(9, action);
        CartContentViewModel cartContentViewModel = this.viewModel;
        CartContentViewModel cartContentViewModel2 = this.viewModel;
        // The two PaginationSlot instances get the same view model and action and differ only in
        // their last argument, 0 or 1; applyUseCase gets null as its last argument and its return
        // value is the result.
        return UseCaseExtensionsKt.applyUseCase(indexedFlow, new ActionResolvingTransformer(this.interactor, pickerState, new PaginationSlot(cartContentViewModel, action, 0), new PaginationSlot(cartContentViewModel2, action, 1)), null);
    }
}
