package app.payment.ui2

import afterorder.AfterOrderAction
import afterorder.AfterOrderContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import commonui.ErrorStates
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderViewModel
import datastate.DataState
import datastate.ErrorState
import datastate.SuccessState
import errorui.ErrorView
import app.ui3.l2_2

/**
 * Lazy list item of the after-order screen: kind 0 shows the error view in a box,
 * any other kind shows the payment header.
 */
class AfterOrderItemContent(
    @JvmField val content: DataState,
    @JvmField val viewModel: AfterOrderViewModel,
    @JvmField val kind: Int,
) : (t1.d_2, Composer, Int) -> Unit {
    override fun invoke(itemScope: t1.d_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Skips the body only when this call is not forced and the item scope is
                // unchanged, that is when the low bits of changed read 0x10.
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillModifier = l2_2.c
                    val measurePolicy = r1.r_2.d(n3.c_2.e, false)
                    val keyHash = composerImpl.T
                    // Folds the 64-bit key hash into an Int by xoring its high half into its low
                    // half.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.l()
                    val modifier = wd.e_2.O(fillModifier, composerImpl)
                    val factory = n4.h_2.b
                    composerImpl.startReusableNode()
                    // Inserting creates a fresh node; recomposition reuses the one already in the
                    // slot table.
                    if (composerImpl.S) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Applies measure policy, locals, key hash and modifier to the node in a fixed
                    // order before the error view is emitted inside it.
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                    z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composerImpl)
                    z2.q_2.J(modifier, n4.h_2.d, composerImpl)
                    // Kind 0 assumes the content is an ErrorState; any other state throws here.
                    val error = (content as ErrorState).error
                    val viewModel = this.viewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var retry = composerImpl.rememberedValue()
                    // The retry action is rebuilt only when the view model instance changes, so
                    // recompositions keep the same lambda.
                    if (viewModelChanged || retry === Composer.Empty) {
                        retry = AfterOrderAction(viewModel, 2)
                        composerImpl.updateRememberedValue(retry)
                    }
                    ErrorView.show(null, ErrorStates.create(error, null, null, retry as () -> Unit), composerImpl, 0, 1)
                    // Closes the node started above; it must pair with startReusableNode.
                    composerImpl.q(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    // Other kinds assume a SuccessState holding AfterOrderContent, otherwise the
                    // cast throws.
                    val header: PaymentHeader = ((content as SuccessState).data as AfterOrderContent).header
                    val viewModel = this.viewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (viewModelChanged || action === Composer.Empty) {
                        action = AfterOrderAction(viewModel, 1)
                        composerImpl.updateRememberedValue(action)
                    }
                    AfterOrderHeader.show(header, action as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
