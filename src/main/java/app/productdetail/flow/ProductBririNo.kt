/*
 * Turns an error or success text into a screen-state update. The index picks which of many
 * view-state types the incoming state is cast to, and which fields its copy changes. The object is
 * itself a function from Any to Any. A caller builds it with the text and index, applies it to the
 * current state, and uses the returned copy. Fields not named in a branch keep their values.
 */
package app.productdetail.flow

import account.AccountViewState
import app.account.avatar.ChangeAvatarViewState
import app.calmevan.CalmeVanViewState
import app.complaint.mapping.MelmeTecViewState
import app.discussion.postlist.DiscussionPostListViewState
import app.flow.emit5.ProductCartState
import app.flow17.MenuViewState
import app.flow18.MyReviewListViewState
import app.intent.emit.PickerViewState
import app.intent.route.ProductShareState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessMessage
import app.order.flow.OrderViewState
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import buyback.userinfo.BuybackUserInfoViewState
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

/**
 * Modifikátor stavu, který podle [index] vloží do příslušného stavu obrazovky zprávu s textem [productId].
 */
class ProductBririNo(
    val productId: LocalizedText?,
    val index: Int,
) : (Any) -> Any {

    /**
     * The index fixes the expected state type, so the state must already be that type or the cast
     * throws ClassCastException. Indexes not listed, including negatives and anything above 28,
     * fall through to ProductCartState.
     */
    override fun invoke(state: Any): Any = when (index) {
        // Indexes 0 and 2 also hide the progress dialog, while 1 leaves progressDialogVisible as
        // it was.
        0, 2 -> (state as ProductDetailViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
            progressDialogVisible = false,
        )
        1 -> (state as ProductDetailViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        // The text is passed on as it is even when null, so ErrorEventMessage may get a null text;
        // only index 7 handles null differently.
        3, 4, 5 -> (state as AccountViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        6 -> (state as DiscussionPostListViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
            progressDialogVisible = false,
        )
        // This is the single success case: it marks the confirmation and asks navigation to finish
        // with OK. When productId is null it emits OneShotEvent(null) instead of a message.
        7 -> (state as PickerViewState).copy(
            confirmationState = SuccessMessage(),
            sideEffect = FinishCommand(result = FinishCommandResult.OK),
            message = OneShotEvent(productId?.let { SuccessEventMessage(it, null) }),
        )
        // Indexes 8 and 9 differ: 8 sets ErrorResult and leaves the dialog alone, while 9 hides
        // the dialog and keeps the prior result.
        8 -> (state as CalmeVanViewState).copy(
            state = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        9 -> (state as CalmeVanViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        10 -> (state as ChangeAvatarViewState).copy(
            state = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        11, 12 -> (state as ChangeAvatarViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
            progressDialogVisible = false,
        )
        // Indexes 13, 15 and 16 only hide the dialog; 14 below replaces the result with
        // ErrorResult instead.
        13, 15, 16 -> (state as MyReviewListViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
            progressDialogVisible = false,
        )
        14 -> (state as MyReviewListViewState).copy(
            state = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        17 -> (state as BuybackUserInfoViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        18, 19 -> (state as MenuViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
            progressDialogVisible = false,
        )
        20 -> (state as ProductShareState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        // OrderViewState tracks loading with an isLoading flag rather than a progress dialog, so
        // this branch clears that flag.
        21 -> (state as OrderViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
            isLoading = false,
        )
        22 -> (state as MelmeTecViewState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        23, 25 -> (state as MelmeTecViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        // This is the only branch that both hides the dialog and sets ErrorResult. Index 22
        // changes neither, 23 and 25 only hide the dialog, and 26 only sets the error.
        24, 27, 28 -> (state as MelmeTecViewState).copy(
            progressDialogVisible = false,
            state = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        26 -> (state as MelmeTecViewState).copy(
            state = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
        else -> (state as ProductCartState).copy(
            message = OneShotEvent(ErrorEventMessage(productId, null)),
        )
    }

}
