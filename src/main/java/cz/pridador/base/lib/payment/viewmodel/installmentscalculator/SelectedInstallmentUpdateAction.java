/*
 * Derives InstallmentsInputParams for the currently selected installment. invoke binds the first
 * Pair as the state holder and the second as the intent holder. invokeSuspend then finds the first
 * selected InstallmentOption in the view state's calculator data and follows its details to the
 * update action's form. It combines that form with the context data of the initialization intent,
 * or returns null when any link in that chain is missing.
 */
package cz.pridador.base.lib.payment.viewmodel.installmentscalculator;

import app.cache.KeyedItemList;

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentProductDetails;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;

import app.installments.InstallmentsInputParams;

import app.shop.emit.InstallmentsCalculatorViewState;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SelectedInstallmentUpdateAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First argument of invoke; only its second element, the InstallmentsCalculatorViewState, is
     * read.
     */
    public Pair stateHolder;
    /**
     * Second argument of invoke; only its first element, the OnViewInitialized intent, is read.
     */
    public Pair intentHolder;

    public SelectedInstallmentUpdateAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        SelectedInstallmentUpdateAction selectedInstallmentUpdateAction = new SelectedInstallmentUpdateAction(3, continuation);
        selectedInstallmentUpdateAction.stateHolder = first;
        selectedInstallmentUpdateAction.intentHolder = second;
        return selectedInstallmentUpdateAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InstallmentsCalculatorViewState installmentsCalculatorViewState = (InstallmentsCalculatorViewState) this.stateHolder.getSecond();
        InstallmentsCalculatorIntent.OnViewInitialized onViewInitialized = (InstallmentsCalculatorIntent.OnViewInitialized) this.intentHolder.getFirst();
        InstallmentCalculatorState installmentCalculatorState = installmentsCalculatorViewState.getCalculatorInfo().getData();
        // When getData returns null, the search below is skipped and the method ends up returning
        // null.
        KeyedItemList installmentOptions = installmentCalculatorState != null ? installmentCalculatorState.getInstallmentOptions() : null;
        InstallmentOption installmentOption = null;
        if (installmentOptions != null) {
            // The KeyedItemList is read through the java.util.List interface so that options can
            // be fetched by index.
            java.util.List items = installmentOptions;
            int size = items.size();
            // first option marked as selected
            for (int i = 0; i < size; i++) {
                InstallmentOption candidate = (InstallmentOption) items.get(i);
                if (candidate.isSelected()) {
                    installmentOption = candidate;
                    // The loop stops at the first match, so if options 0 and 2 are both selected,
                    // option 0 wins. With no option selected, installmentOption stays null.
                    break;
                }
            }
        }
        Form form = null;
        if (installmentOption != null) {
            InstallmentProductDetails details = installmentOption.getDetails$main();
            AppAction updateInstallmentAction = details != null ? details.getUpdateInstallmentAction() : null;
            if (updateInstallmentAction != null) {
                form = updateInstallmentAction.getForm();
            }
        }
        // A null form results from any of these: no options, no selected option, missing details,
        // or a missing update action. Each yields null rather than params.
        if (form == null) {
            return null;
        }
        // For example, a selected option whose update action carries form F, seen with intent
        // context data C, yields params built from C and F.
        return new InstallmentsInputParams(onViewInitialized.getContextData(), form);
    }

    public SelectedInstallmentUpdateAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
