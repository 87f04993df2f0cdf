/*
 * Draws one of two composable bodies, chosen by the branch number fixed at construction, from nine
 * captured values whose real types depend on that branch. Branch 0 casts them to form values and
 * callbacks and renders BuybackUserInfoComposables.CompanyDetailsFields from them. Any other
 * branch hosts a bottom sheet: it remembers and launches a BottomSheetEffect, wires system back to
 * a remembered close lambda, then emits a box padded by window insets that provides
 * LocalDependencies to the nested NavHostContentLambda. Both bodies take the composer from p2 and
 * the changed mask from p3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.utils.form.model.data.Value
import app.messaging.AnalyticsViewModelFactoryProvider
import java.util.concurrent.atomic.AtomicReference
import locals.LocalDependencies
import navhost.NavHostContentLambda
import app.ui3.y2_2
import sheet.BottomSheetCloseLambda
import sheet.BottomSheetEffect
import androidx.compose.material3.SheetState
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding

/**
 * The constructor fields are untyped, so whoever builds this must pass, in order, values that
 * match the casts of the chosen branch, or invoke fails at the cast.
 */
class BuybackUserInfoLambda(
    val productId: Any?,
    val request: Any?,
    val currentDetail: Any?,
    val productName: Any?,
    val storeId: Any?,
    val allowedPaymentIds: Any?,
    val savedQuery: Any?,
    val moduleRef: Any?,
    val flowId: Any?,
    val branch: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val nextStep          = productId  as Value.BooleanValue
                val reason            = request   as Value.SetValue<*>
                val paymentType       = currentDetail     as BuybackUserInfoItems
                val city              = productName      as Value.TextValue
                val street       = storeId as Value.TextValue
                val productMediaLink      = allowedPaymentIds     as (Any?) -> Any?
                val productName = savedQuery     as (Any?) -> Any?
                val productMediaDownload    = moduleRef   as (Any?) -> Any?
                val reference          = flowId            as (Any?) -> Any?
                val changed   = p3       as Int
                val content     = p2 as androidx.compose.runtime.Composer
                // With changed = 16, 16 and 0x11 is 16, so the first argument is false and the
                // composer may skip. With changed = 17 the result is 17, which asks for the fields
                // to be composed.
                if (content.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The VAT payer selection is read from paymentType on every composition, so
                    // the fields follow its current value rather than a remembered one.
                    BuybackUserInfoComposables.CompanyDetailsFields(
                        null,
                        nextStep,
                        reason,
                        paymentType.isVatPayerValueSelected(),
                        city,
                        street,
                        productMediaLink,
                        productName,
                        productMediaDownload,
                        reference,
                        content,
                        0,
                    )
                } else {
                    // Skipping keeps the output of the previous composition in place.
                    content.skipToGroupEnd()
                }
            }
            else -> {
                val jobAttachmentDownloadCallback = productId   as kotlinx.coroutines.flow.Flow<Any?>
                val jobAttachmentDownloadReference   = request            as AtomicReference<*>
                val flow         = currentDetail       as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val video           = productName as u7.y_2
                val isImage  = storeId as kotlinx.coroutines.flow.Flow<Any?>
                val fileLink            = allowedPaymentIds  as SheetState
                val preparationState      = savedQuery    as AnalyticsViewModelFactoryProvider
                val schedulerFlow        = moduleRef as Set<*>
                val category    = flowId as Map<*, *>
                val changed  = p3 as Int
                val content    = p2 as androidx.compose.runtime.Composer
                if (content.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The effect is rebuilt when any of its six inputs changes: the sheet state is
                    // compared by equality through changed, and the rest by identity through
                    // changedInstance.
                    val effectInvalid = content.changedInstance(jobAttachmentDownloadCallback) or
                        content.changedInstance(jobAttachmentDownloadReference) or content.changedInstance(flow) or
                        content.changedInstance(video) or content.changedInstance(isImage) or content.changed(fileLink)
                    var sheetEffect = content.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (effectInvalid || sheetEffect === empty) {
                        val created = BottomSheetEffect(
                            jobAttachmentDownloadCallback,
                            jobAttachmentDownloadReference,
                            flow,
                            video,
                            isImage,
                            fileLink,
                            null,
                        )
                        // Storing the new effect in its slot lets later compositions reuse it
                        // until an input changes.
                        content.updateRememberedValue(created)
                        sheetEffect = created
                    }
                    // Keyed on the remembered effect, so it restarts only when the effect is
                    // rebuilt with updated inputs.
                    app.cart.collect.EffectCalls.LaunchedEffect(sheetEffect, sheetEffect as (Any?, Any?) -> Any?, content)
                    // The close lambda depends only on the reference and the flow, so it survives
                    // changes to the other effect inputs.
                    val closeInvalid = content.changedInstance(jobAttachmentDownloadReference) or content.changedInstance(flow)
                    var onClose = content.rememberedValue()
                    if (closeInvalid || onClose === empty) {
                        onClose = BottomSheetCloseLambda(jobAttachmentDownloadReference, 2, flow)
                        content.updateRememberedValue(onClose)
                    }
                    // While this content is composed, system back invokes the remembered close
                    // lambda.
                    app.cart.collect.runInComposer(content) { androidx.activity.compose.BackHandler(onBack = onClose as () -> Unit) }
                    val zip = y2_2.w
                    val insets = r1.f_2.f(content).f
                    val modifier = androidx.compose.ui.Modifier.Companion.windowInsetsPadding(insets)
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val keyHash = content.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int. For keyHash = 0x1_0000_0002, keyHash
                    // ushr 32 is 1, the xor is 0x1_0000_0003, and toInt keeps the low 32 bits,
                    // which is 3.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = content.currentCompositionLocalMap
                    val materialized = content.materialize(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emits the box node inline: create or reuse it, then apply policy, locals and modifier.
                    content.startReusableNode()
                    if (content.inserting) {
                        content.createNode(factory)
                    } else {
                        content.useNode()
                    }
                    // Updater.set writes a property only when the node is new or the value differs
                    // from the one last applied.
                    androidx.compose.runtime.Updater<Nothing>(content).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(content).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(content).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(content).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(content).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Values from preparationState are provided through LocalDependencies to
                    // everything that NavHostContentLambda composes inside the box.
                    app.cart.collect.EffectCalls.CompositionLocalProvider(
                        LocalDependencies.a(preparationState),
                        androidx.compose.runtime.internal.composableLambda(content, 622077496, true, NavHostContentLambda(video, schedulerFlow, category, 19)),
                        content,
                        56,
                    )
                    // This closes the node opened by startReusableNode, and the two calls must
                    // stay paired or the slot table is left unbalanced.
                    content.endNode()
                } else {
                    content.skipToGroupEnd()
                }
            }
        }
        // Both branches return Unit as the lambda's result.
        return Unit
    }
}
