/*
 * Holds reducers that each take one screen's view state and return a copy carrying a one-shot
 * success, error or info message, with the progress dialog turned off. Each class captures its
 * text and side effect at construction, so an instance can be applied to a state later. The
 * classes differ in how they treat null: a null payload becomes an empty one-shot event, while a
 * null side effect either keeps the state's current one or is written as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.operators2

import app.mvi.OneShotEvent
import app.mvi.SuccessMessage
import app.resource.LocalizedText
import app.productdetail.flow.ProductDetailViewState
import app.wizard.effects.AppRatingViewState
import app.dynamicform.effects.DynamicFormViewState
import app.ui.message.ErrorEventMessage
import app.ui.message.InfoEventMessage
import app.ui.message.SuccessEventMessage
import changepassword.state.ChangePasswordViewState
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Both arguments are non-null, so the incoming state's side effect is always overwritten.
 */
class RegisterBririNo(
    private val payload: LocalizedText,
    private val sideEffect: SideEffect,
) : Function1<RegisterViewState, RegisterViewState> {

    /**
     * Always wraps the payload in a success message and hides the progress dialog.
     */
    override fun invoke(state: RegisterViewState): RegisterViewState {
        return state.copy(
            message = OneShotEvent(
                SuccessEventMessage(payload, null)
            ),
            sideEffect = sideEffect,
            progressDialogVisible = false
        )
    }
}

/**
 * Sets the same fields as RegisterBririNo. Only the message type differs.
 */
class ErrorMessageModifier(
    private val messageText: LocalizedText,
    private val sideEffect: SideEffect
) : Function1<RegisterViewState, RegisterViewState> {

    override fun invoke(state: RegisterViewState): RegisterViewState {
        return state.copy(
            message = OneShotEvent(
                ErrorEventMessage(messageText, null)
            ),
            sideEffect = sideEffect,
            progressDialogVisible = false
        )
    }
}

class ProductDetailBririNo(
    private val payload: LocalizedText?,
    private val sideEffect: SideEffect?,
) : Function1<ProductDetailViewState, ProductDetailViewState> {

    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // A null payload still replaces the previous message with OneShotEvent(null). A null side
        // effect keeps the state's current one, so null for both changes only the message and the
        // dialog flag.
        return state.copy(
            message = payload?.let { OneShotEvent(SuccessEventMessage(payload, null)) } ?: OneShotEvent(null),
            progressDialogVisible = false,
            sideEffect = sideEffect ?: state.sideEffect
        )
    }
}

/**
 * Also requests the keyboard be hidden; the success message is always built.
 */
class ChangePasswordResetBririNo(
    private val payload: LocalizedText,
    private val sideEffect: SideEffect,
) : Function1<ChangePasswordViewState, ChangePasswordViewState> {
    /**
     * The side effect is non-null, so it always replaces the state's one.
     */
    override fun invoke(state: ChangePasswordViewState): ChangePasswordViewState = state.copy(
        hideKeyboard = OneShotEvent(Unit),
        message = OneShotEvent(SuccessEventMessage(payload, null)),
        progressDialogVisible = false,
        sideEffect = sideEffect
    )
}

/**
 * Unlike the reset reducer, the payload may be null, and the keyboard is left alone.
 */
class ChangePasswordInfoBririNo(
    private val payload: LocalizedText?,
    private val sideEffect: SideEffect,
) : Function1<ChangePasswordViewState, ChangePasswordViewState> {
    override fun invoke(state: ChangePasswordViewState): ChangePasswordViewState = state.copy(
        message = payload?.let { OneShotEvent(InfoEventMessage(payload, null)) } ?: OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = sideEffect
    )
}

/**
 * Null handling matches ProductDetailBririNo.
 */
class DynamicFormModifier(
    private val payload: LocalizedText?,
    private val sideEffect: SideEffect?,
) : Function1<DynamicFormViewState, DynamicFormViewState> {

    override fun invoke(state: DynamicFormViewState): DynamicFormViewState {
        return state.copy(
            message = payload?.let { OneShotEvent(SuccessEventMessage(payload, null)) } ?: OneShotEvent(null),
            progressDialogVisible = false,
            sideEffect = sideEffect ?: state.sideEffect
        )
    }
}

/**
 * The side effect comes before the payload here, the reverse of the other reducers, so positional
 * calls must follow this order.
 */
class AppRatingSuccessBririNo(
    private val sideEffect: SideEffect?,
    private val payload: LocalizedText?,
) : Function1<AppRatingViewState, AppRatingViewState> {

    override fun invoke(state: AppRatingViewState): AppRatingViewState {
        // A null side effect is stored as is rather than falling back to the old value. The
        // progress dialog flag is not touched.
        return state.copy(
            ratingSentNavCommand = sideEffect,
            message = OneShotEvent(payload?.let { SuccessEventMessage(payload, null) }),
            confirmationState = SuccessMessage()
        )
    }
}
