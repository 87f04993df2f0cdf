/*
 * Maps an integer id, fixed at construction, to one of 28 numbered behaviours plus a fallback,
 * each applied to a single untyped argument. Almost every case casts the argument to one
 * view-state type and returns what that type's static copyWith or create gives for it. A caller
 * therefore picks a state transition by id and reuses the same class for many of them.
 * TabRowContent builds BririNoSwitch(0) as a content-type selector for its tab list. A wrong
 * argument type makes the cast throw ClassCastException before copyWith or create is reached.
 */
package shoppinglist.ui

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.utils.navigation.command.GoBackCommand
import app.gifts.GiftsViewState
import app.catalog.flow2.ProductListViewState
import app.navigation.state2.ProgressDialogViewState
import response.ConfirmCityItemsState
import student.expired.ExpiredStudentFormViewState
import subscription.CalneVikViewState
import app.detail.flow.VerifiedUserAuthenticationSelectViewState

class BririNoSwitch(val id: Int) : (Any?) -> Any? {
    override fun invoke(i: Any?): Any? {
        return when (id) {
            0 -> {
                // The non-null cast rejects null and any non-tab value. The tab itself is never
                // read, so every ShoppingListTab yields the same "tab" literal, which
                // TabRowContent also passes with "+" to q.
                i as ShoppingListTab
                "tab"
            }
            1 -> {
                // Void? can only hold null, so this case accepts only a null argument and returns
                // the stored z0.f_2.b.
                i as Void?
                z0.f_2.b
            }
            2 -> {
                i as GiftsViewState
                // Passes true in the second slot after the state and 13 as the final argument,
                // with null in the other slots.
                GiftsViewState.copyWith(i, null, true, null, null, 13)
            }
            3 -> {
                i as xf1.i_2
                // The only branch that writes to its argument: it sets d and returns Unit rather
                // than a state value.
                i.d = true
                Unit
            }
            4 -> {
                i as ExpiredStudentFormViewState
                // Sets the third slot after the state to true, with 3 as the final argument.
                ExpiredStudentFormViewState.copyWith(i, null, null, true, 3)
            }
            5 -> {
                i as CalneVikViewState
                // Cases 5 and 7 differ only in the flag in the third slot, false here and true
                // there, and both pass 3 as the final argument.
                CalneVikViewState.copyWith(
                    i, null, null, false, 3
                )
            }
            6 -> {
                i as CalneVikViewState
                // Unlike 5 and 7, this case passes ConfirmCityItemsState in the first slot and 6
                // as the final argument, with the flag false.
                CalneVikViewState.copyWith(
                    i, ConfirmCityItemsState, null, false, 6
                )
            }
            7 -> {
                i as CalneVikViewState
                CalneVikViewState.copyWith(
                    i, null, null, true, 3
                )
            }
            8 -> {
                i as ProductListViewState
                // Each ProductListViewState case passes 23 slots after the state, then one final
                // number. Here ConfirmCityItemsState goes in slot 17, both boolean slots (16 and
                // 20) are false, and the final number is 8323071.
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, ConfirmCityItemsState, null, null,
                    false, null, null, null, 8323071
                )
            }
            9 -> {
                i as ProductListViewState
                // Cases 9 to 12, 14, 15, 18 and 20 to 23 match argument for argument: slot 16
                // false, slot 20 true, final number 7864319. They therefore give the same result
                // for the same input.
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            10 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            11 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            12 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            13 -> {
                i as ProductListViewState
                // Places ConfirmCityItemsState in slot 14, leaves both boolean slots false and
                // passes 8380415.
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    ConfirmCityItemsState, null, false, null, null, null,
                    false, null, null, null, 8380415
                )
            }
            14 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            15 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            16 -> {
                i as ProductListViewState
                // Cases 16 and 17 match the case 9 group except that slot 20 is false; the final
                // number stays 7864319.
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    false, null, null, null, 7864319
                )
            }
            17 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    false, null, null, null, 7864319
                )
            }
            18 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            19 -> {
                i as ProductListViewState
                // ConfirmCityItemsState goes in slot 4 here, both boolean slots are false, and the
                // final number is 8388599.
                ProductListViewState.copyWith(
                    i, null, null, null, ConfirmCityItemsState,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    false, null, null, null, 8388599
                )
            }
            20 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            21 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            22 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            23 -> {
                i as ProductListViewState
                ProductListViewState.copyWith(
                    i, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null,
                    true, null, null, null, 7864319
                )
            }
            24 -> {
                i as VerifiedUserAuthenticationSelectViewState
                // Cases 24 and 25 both pass false in slots 2 and 3. Case 24 sets slot 5 true with
                // 47, while 25 sets it false, adds ConfirmCityItemsState in slot 1 and passes 62.
                VerifiedUserAuthenticationSelectViewState.copyWith(
                    i, null, false, false, null, true, null, 47
                )
            }
            25 -> {
                i as VerifiedUserAuthenticationSelectViewState
                VerifiedUserAuthenticationSelectViewState.copyWith(
                    i, ConfirmCityItemsState, false, false, null, false, null, 62
                )
            }
            26 -> {
                i as ProgressDialogViewState
                // The argument is cast but not otherwise read: the result comes from create with a
                // new GoBackCommand and false, whatever the input held.
                ProgressDialogViewState.create(GoBackCommand(), false)
            }
            27 -> {
                i as ProgressDialogViewState
                // Passes null in the one field slot and 2 as the final argument.
                ProgressDialogViewState.copyWith(i, null, 2)
            }
            else -> {
                // Any id outside 0 to 27, negatives included, lands here and behaves exactly like
                // case 26, still requiring a non-null ProgressDialogViewState argument.
                i as ProgressDialogViewState
                ProgressDialogViewState.create(GoBackCommand(), false)
            }
        }
    }
}
