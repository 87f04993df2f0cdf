/*
 * Renders one lazy-list item of the after-order payment screen by driving the Composer directly,
 * with the branch fixed by the kind passed at construction. The error branch builds a full-size
 * Box layout node by hand. It starts or reuses a node, pushes the measure policy, composition
 * locals, key hash and modifier into it through Updater, composes the error view as its child and
 * closes the node. Both branches keep their click callback in a remembered slot keyed on the
 * viewModel instance, so a new callback object is made only when that instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import afterorder.AfterOrderAction
import afterorder.AfterOrderContent
import androidx.compose.runtime.Composer
import commonui.ErrorStates
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import app.mvi.DataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import errorui.ErrorView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.materialize

/**
 * Lazy list item of the after-order screen: kind 0 shows the error view in a box,
 * any other kind shows the payment header.
 */
class AfterOrderItemContent(
    @JvmField val content: DataHolder<*>,
    @JvmField val viewModel: AfterOrderPaymentViewModel,
    @JvmField val kind: Int,
) : (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // Runs the body unless bits 0x11 of changed equal 16, that is 0x10 set and 0x01
                // clear. In that case skipToGroupEnd keeps the output from the last composition.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                    // Centre alignment with false, so minimum constraints are not passed down to
                    // the error view.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring its two halves, e.g.
                    // 0x1_00000002 gives 1 xor 2 = 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = composerImpl.materialize(fillModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    // On first composition at this position a new node is created, and on
                    // recomposition the existing one is reused. The Updater calls below write into
                    // whichever node this step selects.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    // The set calls write only when inserting or when the value differs, but
                    // reconcile runs its block on every pass.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Kind 0 assumes the content is an ErrorResult; any other state throws here.
                    val error = (content as ErrorResult).error
                    val viewModel = this.viewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var retry = composerImpl.rememberedValue()
                    // The retry callback is built on first composition or when a different
                    // viewModel instance arrives, so otherwise ErrorView receives the same object.
                    if (viewModelChanged || retry === Composer.Empty) {
                        retry = AfterOrderAction(viewModel, 2)
                        composerImpl.updateRememberedValue(retry)
                    }
                    ErrorView.show(null, ErrorStates.create(error, null, null, retry as () -> Unit), composerImpl, 0, 1)
                    // Closes the node opened by startReusableNode, after its child has been
                    // composed.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Other kinds assume a SuccessResult holding AfterOrderContent, otherwise the
                    // cast throws.
                    val header: PaymentHeader = ((content as SuccessResult).data as AfterOrderContent).header
                    val viewModel = this.viewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var action = composerImpl.rememberedValue()
                    // Uses the same remembering as the error branch, but hands action kind 1 to
                    // the header.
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
