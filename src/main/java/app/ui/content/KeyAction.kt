/*
 * Bundles many small callbacks into one Function1 class. kind picks the branch, and target and
 * source are cast to whatever that branch needs, so a kind paired with the wrong arguments fails
 * with ClassCastException when it is called. Kinds 0 and 1 handle key input for a text field, kind
 * 2 forwards a cart change as a command, and the rest hand the element at an index in source to
 * target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.content

import android.view.InputDevice
import android.view.KeyEvent
import branches.BranchKeys
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.crosssell.navigation.command.CrossSellCommand
import deliveryhours.HoursKeys
import focus.FocusMover
import focus.FocusMoverImpl
import keyinput.KeyInput
import keyinput.KeyInputs
import productdetail.DetailKeys
import productlist.ProductListModel
import resources.IndexedKeys
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class KeyAction(
    val target: Any?,
    val kind: Int,
    val source: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 1 callback with the argument order swapped: the text state becomes target
     * and the focus mover becomes source.
     */
    constructor(focusMover: FocusMover, state: TextInputState) : this(state, 1, focusMover)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Clears the selection only when the state is in selection mode, the key code is 4 and
            // KeyInputs classifies the event as type 1. Returning true tells the caller the event
            // was consumed, and every other event returns false.
            0 -> {
                val keyEvent: KeyEvent = (p1 as KeyInput).nativeKeyEvent
                if ((target as TextInputState).handleState() == HandleMode.Selection && keyEvent.keyCode == 4) {
                    if (KeyInputs.type(keyEvent) == 1) {
                        (source as TextFieldSelectionManager).deselect(null)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            1 -> {
                val keyEvent: KeyEvent = (p1 as KeyInput).nativeKeyEvent
                val focusMover = source as FocusMover
                val device: InputDevice? = keyEvent.device
                var handled = false
                // Navigation runs only for an event that is not from source 257, is classified by
                // KeyInputs as type 2, and comes from a device reporting source 513 that is either
                // not virtual or sends source 33554433. Any other event leaves handled false.
                if (device != null && device.supportsSource(513) &&
                    (!device.isVirtual || keyEvent.source == 33554433) &&
                    KeyInputs.type(keyEvent) == 2 &&
                    keyEvent.source != 257
                ) {
                    if (KeyCodes.matches(19, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(5, true)
                    } else if (KeyCodes.matches(20, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(6, true)
                    } else if (KeyCodes.matches(21, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(3, true)
                    } else if (KeyCodes.matches(22, keyEvent)) {
                        handled = (focusMover as FocusMoverImpl).moveFocus(4, true)
                    } else if (KeyCodes.matches(23, keyEvent)) {
                        // Key 23 does not move focus. It shows the software keyboard when a
                        // controller exists, and it reports the event handled even when there is
                        // no controller.
                        val controller = (target as TextInputState).keyboardController
                        if (controller != null) {
                            (controller as androidx.compose.ui.platform.SoftwareKeyboardController).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            2 -> {
                val cart = p1 as AmountInCart?
                val model = source as ProductListModel
                val onCommand = model.onCommand
                // Sends a CrossSellCommand only when the product allows cross-sell and the cart
                // entry has an order item id. A null cart, a null id, or showCrossSell false or
                // null sends null instead.
                if ((target as ProductListItem).product.showCrossSell == true && cart?.orderItemId != null) {
                    onCommand.invoke(CrossSellCommand(cart.orderItemId))
                } else {
                    onCommand.invoke(null)
                }
            }
            // The index kinds read p1 as a number, so an index outside 0 until size throws
            // IndexOutOfBoundsException.
            3 -> (target as KeySelector).invoke((source as List<*>)[(p1 as Number).toInt()])
            4, 5, 6 -> (target as BranchKeys).invoke((source as List<*>)[(p1 as Number).toInt()])
            // Kinds 7, 13, 24 and 26 call target only for its effect and return their fixed string
            // tag instead of its result.
            7 -> {
                (target as BranchKeys).invoke((source as List<*>)[(p1 as Number).toInt()])
                "branch"
            }
            8, 9, 14, 15, 16, 17, 18, 19, 20, 21, 22 ->
                (target as HoursKeys).invoke((source as List<*>)[(p1 as Number).toInt()])
            // These kinds and the else branch require an ArrayList, so a List of any other type
            // throws ClassCastException.
            10, 11, 12 -> (target as HoursKeys).invoke((source as ArrayList<*>)[(p1 as Number).toInt()])
            13 -> {
                (target as HoursKeys).invoke((source as ArrayList<*>)[(p1 as Number).toInt()])
                "deliveryHours"
            }
            23, 25, 27, 28 -> (target as DetailKeys).invoke((source as List<*>)[(p1 as Number).toInt()])
            24 -> {
                (target as DetailKeys).invoke((source as List<*>)[(p1 as Number).toInt()])
                "description"
            }
            26 -> {
                (target as DetailKeys).invoke((source as List<*>)[(p1 as Number).toInt()])
                "promo"
            }
            else -> {
                // Every kind not listed above lands here and passes target both the index and its
                // element.
                val index = (p1 as Number).toInt()
                (target as IndexedKeys).invoke(index, (source as ArrayList<*>)[index])
            }
        }
}
