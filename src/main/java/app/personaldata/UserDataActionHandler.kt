/*
 * Dispatches one callback argument to the personal data view model, according to an integer kind
 * fixed at construction. Most kinds cast the argument to the type that kind expects, wrap it in a
 * tagged reducer object and return the result of updateState. Kind 3 sends a student card intent
 * instead. Kinds 12, 13 and every other value treat the argument as a three-argument function.
 * They wrap it in a ValidatedFieldUpdater and return a wrapper rather than updating state.
 */
package app.personaldata

import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.lib.account.model.user.data.UserData
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.navigation.command.SideEffect
import app.productdetail.ui.IntentForwardingFunction
import app.intent.payment.MultiInvokeFunction1
import additionalservices.view.SideEffectStateReducer
import additionalservices.view.ValueStateReducer
import app.resourcestate.ResourceStateBase
import app.box2box.actions.ScreenBririNo
import app.resource.LocalizedText
import app.auth.form.ActionDelegateTransformer
import app.auth.form.DelayedActionTransformer
import app.admin.login.StateUpdater
import app.address.form.PostalCodeValidator

/**
 * Routes the personal data screen's callbacks, selected by [kind], to the view model.
 */
class UserDataActionHandler(
    private val viewModel: PersonalDataViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The generic function casts are unchecked. An input of the wrong type for its kind throws
     * ClassCastException at the cast or when the function is later invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> viewModel.updateState(StateUpdater(22, input as UserData))
            1 -> viewModel.updateState(SideEffectReducer(input as SideEffect, 0))
            2 -> viewModel.updateState(ScreenBririNo(input as LocalizedText, 11))
            3 -> {
                viewModel.onIntent(PersonalDataIntent.OnStudentCardChanged(input as UserStudentCard))
                // This kind's result is the view model's intentResult, read right after onIntent,
                // not a value from updateState.
                viewModel.intentResult
            }
            4 -> viewModel.updateState(ValueStateReducer(input as ResourceStateBase, 10))
            5 -> {
                val phone = input as PhoneFormFieldState
                // Only this kind also hands the view model itself to the wrapper, along with the
                // phone field state.
                viewModel.updateState(MultiInvokeFunction1(viewModel, 13, phone))
            }
            // Kinds 2, 6, 7 and 8 all use ScreenBririNo and differ only in the tag passed.
            6 -> viewModel.updateState(ScreenBririNo(input as LocalizedText, 14))
            7 -> viewModel.updateState(ScreenBririNo(input as LocalizedText, 12))
            8 -> viewModel.updateState(ScreenBririNo(input as LocalizedText, 13))
            9 -> viewModel.updateState(SideEffectStateReducer(input as SideEffect, 29))
            // Kinds 10 and 11 forward the caller's function unchanged and differ only in tag, 12
            // versus 13.
            10 -> viewModel.updateState(IntentForwardingFunction(input as Function1<Any?, Any?>, 12))
            11 -> viewModel.updateState(IntentForwardingFunction(input as Function1<Any?, Any?>, 13))
            // The ValidatedFieldUpdater tag does not follow the kind number: kind 12 gives 0, kind
            // 13 gives 2, and the fallback gives 1.
            12 -> ActionDelegateTransformer(
                ValidatedFieldUpdater(viewModel, input as Function3<Any?, Any?, Any?, Any?>, 0)
            )
            // Any kind above 13, or negative, falls to the else branch and must receive a
            // three-argument function.
            13 -> PostalCodeValidator(
                ValidatedFieldUpdater(viewModel, input as Function3<Any?, Any?, Any?, Any?>, 2)
            )
            else -> DelayedActionTransformer(
                ValidatedFieldUpdater(viewModel, input as Function3<Any?, Any?, Any?, Any?>, 1)
            )
        }
}
