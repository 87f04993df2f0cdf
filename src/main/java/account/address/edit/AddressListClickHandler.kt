/*
 * Turns one untyped callback into one of several address-list actions, chosen by the index fixed
 * at construction. Each invoke casts the incoming value to the type its action needs. It then
 * either sends an AddressListIntent to the view model's onIntent and returns Unit, or builds a
 * state-updater object from the value and a constant and returns the result of updateState called
 * with the view model and that updater.
 */
package account.address.edit

import addresses.StateUpdater
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import errors.ErrorInfo
import errorstate.ErrorStateUpdater
import app.flow5.ErrorBririNo
import app.complaint.detail.LoadingStateUpdater
import cart.content.ui.StateMappingFunction
import app.mvi.updateState
import app.buyback3.SideEffectBririNo
import app.resource.LocalizedText
import app.cart2.BririNo

/**
 * Forwards address list events to the view model; [index] selects which event
 * or state update is produced.
 */
public class AddressListClickHandler(val field: AddressListViewModel, val index: Int) : (Any?) -> Any? {
   public override operator fun invoke(value: Any?): Any? {
      // Indexes 0–4 and 15–18 send intents, while 5–14 build updaters. For example, index 16
      // behaves exactly like index 1, and index 3 like index 18.
      when (index) {
         0 -> {
            // The cast is non-null, so a null or differently typed value throws here before any
            // intent is sent; the same holds for the other non-null casts below.
            field.onIntent(AddressListIntent.OnAddressClicked(value as UserDeliveryAddress))
            return Unit
         }
         1 -> {
            field.onIntent(AddressListIntent.OnEditClicked(value as UserDeliveryAddress))
            return Unit
         }
         2 -> {
            field.onIntent(AddressListIntent.OnRemoveClicked(value as UserDeliveryAddress))
            return Unit
         }
         3 -> {
            // This cast is nullable, so a null value is accepted and forwarded as the login
            // intent's argument.
            field.onIntent(AddressListIntent.OnLoginClicked(value as RedirectParams?))
            return Unit
         }
         4 -> {
            field.onIntent(AddressListIntent.OnRegisterClicked(value as RedirectParams?))
            return Unit
         }
         // Unlike the intent branches, this returns whatever updateState yields instead of Unit.
         // The list is cast only to List<*>, so its element type is not checked here.
         5 -> return updateState(field, StateUpdater(value as List<*>, 12))
         6 -> return updateState(field, ErrorBririNo(11, value as Throwable))
         // The nullable ZipInfo cast lets null through to the updater.
         7 -> return updateState(field, BririNo(25, value as ZipInfo?))
         8 -> {
            value as LocalizedText
            return updateState(field, StateMappingFunction(10))
         }
         // Cases 9 and 11 build the same updater type and differ only in the constant, 6 versus 7.
         9 -> return updateState(field, SideEffectBririNo(value as SideEffect?, 6))
         // Cases 10, 12 and 14 differ only in the constant passed with the ErrorInfo: 16, 15 and
         // 14.
         10 -> return updateState(field, ErrorStateUpdater(value as ErrorInfo, 16))
         11 -> return updateState(field, SideEffectBririNo(value as SideEffect?, 7))
         12 -> return updateState(field, ErrorStateUpdater(value as ErrorInfo, 15))
         13 -> return updateState(field, LoadingStateUpdater(value as LocalizedText, 18))
         14 -> return updateState(field, ErrorStateUpdater(value as ErrorInfo, 14))
         15 -> {
            field.onIntent(AddressListIntent.OnAddressClicked(value as UserDeliveryAddress))
            return Unit
         }
         16 -> {
            field.onIntent(AddressListIntent.OnEditClicked(value as UserDeliveryAddress))
            return Unit
         }
         17 -> {
            field.onIntent(AddressListIntent.OnRemoveClicked(value as UserDeliveryAddress))
            return Unit
         }
         18 -> {
            field.onIntent(AddressListIntent.OnLoginClicked(value as RedirectParams?))
            return Unit
         }
         else -> {
            // Reached for index 19 and for every index that no branch above matches, including
            // negative values; all of them send the register intent.
            field.onIntent(AddressListIntent.OnRegisterClicked(value as RedirectParams?))
            return Unit
         }
      }
   }
}
