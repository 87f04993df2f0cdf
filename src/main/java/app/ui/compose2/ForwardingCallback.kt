/*
 * Adapts a typed callback so that each call stores or compares the value in a Compose MutableState
 * and then forwards it, or text taken from it. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue

// One class serves several state-forwarding callbacks; kind selects which one an instance runs.
class ForwardingCallback<T>(
    private val callback: (T) -> Unit,
    private val state: MutableState<T?>,
    private val kind: Int
) : (T) -> Unit {

    constructor(state: MutableState<T?>, callback: (T) -> Unit, kind: Int) : this(callback, state, kind)

    override fun invoke(p1: T) {
        when (kind) {
            // Kinds 0 and 5 store the whole TextFieldValue but forward only its plain text.
            0 -> {
                p1 as TextFieldValue
                state.value = p1
                (callback as (Any?) -> Unit).invoke(p1.annotatedString.text)
            }
            1 -> {
                p1 as Boolean
                state.value = p1
                (callback as (Any?) -> Unit).invoke(p1)
            }
            2 -> {
                p1 as TextLayoutResult
                state.value = p1
                (callback as (Any?) -> Unit).invoke(p1)
            }
            3 -> {
                p1 as NavigationReference
                // Clears the stored state before forwarding the navigation reference.
                state.value = null
                (callback as (Any?) -> Unit).invoke(p1)
            }
            4 -> {
                p1 as NavigationReference
                if (p1 is ActionNavReference) {
                    // The partialDeliveryPaymentInfo link sets the state to true instead of
                    // forwarding. Other action links and side-effect references are forwarded, and
                    // any other reference type throws.
                    when (p1.action.appLink) {
                        "partialDeliveryPaymentInfo" -> (state as MutableState<Any?>).value = true
                        else -> (callback as (Any?) -> Unit).invoke(p1)
                    }
                } else if (p1 is SideEffectNavReference) {
                    (callback as (Any?) -> Unit).invoke(p1)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                p1 as TextFieldValue
                state.value = p1
                (callback as (Any?) -> Unit).invoke(p1.annotatedString.text)
            }
            6 -> {
                p1 as String
                val oldValue = state.value
                // Forwards only a changed string: stored "a" followed by "a" forwards nothing. The
                // state is written either way.
                if (oldValue != p1) {
                    (callback as (Any?) -> Unit).invoke(p1)
                }
                state.value = p1
            }
            7 -> {
                p1 as KeyboardActionScope
                // The state must already hold a TextFieldValue, or the null assertion throws; the
                // keyboard scope itself is ignored.
                val input = (state.value as TextFieldValue?)!!
                (callback as (Any?) -> Unit).invoke(input.annotatedString.text)
            }
            8 -> {
                p1 as TextFieldValue
                // Only the text is compared, so a change to selection alone is stored but not
                // forwarded.
                val oldValue = (state.value as TextFieldValue?)!!
                val oldString = oldValue.annotatedString.text
                val newString = p1.annotatedString.text
                state.value = p1
                if (oldString != newString) {
                    (callback as (Any?) -> Unit).invoke(newString)
                }
            }
            9 -> {
                p1 as String
                state.value = p1
                (callback as (Any?) -> Unit).invoke(p1)
            }
            10 -> {
                p1 as Boolean
                state.value = p1
                (callback as (Any?) -> Unit).invoke(p1)
            }
            else -> {
                p1 as Boolean
                (callback as (Any?) -> Unit).invoke(p1)
                // The state is written only after the callback returns without throwing.
                state.value = p1
            }
        }
    }
}
