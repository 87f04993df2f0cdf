/*
 * Bundles many small, unrelated behaviours in one function object, with caseIndex choosing which
 * one runs: copying view states with a flag set or a field reset, checking whether a registration
 * form may be submitted, building string keys, and producing Compose fade and slide transitions.
 * Each case casts p1 to the type it expects, so a mismatched argument throws ClassCastException
 * rather than being ignored. The result is returned as Any?, so the caller must know which type
 * its index yields.
 */
package app.announcement2

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelProduct
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import sellelia.SelectDeliveryAddressViewState
import app.commodity.CommodityManualsViewState
import app.flow.operators2.RegisterViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.quickorder.flow.ScopeProvider
import app.util2.UtilityFunctions
import googlepay.proxy.GooglePayProxyViewState
import androidx.compose.animation.togetherWith
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.spring

// State modifiers and small mapping lambdas; caseIndex selects which one runs.
class BririNo(private val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Indices 29 and above, or negative ones, return p1 unchanged, with SideEffect.doNothing()
        // standing in when p1 is null.
        when(caseIndex){
            0 -> return (p1 as AnnouncementViewState).copy(progressDialogVisible = true)
            // Cases 1, 2 and 4 copy without changing any field, so the result equals p1 but is a
            // distinct instance.
            1 -> return (p1 as AnnouncementViewState).copy()
            2 -> return (p1 as AnnouncementViewState).copy()
            3 -> {
                // True when the registration form is complete enough to submit
                val data: RegisterContentState = p1 as RegisterContentState
                val email: FormFieldState = data.email
                val phone: PhoneFormFieldState = data.phone
                val password: FormFieldState = data.password
                val passwordConfirm: FormFieldState = data.passwordConfirm
                // Email and phone must be Valid, but password and confirmation only need to be not
                // Invalid. A password in some other state therefore passes as long as its value is
                // non-empty, and the confirmation's value is never checked for emptiness.
                return ((email.state is ValidationState.Valid) && (phone.state is ValidationState.Valid) && (password.state !is ValidationState.Invalid) && (!password.value.isEmpty()) && (passwordConfirm.state !is ValidationState.Invalid))
            }
            4 -> return (p1 as RegisterViewState).copy()
            5 -> return (p1 as RegisterViewState).copy(progressDialogVisible = true)
            6 -> return "payment"
            7 -> return UtilityFunctions.concatStringAndInt("product", (p1 as OblaVelProduct).id)
            // Returns the runtime class of the holder, not the holder itself.
            8 -> return (p1 as DataHolder<*>)::class
            9 -> return "product"
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            // Fades in over 220 ms with no delay, while the fade-out in case 14 lasts only 90 ms.
            13 -> return androidx.compose.animation.fadeIn(animationSpec = androidx.compose.animation.core.tween<Float>(durationMillis = 220, delayMillis = 0))
            14 -> return androidx.compose.animation.fadeOut(animationSpec = androidx.compose.animation.core.tween<Float>(durationMillis = 90))
            15 -> {
                val data: AnimatedContentTransitionScope<*> = p1 as AnimatedContentTransitionScope<*>
                // Slide direction 4 (Start) is used when c() is non-null, otherwise 5 (End).
                return if ((data.c() != null)) data.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start).togetherWith(data.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)) else data.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End).togetherWith(data.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End))
            }
            // The nullable cast lets null through, so it yields false instead of throwing; any
            // non-null value yields true.
            16 -> return ((p1 as ScopeProvider?) != null)
            17 -> return (p1 as CommodityManualsViewState).copy(progressDialogVisible = true)
            18 -> return (p1 as CommodityManualsViewState).copy(progressDialogVisible = true)
            19 -> return (p1 as GooglePayProxyViewState).copy(result = null)
            20 -> return Unit
            21 -> {
                (p1 as Function0<*>).invoke()
                return Unit
            }
            22 -> return Unit
            23 -> return Unit
            24 -> {
                val data = p1 as SelectDeliveryAddressViewState
                val state = data.state
                val items = state.dataOrNull()
                // When the state holds data, it is rewrapped as SuccessResult with searchLoading
                // set to true; a state without data is returned unchanged.
                return data.copy(state = if (items != null) SuccessResult((items as SelectDeliveryAddressItems).copy(searchLoading = true)) else state)
            }
            25 -> return (p1 as SelectDeliveryAddressViewState).copy(state = PrilaNorEmpty)
            // Cases 26 to 28 each replace the state with a fresh ErrorResult, dropping any items
            // already loaded.
            26 -> return (p1 as SelectDeliveryAddressViewState).copy(state = ErrorResult())
            27 -> return (p1 as SelectDeliveryAddressViewState).copy(state = ErrorResult())
            28 -> return (p1 as SelectDeliveryAddressViewState).copy(state = ErrorResult())
            else -> return p1 ?: SideEffect.doNothing()
        }
    }
}
