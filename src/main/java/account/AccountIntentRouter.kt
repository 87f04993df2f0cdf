/*
 * Routes values through one collector whose fixed kind picks the action: kinds 0 to 10 and 17 to
 * 24 pass a Pair on only when its first element is a given intent type, and kinds 11 to 16 pull
 * one field out of that intent. Kinds 25 to 27 wrap password text in RegexParams, and kind 28
 * forwards just the Pair's second element. Any other kind turns a ChangePasswordViewState into
 * ChangePasswordParams. Each call emits at most one value and suspends until downstream has taken
 * it.
 */
package account

import app.changepassword.ChangePasswordParams
import changepassword.state.ChangePasswordViewState
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordIntent
import app.auth.form.RegexParams
import kotlinx.coroutines.flow.FlowCollector

// Shared collector: [kind] selects which filter or mapping is applied before forwarding to [downstream].
class AccountIntentRouter(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind is set once in the constructor, so a given instance applies the same branch to
        // every value it receives.
        when (kind) {
            // Filter branches forward the whole Pair unchanged, so downstream still gets the
            // second element. Pairs that don't match are dropped silently. Several kinds repeat
            // the same test, for example 4, 5, 7, 8 and 10 all keep OnViewInitialized.
            0 -> if ((value as Pair<*, *>).first is AccountIntent.OnNavClicked)
                downstream.emit(value)
            1 -> if ((value as Pair<*, *>).first is AccountIntent.OnReloadClicked)
                downstream.emit(value)
            2 -> if ((value as Pair<*, *>).first is AccountIntent.OnToolbarArrowClicked)
                downstream.emit(value)
            3 -> if ((value as Pair<*, *>).first is AccountIntent.OnSheetClosed)
                downstream.emit(value)
            4 -> if ((value as Pair<*, *>).first is AccountIntent.OnViewInitialized)
                downstream.emit(value)
            5 -> if ((value as Pair<*, *>).first is AccountIntent.OnViewInitialized)
                downstream.emit(value)
            6 -> if ((value as Pair<*, *>).first is AccountIntent.OnReloadClicked)
                downstream.emit(value)
            7 -> if ((value as Pair<*, *>).first is AccountIntent.OnViewInitialized)
                downstream.emit(value)
            8 -> if ((value as Pair<*, *>).first is AccountIntent.OnViewInitialized)
                downstream.emit(value)
            9 -> if ((value as Pair<*, *>).first is AccountIntent.OnReloadClicked)
                downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is AccountIntent.OnViewInitialized)
                downstream.emit(value)
            // From here on the intent is cast without a check, so upstream must already have
            // filtered by type. For example, kind 11 given an OnReloadClicked throws
            // ClassCastException.
            11 -> downstream.emit(((value as Pair<*, *>).first as AccountIntent.OnNavClicked).navigationReference)
            // When onClicked is null nothing is emitted. Kinds 13 to 16 skip null title and tag
            // the same way.
            12 -> ((value as Pair<*, *>).first as AccountIntent.OnItemClicked).item.onClicked?.let { downstream.emit(it) }
            13 -> ((value as Pair<*, *>).first as AccountIntent.OnItemClicked).title?.let { downstream.emit(it) }
            14 -> ((value as Pair<*, *>).first as AccountIntent.OnItemClicked).item.tag?.let { downstream.emit(it) }
            15 -> ((value as Pair<*, *>).first as AccountIntent.OnItemClicked).item.tag?.let { downstream.emit(it) }
            16 -> ((value as Pair<*, *>).first as AccountIntent.OnItemClicked).item.tag?.let { downstream.emit(it) }
            // Kinds 17 to 24 use the same keep-or-drop test as 0 to 10, applied to
            // ChangePasswordIntent types.
            17 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnViewInitialized)
                downstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnCurrentPasswordChanged)
                downstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnNewPasswordChanged)
                downstream.emit(value)
            20 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnNewPasswordConfirmChanged)
                downstream.emit(value)
            21 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnChangePasswordClicked)
                downstream.emit(value)
            22 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnToolbarArrowClicked)
                downstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnLoginClicked)
                downstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is ChangePasswordIntent.OnRegisterClicked)
                downstream.emit(value)
            // Kinds 25 to 27 wrap the typed password text with isRequired = true.
            25 -> downstream.emit(
                RegexParams(value = ((value as Pair<*, *>).first as ChangePasswordIntent.OnCurrentPasswordChanged).currentPassword, isRequired = true),
            )
            26 -> downstream.emit(
                RegexParams(value = ((value as Pair<*, *>).first as ChangePasswordIntent.OnNewPasswordChanged).newPassword, isRequired = true),
            )
            27 -> downstream.emit(
                RegexParams(value = ((value as Pair<*, *>).first as ChangePasswordIntent.OnNewPasswordConfirmChanged).newPasswordConfirm, isRequired = true),
            )
            // Drops the intent and forwards the second element as is, even when it is null.
            28 -> downstream.emit((value as Pair<*, *>).second)
            else -> {
                // Every kind outside 0 to 28, negatives included, lands here. The value must be
                // the state itself, not a Pair.
                val s = value as ChangePasswordViewState
                // Takes a snapshot of the three field values at the moment this state arrives.
                downstream.emit(
                    ChangePasswordParams(
                        currentPassword = s.currentPassword.value,
                        newPassword = s.newPassword.value,
                        newPasswordConfirm = s.newPasswordConfirm.value,
                    ),
                )
            }
        }
    }
}
