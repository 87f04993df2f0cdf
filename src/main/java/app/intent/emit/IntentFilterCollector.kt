/*
 * A single FlowCollector adapter that either filters or maps each incoming value before passing it
 * to the downstream collector, with one fixed branch chosen at construction. Every branch except
 * 26 casts the value to a Pair whose first element is an intent. The second element is a view
 * state, except in case 13, where it is another Pair. Filter branches forward the whole Pair
 * unchanged and silently drop anything whose intent has a different type. Map branches forward one
 * extracted field instead. The caller must pair each index with a downstream whose T matches what
 * that branch emits.
 */
package app.intent.emit

import app.account.avatar.ChangeAvatarViewState
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarIntent
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorIntent
import app.coroutines3.Params
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex fixes the branch for this collector's whole life; any index outside 0–28, negatives
 * included, falls to the else branch.
 */
class IntentFilterCollector<in T>(
    private val downstream: FlowCollector<T>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * A failed cast to Pair, to an intent or to a view state throws ClassCastException out of
     * emit. The casts to T are unchecked because T is erased, so a wrong T only fails later,
     * inside downstream.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val event = value as Pair<*, *>
                // The whole Pair is forwarded, so later stages still see the view state next to
                // the OnClosed intent.
                if (event.first is ShoppingListPickerIntent.OnClosed) downstream.emit(value as T)
            }

            1 -> {
                val event = value as Pair<*, *>
                // Unlike case 0, this cast is unguarded, so any other intent reaching this branch
                // throws.
                val pickerArgs =
                    (event.first as ShoppingListPickerIntent.OnViewInitialized).pickerArgs
                downstream.emit(pickerArgs as T)
            }

            2 -> {
                val event = value as Pair<*, *>
                // This branch has no type check; every intent is forwarded alone, without its view
                // state.
                downstream.emit(event.first as T)
            }

            3 -> {
                val event = value as Pair<*, *>
                // Emits newListTitle on every event, whatever the intent was.
                val viewState = event.second as PickerViewState
                downstream.emit(viewState.newListTitle as T)
            }

            4 -> {
                val event = value as Pair<*, *>
                val title = (event.first as ShoppingListPickerIntent.OnCreateListTitleChanges).title
                downstream.emit(title as T)
            }

            5 -> {
                val event = value as Pair<*, *>
                val viewState = event.second as PickerViewState
                val pickerArgs = viewState.pickerArgs
                // Only items both checked and enabled are kept. For example, with items (checked,
                // enabled) = (true, true), (true, false) and (false, true), only the first item's
                // shoppingList is kept. Null data becomes an empty list, so a non-null pickerArgs
                // still yields a SaveToListsData.
                val saveToListsData =
                    if (pickerArgs != null) {
                        SaveToListsData.invoke(
                            pickerArgs,
                            (viewState.shoppingLists.data as List<ShoppingListPickerItem>?).orEmpty()
                                .filter { it.checked && it.enabled }
                                .map { it.shoppingList }
                        )
                    } else {
                        null
                    }
                // Nothing is emitted when pickerArgs is null.
                if (saveToListsData != null) downstream.emit(saveToListsData as T)
            }

            6 -> {
                val event = value as Pair<*, *>
                if (event.first is ChangeAvatarIntent.OnViewInitialized) downstream.emit(value as T)
            }

            7 -> {
                val event = value as Pair<*, *>
                if (event.first is ChangeAvatarIntent.OnReloadClicked) downstream.emit(value as T)
            }

            8 -> {
                val event = value as Pair<*, *>
                // Same filter as case 6.
                if (event.first is ChangeAvatarIntent.OnViewInitialized) downstream.emit(value as T)
            }

            9 -> {
                val event = value as Pair<*, *>
                if (event.first is ChangeAvatarIntent.OnSheetClosed) downstream.emit(value as T)
            }

            10 -> {
                val event = value as Pair<*, *>
                if (event.first is ChangeAvatarIntent.OnAvatarClicked) downstream.emit(value as T)
            }

            11 -> {
                val event = value as Pair<*, *>
                if (event.first is ChangeAvatarIntent.OnSaveClicked) downstream.emit(value as T)
            }

            12 -> {
                val event = value as Pair<*, *>
                val onViewInitialized = event.first as ChangeAvatarIntent.OnViewInitialized
                downstream.emit(onViewInitialized.form as T)
            }

            13 -> {
                val event = value as Pair<*, *>
                // Here the second element is itself a Pair, and the intent sits in its first slot.
                val getIntent = event.second as Pair<*, *>
                val state = getIntent.first as ChangeAvatarIntent.OnViewInitialized
                downstream.emit(state.form as T)
            }

            14 -> {
                val event = value as Pair<*, *>
                val onAvatarClicked = event.first as ChangeAvatarIntent.OnAvatarClicked
                downstream.emit(onAvatarClicked.avatar as T)
            }

            15 -> {
                val event = value as Pair<*, *>
                val viewState = event.second as ChangeAvatarViewState
                // If data is null, or no avatar has isSelected set, avatar is null and nothing is
                // emitted.
                val items = viewState.state.data as ChangeAvatarsItems?
                val avatar = items?.avatars?.firstOrNull { it.isSelected }
                // Re-reads the same state data as items above, taking the form instead of the
                // avatar list.
                val changeUserAvatarForm =
                    ((event.second as ChangeAvatarViewState).state.data as ChangeAvatarsItems?)
                        ?.changeUserAvatarForm
                val avatarWithForm =
                    if (avatar != null && changeUserAvatarForm != null) {
                        // Params takes the form first and the avatar second; the branch emits only
                        // when both are present.
                        Params(
                            changeUserAvatarForm,
                            avatar
                        )
                    } else {
                        null
                    }
                if (avatarWithForm != null) downstream.emit(avatarWithForm as T)
            }

            16 -> {
                val event = value as Pair<*, *>
                if (event.first is GarmeLorIntent.OnViewInitialized) downstream.emit(value as T)
            }

            17 -> {
                val event = value as Pair<*, *>
                if (event.first is GarmeLorIntent.OnConfirmClicked) downstream.emit(value as T)
            }

            18 -> {
                val event = value as Pair<*, *>
                // Same filter as cases 16 and 20.
                if (event.first is GarmeLorIntent.OnViewInitialized) downstream.emit(value as T)
            }

            19 -> {
                val event = value as Pair<*, *>
                if (event.first is GarmeLorIntent.OnDismissClicked) downstream.emit(value as T)
            }

            20 -> {
                val event = value as Pair<*, *>
                if (event.first is GarmeLorIntent.OnViewInitialized) downstream.emit(value as T)
            }

            // Unlike case 16, this cast is unguarded, so any other GarmeLorIntent reaching this
            // stage throws.
            21 -> {
                val event = value as Pair<*, *>
                val params =
                    (event.first as GarmeLorIntent.OnViewInitialized).params.message
                downstream.emit(params as T)
            }

            22 -> {
                val event = value as Pair<*, *>
                // Emits the whole params object, where case 21 emits only its message.
                val params = (event.first as GarmeLorIntent.OnViewInitialized).params
                downstream.emit(params as T)
            }

            23 -> {
                val event = value as Pair<*, *>
                // Forwards the second element as is, whatever its type.
                downstream.emit(event.second as T)
            }

            24 -> {
                val event = value as Pair<*, *>
                val params =
                    (event.first as GarmeLorIntent.OnViewInitialized).params
                downstream.emit(params as T)
            }

            25 -> {
                val event = value as Pair<*, *>
                downstream.emit(event.second as T)
            }

            26 -> {
                // The only branch that takes the value directly rather than as a Pair.
                val authorization = value as Authorization<*>
                // Both branches forward data unchanged, so downstream cannot tell authorized from
                // unauthorized. A value matching neither branch emits nothing.
                when (authorization) {
                    is Authorization.Authorized<*> -> downstream.emit(authorization.data as T)
                    is Authorization.Unauthorized -> downstream.emit(authorization.data as T)
                }
            }

            27 -> {
                val event = value as Pair<*, *>
                // Forwards the whole Pair only for UserVerificationIntent.OnViewInitialized.
                if (event.first is UserVerificationIntent.OnViewInitialized) downstream.emit(value as T)
            }

            28 -> {
                val event = value as Pair<*, *>
                if (event.first is UserVerificationIntent.OnAnimationFinished) downstream.emit(value as T)
            }

            else -> {
                // Catches every index not listed above and forwards the Pair only when its intent
                // is OnDismissClicked.
                val event = value as Pair<*, *>
                if (event.first is UserVerificationIntent.OnDismissClicked) downstream.emit(value as T)
            }
        }
    }
}
