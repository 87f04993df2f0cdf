/*
 * Groups many small one-argument functions in one class. The id given at construction picks the
 * branch of invoke. Each branch casts its argument to the type it expects and returns an updated
 * copy of that immutable state or a value derived from it. Passing an object of another type
 * throws ClassCastException, and any id above 28 runs the last branch.
 */
package watchdog.viewstate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import client.ClientBuilder
import components.ComponentModel
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.FinishCommand
import detail.DetailViewState
import dialog.DialogViewState
import edit.EditViewState
import form.FormViewState
import list.ListViewState
import lists.ItemKey
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import mvi.LoadingConfirmation
import order.OrderViewState
import settings.SettingsViewState
import texts.ConfirmOrderTexts

/**
 * Several small state modifiers and callbacks sharing one implementation; [id] selects which one runs.
 */
class WatchdogBririNo(private val id: Int) : (Any?) -> Any? {

  override fun invoke(o: Any?): Any? = when (id) {
    0 -> (o as WatchdogViewState).copy(confirmationState = LoadingConfirmation(null))
    1 -> {
      val state = o as WatchdogState
      // Confirming needs a valid e-mail and at least one enabled notification
      val isConfirmEnabled = state.email.state is ValidationState.Valid &&
        (state.priceSelectorData?.enabled == true || state.watchInStock)
      // For example, a valid e-mail with no price selector data but watchInStock true enables
      // confirming; the same e-mail with the selector present but disabled and watchInStock false
      // does not.
      state.copy(isConfirmEnabled = isConfirmEnabled)
    }
    2 -> (o as WatchdogViewState).copy(contentState = PrilaNorEmpty)
    3 -> (o as WatchdogViewState).copy(contentState = ErrorResult())
    4 -> {
      u4.y_2.a(o as SemanticsPropertyReceiver)
      Unit
    }
    5 -> (o as DetailViewState).copy(contentState = PrilaNorEmpty)
    6 -> (o as DetailViewState).copy(isProcessing = true)
    // Finishing and clearing isProcessing happen in one copy, so both changes reach observers as a
    // single new state.
    7 -> (o as DetailViewState).copy(sideEffect = FinishCommand(), isProcessing = false)
    8 -> {
      // FinishCommand fills the first constructor parameter of DialogViewState by position, not by
      // name.
      val command = FinishCommand()
      (o as DialogViewState).copy(command)
    }
    9 -> {
      val config = o as ob1.z0_2
      val timeout: Long? = 6000L
      ob1.z0_2.a(timeout)
      config.b = timeout
      config.b(40000L)
      config.c(35000L)
      Unit
    }
    10 -> {
      val value = o as UserSectionFormattedValue
      ItemKey(value.key, false)
    }
    11 -> (o as FormViewState).copy(isProcessing = true)
    12 -> {
      val items = o as ConfirmOrderItems
      // Select all orders if any of them is unselected, otherwise deselect all
      val isSelected = items.orders.confirmOrders.any { !it.isSelected }
      val orders = items.orders.copy(
        confirmOrders = items.orders.confirmOrders.map { it.copy(isSelected = isSelected) }
      )
      // For example, with orders [selected, unselected], any() finds an unselected one, so all
      // become selected and the button offers deselecting; when all were already selected, all
      // become deselected and the button offers selecting all.
      val selectionButtonText =
        if (!isSelected) ConfirmOrderTexts.selectAllText else ConfirmOrderTexts.deselectAllText
      // Confirming also needs a non-blank name and position; a null nameValue or positionValue
      // counts as blank, and once everything is deselected confirming is off.
      val isConfirmEnabled = !items.nameValue?.value.isNullOrBlank() &&
        !items.positionValue?.value.isNullOrBlank() && isSelected
      items.copy(
        orders = orders,
        selectionButtonText = selectionButtonText,
        isConfirmEnabled = isConfirmEnabled
      )
    }
    13 -> (o as FormViewState).copy(isProcessing = true)
    14 -> (o as FormViewState).copy(contentState = PrilaNorEmpty)
    15 -> {
      o as ClientBuilder
      Unit
    }
    16 -> {
      o as ComponentModel
      null
    }
    17 -> (o as EditViewState).copy(isProcessing = true)
    18 -> (o as SettingsViewState).copy(isProcessing = true)
    19 -> (o as ListViewState).copy(isProcessing = true)
    20 -> (o as ListViewState).copy(contentState = PrilaNorEmpty)
    21 -> (o as ListViewState).copy(contentState = ErrorResult())
    22 -> {
      val action = o as ProductWithAction
      // The key comes from action.self.hashCode(), and ids 22 and 24 build the same key.
      ItemKey("product-${action.self.hashCode()}", false)
    }
    23 -> (o as kotlin.Pair<Any?, Any?>).first
    24 -> {
      val action = o as ProductWithAction
      ItemKey("product-${action.self.hashCode()}", false)
    }
    25 -> {
      o as String
      Unit
    }
    26 -> {
      u4.y_2.a(o as SemanticsPropertyReceiver)
      Unit
    }
    // Id 27 and every id from 29 upward clear isProcessing on the order state; only id 28 sets it.
    27 -> (o as OrderViewState).copy(isProcessing = false)
    28 -> (o as OrderViewState).copy(isProcessing = true)
    else -> (o as OrderViewState).copy(isProcessing = false)
  }
}
