/*
 * Stores a possibly null side effect on one of many screen view states, with the kind fixed at
 * construction choosing the state type and which other fields are reset. Branches differ in how
 * they treat a null side effect: some keep the state's current one, some substitute a default
 * command, and the rest require it non-null. Most also hide the progress dialog or clear the
 * loading flag, so the indicator of a pending operation disappears in the same copy that carries
 * its side effect.
 */
package app.productdetail.flow

import app.account.avatar.ChangeAvatarViewState
import app.calmevan.CalmeVanViewState
import app.catalog.flow.CatalogViewState
import app.catalog.viewstate.CategoryDirectoryViewState
import app.complaint.mapping.MelmeTecViewState
import app.discussion.postlist.DiscussionPostListViewState
import app.dynamicform.effects.DynamicFormViewState
import app.flow.continuations.NoticeViewState
import app.flow.emit5.ShoppingListViewState
import app.flow17.MenuViewState
import app.flow18.MyReviewListViewState
import app.flow20.TransportServicesInfoViewState
import app.flow21.OrdersPerProductViewState
import app.mvi.IdleState
import app.order.flow.OrderViewState
import app.payment.flow.NewPaymentCardViewState
import app.quickorder.QuickOrderConfirmationViewState
import app.review.report.ReportReviewViewState
import buyback.userinfo.BuybackUserInfoViewState
import account.AccountViewState
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.NavAfterPopCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

/**
 * Kinds are not range-checked; anything unmatched, negative values included, reaches the final
 * branch for orders-per-product states.
 */
internal class SideEffectUpdater(
    private val sideEffect: SideEffect?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * The argument is cast to the state type of the chosen kind, so a mismatch throws
     * ClassCastException before any copy is made.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // A null side effect falls back to the one already on the state, so the result only
            // hides the dialog: with sideEffect null and state.sideEffect = S, the copy still
            // holds S.
            0 -> {
                val state = obj as ProductDetailViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
            1 -> {
                val state = obj as ProductDetailViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
            2 -> {
                val state = obj as ProductDetailViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
            // The shopping list kinds differ: this one clears isLoading and keeps a fallback,
            // while kind 4 hides the progress dialog instead and needs the side effect.
            3 -> {
                val state = obj as ShoppingListViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(isLoading = false, sideEffect = se)
            }
            // Here and in the other kinds without a fallback, the state's side effect is non-null,
            // so these kinds need a sideEffect (their callers pass the SideEffect they received).
            4 -> {
                val state = obj as ShoppingListViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            5 -> {
                val state = obj as BuybackUserInfoViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            6 -> {
                val state = obj as NoticeViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            7 -> {
                val state = obj as QuickOrderConfirmationViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            8 -> {
                val state = obj as ChangeAvatarViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            // Catalog states show progress through isLoading, which is cleared here.
            9 -> {
                val state = obj as CatalogViewState
                return state.copy(isLoading = false, sideEffect = sideEffect!!)
            }
            10 -> {
                val state = obj as CalmeVanViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            11 -> {
                val state = obj as CalmeVanViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            12 -> {
                val state = obj as MenuViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
            13 -> {
                val state = obj as MenuViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            14 -> {
                val state = obj as MyReviewListViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
            // Order states get no dialog flag change here; kind 15 requires a side effect while
            // kind 16 keeps the current one when none is given.
            15 -> {
                val state = obj as OrderViewState
                return state.copy(sideEffect = sideEffect!!)
            }
            16 -> {
                val state = obj as OrderViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(sideEffect = se)
            }
            17 -> {
                val state = obj as DiscussionPostListViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            18 -> {
                val state = obj as MelmeTecViewState
                return state.copy(sideEffect = sideEffect!!)
            }
            // The side effect is wrapped in a NavAfterPopCommand, so a null input still replaces
            // the old side effect with that command around SideEffect.doNothing().
            19 -> {
                val state = obj as MelmeTecViewState
                val cmd = NavAfterPopCommand(sideEffect ?: SideEffect.doNothing())
                return state.copy(progressDialogVisible = false, sideEffect = cmd)
            }
            20 -> {
                val state = obj as MelmeTecViewState
                return state.copy(sideEffect = sideEffect!!)
            }
            21 -> {
                val state = obj as NewPaymentCardViewState
                return state.copy(sideEffect = sideEffect!!)
            }
            // Keeps the current side effect when none is given and clears the card-saved flag in
            // the same copy.
            22 -> {
                val state = obj as NewPaymentCardViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(sideEffect = se, isCardSaved = false)
            }
            // A null side effect becomes a finish command with an OK result. Interaction is
            // re-enabled and both buttons leave their loading state, so the screen is usable again
            // whichever effect is set.
            23 -> {
                val state = obj as NewPaymentCardViewState
                val se = sideEffect ?: FinishCommand(FinishCommandResult.OK)
                return state.copy(
                    sideEffect = se,
                    interactionEnabled = true,
                    primaryButtonInfo = state.primaryButtonInfo.copy(isLoading = false),
                    secondaryButtonInfo = state.secondaryButtonInfo.copy(isLoading = false)
                )
            }
            24 -> {
                val state = obj as AccountViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            25 -> {
                val state = obj as CategoryDirectoryViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
            26 -> {
                val state = obj as TransportServicesInfoViewState
                return state.copy(progressDialogVisible = false, sideEffect = sideEffect!!)
            }
            // Returns the confirmation to the shared idle instance while setting the side effect,
            // instead of touching a dialog flag.
            27 -> {
                val state = obj as ReportReviewViewState
                return state.copy(confirmationState = IdleState.instance, sideEffect = sideEffect!!)
            }
            // Only the side effect changes; every other field of the form state is copied as it
            // is.
            28 -> {
                val state = obj as DynamicFormViewState
                return state.copy(sideEffect = sideEffect!!)
            }
            else -> {
                val state = obj as OrdersPerProductViewState
                val se = sideEffect ?: state.sideEffect
                return state.copy(progressDialogVisible = false, sideEffect = se)
            }
        }
    }
}
