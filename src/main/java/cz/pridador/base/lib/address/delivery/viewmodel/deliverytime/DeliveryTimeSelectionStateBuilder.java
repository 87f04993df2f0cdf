/*
 * Rebuilds DeliveryOptionsState for the delivery time screen from the currently loaded delivery
 * items plus the city and zip of the OnViewInitialized intent. invoke copies the state pair and
 * the intent pair onto a fresh instance and runs invokeSuspend at once, with no suspension. The
 * items come from the DeliveryItemsProvider in the state pair's second slot. The result is null
 * unless both a delivery options form and a Selected suggest state are loaded; otherwise it
 * carries the form, the selected suggest and a flag derived from the cash-on-delivery choice.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliverytime;

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryOptions;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems;
import cz.pridador.base.utils.form.model.data.Form;

import app.mapper.intents.DeliveryItemsProvider;

import address.delivery.timeselection.DeliveryOptionsState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class DeliveryTimeSelectionStateBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair statePair;
    public Pair intentPair;

    public DeliveryTimeSelectionStateBuilder() {
        super(3, null);
    }

    public DeliveryTimeSelectionStateBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object statePair, Object intentPair, Object continuation) {
        DeliveryTimeSelectionStateBuilder deliveryTimeSelectionStateBuilder = new DeliveryTimeSelectionStateBuilder(3, (Continuation) continuation);
        deliveryTimeSelectionStateBuilder.statePair = (Pair) statePair;
        deliveryTimeSelectionStateBuilder.intentPair = (Pair) intentPair;
        return deliveryTimeSelectionStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The provider's items are read three times through getData, and each read tolerates null
        // data by yielding null.
        DeliveryItemsProvider deliveryItemsProvider = (DeliveryItemsProvider) this.statePair.getSecond();
        DeliveryTimeIntent.OnViewInitialized onViewInitialized = (DeliveryTimeIntent.OnViewInitialized) this.intentPair.getFirst();
        DeliveryTimeItems deliveryTimeItems = deliveryItemsProvider.items.getData();
        Form deliveryOptionsForm = deliveryTimeItems != null ? deliveryTimeItems.getDeliveryOptionsForm() : null;
        DeliveryTimeItems deliveryTimeItems2 = deliveryItemsProvider.items.getData();
        DeliverySuggestState deliverySuggestState = deliveryTimeItems2 != null ? deliveryTimeItems2.getDeliverySuggestState() : null;
        // Any suggest state other than Selected, including null, counts as no selection.
        DeliverySuggestState.Selected selected = deliverySuggestState instanceof DeliverySuggestState.Selected ? (DeliverySuggestState.Selected) deliverySuggestState : null;
        // Example: a loaded form whose suggest state is not Selected returns null rather than a
        // partial state.
        if (deliveryOptionsForm == null || selected == null) {
            return null;
        }
        DeliverySuggest deliverySuggest = selected.getDeliverySuggest();
        DeliveryTimeItems deliveryTimeItems3 = deliveryItemsProvider.items.getData();
        DeliveryOptions deliveryOptions = deliveryTimeItems3 != null ? deliveryTimeItems3.getDeliveryOptions() : null;
        // Missing delivery options count as cash on delivery selected. Example: options null gives
        // true, so false is passed on; options with cash on delivery not selected give false, so
        // true is passed on.
        boolean cashOnDeliverySelected = deliveryOptions == null || deliveryOptions.isCashOnDeliverySelected();
        boolean notCashOnDelivery = !cashOnDeliverySelected;
        // The fourth argument receives the negated cash-on-delivery flag, and the third stays null
        // as in the initial state factory.
        return new DeliveryOptionsState(deliveryOptionsForm, deliverySuggest, null, notCashOnDelivery, onViewInitialized.getDeliveryCity(), onViewInitialized.getDeliveryZip());
    }
}
