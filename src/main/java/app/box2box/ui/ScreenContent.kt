/*
 * Renders one composable body chosen by caseIndex, casting the payload to the type that case
 * expects. Cases that build UI inline ask composer.shouldExecute with bits taken from p2 and call
 * skipToGroupEnd when it declines, so unchanged content is kept. Cases 1–4 delegate to a screen
 * function and pass updateChangedFlags(1) instead of p2. Case 5 remembers a click callback keyed
 * on the view model, and case 7 emits a column layout node itself between startReusableNode and
 * endNode. Case 8 hands movable content to the composer, and the default reads a chat view model
 * from a fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import buttons.ButtonAction
import callbacks.ViewModelCallback
import chat.ui.ChatViewsKt
import complaintui.ComplaintViews
import cz.pridador.base.android.chat.ui.fragment.ChatFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.delivery.personal.model.data.place.ReservationInfo
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import deliverytexts.QuaviDexTexts
import deliveryui.DelPayScreens
import app.compose3.PointsComposables
import dividers.Dividers
import app.resources2.DrawableResources
import app.resource.LocalizedText
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.OrderProductItemData
import spacing.Spacers
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.compose2.ConfirmationScreens
import uikit.IllustrationSpec
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background

/**
 * caseIndex picks the branch in invoke and payload must match that branch's cast, for example a
 * Box2BoxRecipient for 0; a mismatch throws ClassCastException during composition.
 */
class ScreenContent(
    val caseIndex: Int,
    val payload: Any?,
) : (Composer, Int) -> Unit {

    // The first argument is ignored.
    constructor(marker: Int, caseIndex: Int, payload: Any?) : this(caseIndex, payload)

    /**
     * p2 carries the changed flags from the caller; only its low two bits and bit 0 are read here.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                val recipient = payload as Box2BoxRecipient
                val composer = p1 as androidx.compose.runtime.Composer
                // (p2 and 3) != 2 is false only when the low two bits are 2; for example p2 = 2
                // gives false and p2 = 0 or 1 gives true, so any changed-bit pattern other than 2
                // asks the composer to run the body.
                if (composer.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    ComposeWidgets.drawRecipient(
                        androidx.compose.ui.Modifier.Companion.padding(16f.dp),
                        recipient.name,
                        recipient.phonePrefix,
                        recipient.phone,
                        composer,
                        6,
                        0
                    )
                } else {
                    // Skipping leaves this group's previously emitted recipient content in place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val step = payload as Box2BoxGuideStep.StartOrder
                // The callee receives flags derived from 1 rather than from p2, so p2 is not
                // consulted in cases 1–4.
                Box2BoxComposables.StartOrderScreen(step, p1, androidx.compose.runtime.updateChangedFlags(1))
            }
            2 -> {
                val summary = payload as Box2BoxGuideStep.Summary
                Box2BoxScreens.guideSummary(summary, p1, androidx.compose.runtime.updateChangedFlags(1))
            }
            3 -> {
                val option = payload as DelPayOption
                DelPayScreens.DelPayOptionItem(option, p1, androidx.compose.runtime.updateChangedFlags(1))
            }
            4 -> {
                val reservation = payload as ReservationInfo
                PointsComposables.ReservationBadge(reservation, p1, androidx.compose.runtime.updateChangedFlags(1))
            }
            5 -> {
                val viewModel = payload as QuaviDexViewModel
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    // 80 serves both as the illustration size and as the vertical padding in dp.
                    val size = 80f
                    // align comes from BoxScopeInstance; the modifier fills the width with 16dp
                    // horizontal and 80dp vertical padding and aligns to the top center.
                    val modifier = with(androidx.compose.foundation.layout.BoxScopeInstance) { androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = size.dp).align(androidx.compose.ui.Alignment.Companion.TopCenter) }
                    val image = IllustrationSpec(size, DrawableResources.NO_CONTENT.resId, 4)
                    val title = LocalizedText.resolve(QuaviDexTexts.title, composer)
                    val message = LocalizedText.resolve(QuaviDexTexts.message, composer)
                    // actionText is passed on unresolved, unlike the title and message above it.
                    val actionText = QuaviDexTexts.action
                    // Remembered click callback, recreated when the view model changes
                    val changed = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    // Composer.Empty means nothing was remembered yet, as on the first
                    // composition; otherwise the stored callback is reused, so ButtonAction keeps
                    // the same lambda until the view model instance changes.
                    if (changed || onAction == androidx.compose.runtime.Composer.Empty) {
                        onAction = ViewModelCallback(viewModel, 25)
                        composer.updateRememberedValue(onAction)
                    }
                    ConfirmationScreens.BottomSheet(
                        0,
                        176,
                        0L,
                        image,
                        ButtonAction(actionText, onAction as () -> Unit),
                        null,
                        title,
                        message,
                        modifier,
                        null,
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val dialogParams = payload as InfoWithActionDialogParams
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    // The message is resolved against the current composer, so it follows the
                    // composition's current localized resources.
                    ConfirmationScreens.showMessage(
                        LocalizedText.resolve(dialogParams.message, composer),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val complaint = payload as ArchiveComplaint
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    // The background colour is read from the AccountTheme.colors composition
                    // local, so a theme change recomposes this content.
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(start = 6f.dp).background((composer.consume(AccountTheme.colors) as ColorTheme).backgrounds().primary(), androidx.compose.ui.graphics.RectangleShape)
                    // Column layout, expanded inline
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds a 64-bit hash into an Int by xor-ing its high and low halves; for
                    // example 0x1_00000002 becomes 2 xor 1 = 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // startReusableNode must be paired with the endNode call below; everything
                    // emitted between them becomes a child of this column node.
                    composer.startReusableNode()
                    // On first insertion a new node is built from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value only when inserting or when it differs from the
                    // remembered one, so unchanged measure policy, locals, key and modifier cost
                    // nothing on recomposition.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    // reconcile runs its block on every recomposition, not only when a value
                    // changes.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    ComplaintViews.StateHeader(0, complaint.state, null, composer)
                    // ColumnScopeInstance provides the column scope the spacer needs for its 12dp
                    // height.
                    Spacers.VerticalSpacer(androidx.compose.foundation.layout.ColumnScopeInstance, 12f, composer, 54)
                    Dividers.Divider(null, true, null, composer, 48, 13)
                    // Each product keeps only its image URL and quantity; an empty product list
                    // yields an empty group.
                    val products = complaint.products.map { item ->
                        OrderProductItemData(item.imageUrl, item.quantity)
                    }
                    OrderComposablesKt2.OrderItemsGroup(products, null, composer, 0, 2)
                    // Closes the node opened by startReusableNode; dropping it would leave the
                    // composer's node nesting unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composable = payload as MovableContent<Any?>
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    // The composer receives the payload content together with the current
                    // composition local map.
                    composer.E(
                        composable,
                        composer.currentCompositionLocalMap,
                        null,
                        false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val fragment = payload as ChatFragment
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    // The view model is read through the fragment's first delegated property and
                    // cast to ChatDetailViewModel; a different type there throws
                    // ClassCastException.
                    val viewModel = fragment.viewModelProvider.getValue(
                        fragment,
                        ChatFragment.delegatedProperties[0]
                    ) as ChatDetailViewModel
                    // The fragment's sheetEvents go to the chat screen along with the view model.
                    ChatViewsKt.ChatDetailScreen(viewModel, fragment.sheetEvents, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
