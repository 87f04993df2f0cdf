/*
 * Adapts one-argument UI callbacks to the function field, with the behaviour chosen by id. Most
 * ids cast the argument, may wrap it in a ProductDetailIntent, an OblaVelIntent or an
 * ActionNavReference, forward it, and return Unit. Ids 12 and 13 instead act as reducers over
 * PersonalDataViewState: they pass part of the state through function and return a copy of the
 * state. Ids up to 25 assert function with !!, while ids 26 and above skip the call when it is
 * null.
 */
package app.productdetail.ui

import app.mvi.SuccessResult
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import app.personaldata.PersonalDataViewState
import app.serialization.StickerIconModel
import app.state.BooleanStateItem
import app.state.StateItem
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.account.model.user.data.UserBasicFormData
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralShare
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.RedirectParams

class DetailClickLambda(
    val function: ((Any?) -> Any?)?,
    val id: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (id) {
            // Ids 0 to 3 wrap the argument in a ProductDetailIntent. An argument of the wrong type
            // throws ClassCastException at the cast, before function is touched.
            0 -> function!!(ProductDetailIntent.OnStickerClicked(arg as StickerIconModel))
            1 -> function!!(ProductDetailIntent.OnImageChanged(arg as Int))
            2 -> function!!(ProductDetailIntent.OnImageClicked(arg as GalleryImage))
            3 -> function!!(ProductDetailIntent.OnPromoClicked(arg as ProductPromo))
            4 -> function!!(arg as String)
            5 -> {
                // The item must be a BooleanStateItem, and only its current value is forwarded,
                // not the item itself.
                val item = arg as StateItem
                function!!((item as BooleanStateItem).value())
            }
            6 -> function!!(arg as String)
            7 -> function!!(arg as Boolean)
            8 -> function!!(arg as String)
            9 -> function!!(arg as String)
            10 -> function!!(ActionNavReference(arg as AppAction))
            11 -> function!!(arg as NavigationReference)
            12 -> {
                val state = arg as PersonalDataViewState
                // If dataOrNull yields null, the state comes back with its content unchanged and
                // function is never called. Otherwise only basicForm is replaced by function's
                // result, and the content is rewrapped as a SuccessResult.
                var content = state.contentState
                val data = content.dataOrNull() as UserDataContentState?
                if (data != null) {
                    val basicForm = data.basicForm
                    val updated = data.copy(basicForm = function!!(basicForm) as UserBasicFormData)
                    content = SuccessResult(updated)
                }
                return state.copy(contentState = content)
            }
            13 -> {
                val state2 = arg as PersonalDataViewState
                val authUserWeb = state2.user
                // A null user stays null without calling function. A non-null user is replaced by
                // function's result, or kept as before if that result is null.
                val newUser = authUserWeb?.let { function!!(it) as AuthUserWeb? } ?: authUserWeb
                return state2.copy(user = newUser)
            }
            // Ids 14 to 23 build OblaVelIntents. Login and register accept a null RedirectParams,
            // and ids 16 and 18 produce the same navigation intent.
            14 -> function!!(OblaVelIntent.OnLoginClicked(arg as RedirectParams?))
            15 -> function!!(OblaVelIntent.OnShareClicked(arg as OblaVelReferralShare))
            16 -> function!!(OblaVelIntent.OnNavigationClicked(arg as NavigationReference))
            17 -> function!!(OblaVelIntent.OnRegisterClicked(arg as RedirectParams?))
            18 -> function!!(OblaVelIntent.OnNavigationClicked(arg as NavigationReference))
            19 -> function!!(OblaVelIntent.OnUpdateSubscriptionClicked(arg as AppAction))
            20 -> function!!(OblaVelIntent.OnCancelSubscriptionClicked(arg as AppAction))
            21 -> function!!(OblaVelIntent.OnBuySubscriptionClicked(arg as AppAction))
            22 -> function!!(OblaVelIntent.OnPremiumPageClicked(arg as AppAction))
            23 -> function!!(OblaVelIntent.OnInvoiceClicked(arg as AppAction))
            // Ids 10, 24 and 25 all forward an AppAction wrapped as an ActionNavReference.
            24 -> function!!(ActionNavReference(arg as AppAction))
            25 -> function!!(ActionNavReference(arg as AppAction))
            26 -> {
                // From id 26 on, a null function makes the call a no-op. Any id above 28 falls
                // into else and still expects a Boolean.
                val value = arg as Boolean
                function?.invoke(value)
            }
            27 -> {
                val text = arg as String
                function?.invoke(text)
            }
            28 -> {
                val value = arg as Boolean
                function?.invoke(value)
            }
            else -> {
                val value = arg as Boolean
                function?.invoke(value)
            }
        }
        // Every non-reducer branch discards function's result and returns Unit.
        return Unit
    }
}
