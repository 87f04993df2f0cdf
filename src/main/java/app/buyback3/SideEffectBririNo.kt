/*
 * Applies a stored side effect to one of many screen view states and returns the changed state.
 * invoke casts its argument to the view state type that the index expects. It then returns a copy
 * whose sideEffect is the stored value, or a fallback when that value is null. Most cases also
 * hide the progress dialog. The instance holds only the side effect and the index, so it gives the
 * same result each time it is applied to equal input.
 */
package app.buyback3

import app.complaint.ComplaintListViewState
import app.flow.emit4.AnonymousOrderGetHashViewState
import app.flow.continuation2.PersonalDataState
import app.flow15.Box2BoxSummaryViewState
import app.intent.mapper.SearchContext
import app.productdetail.flow.ProductDetailViewState
import app.quickorder.flow.QuickOrderViewState
import app.state.modifier.DetailReviewListViewState
import account.address.list.AddressListViewState
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cylefen.CyleFenViewState
import order.flow.OrderDetailViewState

// Several state-modifier lambdas share this class; the index selects which one runs.
internal class SideEffectBririNo(private val sideEffect: SideEffect?, private val index: Int) :
    Function1<Any, Any> {
    /**
     * A view state of a type other than the one the index expects fails its cast with a
     * ClassCastException before any copy is made.
     */
    override fun invoke(viewState: Any): Any {
        return when (index) {
            // When the stored side effect is null, this case keeps the state's current side
            // effect. For example, index 0 with null only sets progressDialogVisible to false.
            0 -> (viewState as BuybackStateViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect, progressDialogVisible = false) }
            // Indexes 1 and 15 fall back to SideEffect.doNothing() when the stored side effect is
            // null, instead of keeping the current one.
            1 -> (viewState as ComplaintListViewState).let { it.copy(sideEffect = sideEffect ?: SideEffect.doNothing(), progressDialogVisible = false) }
            // The cases that use "sideEffect as SideEffect" need a non-null side effect: a null
            // value makes the cast throw instead of falling back.
            2 -> (viewState as ComplaintListViewState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
            // A null side effect becomes FinishCommand, and the progress dialog is hidden even when
            // a finish is being issued.
            3 -> (viewState as AnonymousOrderGetHashViewState).let { it.copy(sideEffect = sideEffect ?: FinishCommand(), progressDialogVisible = false) }
            4 -> (viewState as QuickOrderViewState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
            5 -> (viewState as QuickOrderViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect, progressDialogVisible = false) }
            6 -> (viewState as AddressListViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect, progressDialogVisible = false) }
            7 -> (viewState as AddressListViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect, progressDialogVisible = false) }
            8 -> (viewState as Box2BoxSummaryViewState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
            9 -> (viewState as Box2BoxSummaryViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect, progressDialogVisible = false) }
            10 -> (viewState as PersonalDataState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect, progressDialogVisible = false) }
            11 -> (viewState as PersonalDataState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
            12 -> (viewState as PersonalDataState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
            // Indexes 13 through 25, and indexes 27 and 28, leave the progress dialog flag as it
            // is.
            13 -> (viewState as PersonalDataState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            14 -> (viewState as PersonalDataState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            15 -> (viewState as SearchContext).let { it.copy(sideEffect = sideEffect ?: SideEffect.doNothing()) }
            16 -> (viewState as DetailReviewListViewState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            17 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            18 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            19 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            20 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect) }
            21 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect) }
            // The stored side effect is applied only while paymentResultChecked is false, and the
            // flag is then set to true. When the flag is false and the side effect is X, the
            // result holds X. Any later run on that result keeps X.
            22 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = (if (!it.paymentResultChecked) sideEffect else null) ?: it.sideEffect, paymentResultChecked = true) }
            23 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect) }
            24 -> (viewState as OrderDetailViewState).let { it.copy(sideEffect = sideEffect ?: it.sideEffect) }
            // The cast only checks the type. The result is a new CyleFenViewState built from the
            // side effect alone, and no other value of the old state is passed to it.
            25 -> {
                viewState as CyleFenViewState
                CyleFenViewState(sideEffect ?: SideEffect.doNothing())
            }
            // Index 26 and any index not matched above, including negative values and values over
            // 28, treat the state as ProductDetailViewState and hide the dialog.
            26 -> (viewState as ProductDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
            27 -> (viewState as ProductDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            28 -> (viewState as ProductDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect) }
            else -> (viewState as ProductDetailViewState).let { it.copy(sideEffect = sideEffect as SideEffect, progressDialogVisible = false) }
        }
    }
}
