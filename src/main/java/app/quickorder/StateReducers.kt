/*
 * Maps an integer variant to one single-argument function, and most of these cast the input to a
 * specific state type and return a modified copy. Each branch casts input without checking first,
 * so a value of the wrong type for the chosen variant throws ClassCastException. Variant 2
 * configures a JsonBuilder in place and returns Unit, which suits it for use as a Json builder
 * block. Variants 27 and 28 and any number not listed, negatives included, all produce the same
 * packed item span.
 */
package app.quickorder

import app.account.avatar.ChangeAvatarViewState
import app.cart.verification2.UserVerificationViewState
import app.catalog.flow.CartEntry
import app.command.CommandState
import app.flow18.MyReviewListViewState
import app.intent.emit.PickerViewState
import app.localization.LocalizedStrings
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.IdleState
import app.mvi.LoadedState2
import navigation.reference.NavigationReference
import app.notification3.WorkerHolder
import app.review.NoReviewViewState
import app.reviewable.ReviewableViewState
import app.ui.grid.ConfirmAddressState
import app.ui.grid.ItemSpan
import app.ui.grid.ItemSpanScope
import app.ui.lazy.LazyUtils
import app.ui.text.UiStrings
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.model.screen.PermissionScreen
import kotlinx.serialization.json.JsonBuilder

/**
 * State modifiers and other one-argument lambdas; [variant] selects which one [invoke] runs.
 */
class StateReducers(val variant: Int) : (Any) -> Any? {
    override operator fun invoke(input: Any): Any? {
        return when (variant) {
            0 -> (input as QuickOrderConfirmationViewState).copy(progressDialogVisible = true)
            1 -> (input as QuickOrderConfirmationViewState).copy(contentState = PrilaNorEmpty)
            2 -> {
                // Decoding skips unknown keys and accepts lenient JSON. Encoding leaves out null
                // properties because explicitNulls is false, but it still writes properties that
                // equal their defaults.
                with(input as JsonBuilder) {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                    encodeDefaults = true
                }
                Unit
            }
            // Returns the input itself after checking its type.
            3 -> input as WorkerHolder
            4 -> WizardInfo.fromPermissionScreen(input as PermissionScreen)
            5 -> (input as PickerViewState).copy(confirmationState = LoadedState2(null))
            // Calling copy() with no arguments returns a new instance equal to the input.
            6 -> (input as PickerViewState).copy()
            7 -> (input as PickerViewState).copy(shoppingLists = ErrorResult(), confirmationState = IdleState.instance)
            // Sets the shopping lists to PrilaNorEmpty and the confirmation to a loaded state that
            // carries UiStrings.
            8 -> (input as PickerViewState).copy(shoppingLists = PrilaNorEmpty, confirmationState = LoadedState2(
                UiStrings
            ))
            9 -> (input as ChangeAvatarViewState).copy(state = PrilaNorEmpty)
            10 -> (input as ChangeAvatarViewState).copy(progressDialogVisible = true)
            11 -> (input as UserVerificationViewState).copy()
            12 -> (input as UserVerificationViewState).copy(message = LoadedState2(LocalizedStrings.verificationMessage))
            13 -> (input as CartEntry).copy(isSelected = true)
            14 -> (input as CommandState).copy(state = PrilaNorEmpty)
            15 -> (input as NoReviewViewState).copy(progressDialogVisible = true)
            16 -> (input as NoReviewViewState).copy(state = PrilaNorEmpty)
            // Gives the same result as variant 15, and variants 18 to 20 likewise match each
            // other.
            17 -> (input as NoReviewViewState).copy(progressDialogVisible = true)
            18 -> (input as ReviewableViewState).copy(progressDialogVisible = true)
            19 -> (input as ReviewableViewState).copy(progressDialogVisible = true)
            20 -> (input as ReviewableViewState).copy(progressDialogVisible = true)
            21 -> (input as ReviewableViewState).copy(state = PrilaNorEmpty)
            22 -> (input as MyReviewListViewState).copy(reviewedState = PrilaNorEmpty)
            23 -> (input as MyReviewListViewState).copy(progressDialogVisible = true)
            // Marks both review lists as refreshing and turns off further paging.
            24 -> (input as MyReviewListViewState).copy(
                reviewedRefreshing = true,
                unreviewedRefreshing = true,
                canLoadMore = false
            )
            25 -> (input as MyReviewListViewState).copy(unreviewedState = PrilaNorEmpty)
            26 -> {
                // The cast alone fails fast on a wrong type, and the reference itself is
                // discarded.
                input as NavigationReference
                Unit
            }
            27, 28 -> {
                input as ItemSpanScope
                // The scope is only type-checked, and the span depends only on
                // ConfirmAddressState.defaultSpan.
                ItemSpan(LazyUtils.toPackedSpan(ConfirmAddressState.defaultSpan))
            }
            else
            -> {
                input as ItemSpanScope
                ItemSpan(LazyUtils.toPackedSpan(ConfirmAddressState.defaultSpan))
            }
        }
    }
}
