/*
 * Implements one function object that takes a single argument and picks one of many small bodies
 * by the integer kind, each casting target and captured to the shape that body expects. Most kinds
 * read the argument as an index into a captured list and pass the element, sometimes with the
 * index, to a target callback. Kinds 1 and 3 wrap a navigator result into a copied view state as
 * its side effect. Kinds 19 and 21 handle key events and reset a captured modal flag. A kind
 * paired with the wrong argument or captured type fails with a cast exception when invoked.
 */
package app.announcement.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.discussion.postlist.DiscussionPostListViewState
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import discussion2.DiscussionNavigation
import input.keyevent.KeyCodes
import input.keyevent.KeyEventUtils
import input.keyevent.KeyEventWrapper
import order.flow.OrderDetailViewState
import ui.core.KeyEventChecks
import ui.core.VisibilityState

/** Several small lambdas sharing one class; [kind] selects which body runs. */
class LambdaDispatcher(val target: Any, val kind: Int, val captured: Any) : (Any?) -> Any? {

    /**
     * Builds the key-dismiss variant, fixing kind at 19 with the dismiss callback as target and
     * the modal state as captured; flag is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(onDismiss: () -> Unit, flag: Boolean, isModal: State<*>) : this(onDismiss, 19, isModal)

    /**
     * Each branch's last expression is the returned value; generic casts are unchecked, so a wrong
     * element type surfaces only when the target uses it.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Looks the element up through the captured holder's get instead of list indexing, then
        // hands it to the one-argument target.
        0 -> {
            val index = (arg as Number).toInt()
            (target as (Any?) -> Any?)((captured as AuthorizationStateHolder).get(index))
        }
        1 -> {
            // The dial result becomes the copied state's side effect; every other field of the
            // incoming state is kept.
            val state = arg as OrderDetailViewState
            val callCenter = captured as CallCenterInfo
            (target as OrderViewModel).ordersNavigator.dialPhone(phone = callCenter.callUri).let { state.copy(sideEffect = it) }
        }
        // Captured must be an ArrayList here, as in kind 27, so a plain List throws; for index 2
        // the target receives 2 and the element at position 2.
        2 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as ArrayList<*>)[index])
        }
        3 -> {
            val state = arg as DiscussionPostListViewState
            (target as DiscussionNavigation).writePost(productId = captured as String).let { state.copy(sideEffect = it) }
        }
        4 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as List<*>)[index])
        }
        5 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as List<*>)[index])
        }
        // Kinds 6 to 13 pass only the element and return whatever the target returns; an index
        // outside the list throws.
        6 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        7 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        8 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        9 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        10 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        11 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        12 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        13 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        14 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as List<*>)[index])
        }
        15 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as List<*>)[index])
        }
        16 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        17 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        18 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        19 -> {
            val nativeKeyEvent = (arg as KeyEventWrapper).nativeKeyEvent
            val isModal = captured as MutableState<Boolean>
            val onDismiss = target as () -> Unit
            // Dismiss on key-up of a dismiss key.
            if (KeyEventUtils.typeOf(nativeKeyEvent) == 1 && (KeyEventChecks.isDismissKey(nativeKeyEvent) || KeyCodes.areEqual(KeyEventUtils.keyOf(nativeKeyEvent.keyCode), KeyCodes.Dismiss))) {
                onDismiss.invoke()
            }
            // The modal flag is cleared on every key event, dismissed or not, and false is the
            // result.
            false.also { isModal.value = it }
        }
        // The captured reason goes first and the string argument second; the target's result is
        // dropped and Unit is returned.
        20 -> {
            (target as (ReturnReason, String) -> Any?)(captured as ReturnReason, arg as String)
            Unit
        }
        21 -> {
            val nativeKeyEvent = (arg as KeyEventWrapper).nativeKeyEvent
            val isModal = captured as MutableState<Boolean>
            // Clears the modal flag only while the target reports it is not visible; the key event
            // does not change the outcome, and false is always returned.
            if (!(target as VisibilityState).isVisible()) {
                isModal.value = false
            }
            false
        }
        22 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        23 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        24 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as List<*>)[index])
        }
        25 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        // Calls the target with the element but returns the fixed key galleryGroup instead of the
        // target's result.
        26 -> {
            (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
            "galleryGroup"
        }
        27 -> {
            val index = (arg as Number).toInt()
            (target as (Int, Any?) -> Any?)(index, (captured as ArrayList<*>)[index])
        }
        // Kind 28 and any unlisted kind, negative or above 28, take this element-only path.
        28 -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
        else -> (target as (Any?) -> Any?)((captured as List<*>)[(arg as Number).toInt()])
    }
}
