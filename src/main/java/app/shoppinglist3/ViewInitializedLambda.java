/*
 * Suspend lambda that forwards a view-initialized intent carrying a form to a shopping list view
 * model. create copies the captured model and form into a fresh instance, invoke runs that copy
 * with Unit as input, and invokeSuspend sends the intent and finishes without suspending.
 */
package app.shoppinglist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent;
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ViewInitializedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShoppingListViewModel viewModel;
    public final Form form;

    public ViewInitializedLambda(ShoppingListViewModel viewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.form = form;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewInitializedLambda(this.viewModel, this.form, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, otherwise these casts throw
        // ClassCastException.
        ViewInitializedLambda viewInitializedLambda = (ViewInitializedLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped, and Unit is returned because invokeSuspend always returns
        // Unit.
        viewInitializedLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the intent is only sent after a successful
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onIntent(new ShoppingListIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
