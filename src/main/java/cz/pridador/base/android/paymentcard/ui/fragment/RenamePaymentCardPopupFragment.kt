/*
 * Shows a Compose popup for renaming one payment card, and closes it when the rename is done. The
 * card travels as a nested Bundle in the fragment arguments. newInstance writes that Bundle, and
 * initialIntent decodes it into the Init intent the view model starts from. startRendering then
 * watches the state for completion and dismisses the popup. Creating the fragment without
 * newInstance leaves no card to read, and the first intent fails.
 */
package cz.pridador.base.android.paymentcard.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import parcelformat.ParcelFormat
import app.version.BundleConverter
import bundle.decodeFromBundle
import bundle.encodeToBundle
import cz.pridador.base.lib.paymentcard.viewmodel.renamecard.RenamePaymentCardContract
import cz.pridador.base.lib.paymentcard.viewmodel.renamecard.RenamePaymentCardViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.renamecard.RenamePaymentCardViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import util.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

public class RenamePaymentCardPopupFragment :
    MviComposeFragment<RenamePaymentCardContract, RenamePaymentCardViewState>() {

    // @formatter:off
    override val viewModel: RenamePaymentCardViewModel by MviFragment.VMProvider(RenamePaymentCardViewModel::class, null)
    override val content: @Composable () -> Unit = {
        RenamePaymentCardContent()
    }
    /**
     * If arguments were never set, requireArguments throws IllegalStateException. If the
     * "paymentCard" Bundle is missing, requireNotNull throws IllegalArgumentException.
     */
    override val initialIntent: () -> RenamePaymentCardContract = {
        val args = requireArguments()
        val card = requireNotNull(
            args.getBundle("paymentCard")?.let {
                // The format and class given here must match the encodeToBundle call in
                // newInstance, or the card cannot be read back.
                BundleConverter(ParcelFormat.Default).decodeFromBundle(it, PaymentCard::class, 0)
            }
        )
        RenamePaymentCardContract.Init(card)
    }
    // @formatter:on

    public override fun startRendering(scope: CoroutineScope) {
        // The filter passes only states whose isDone is true. dismissAllowingStateLoss still
        // closes the dialog when the host's state has already been saved.
        super.startRendering(scope)
        // Dismisses the popup once the state reports the rename as done.
        // @formatter:off
        viewModel
            .stateFlow
            .map { it.isDone() }
            .filter { it }
            .collectIn(scope) { dismissAllowingStateLoss() }
        // @formatter:on
    }

    companion object {
        fun newInstance(card: PaymentCard): RenamePaymentCardPopupFragment =
            RenamePaymentCardPopupFragment().apply {
                arguments = Bundle().apply {
                    // This key has to equal the one read in initialIntent.
                    putBundle(
                        "paymentCard",
                        BundleConverter(ParcelFormat.Default).encodeToBundle(card, PaymentCard::class)
                    )
                }
            }
    }
}
