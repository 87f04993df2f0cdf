/*
 * One composable content lambda serves four layouts, chosen by mode, and casts content to a
 * different type in each branch. Mode 0 draws the product footer with horizontal padding. Mode 1
 * runs inside a flow row and shows a rating icon next to a small Row holding the rounded rating
 * and, when present, the rating count. Mode 2 animates a list item that shows the quick-order
 * price summary, and any other mode shows an info text between two spacers. Every branch first
 * reads the changed bits and then either composes its content or calls skipToGroupEnd, which keeps
 * the earlier output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import animation.AnimationSpecs
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFooter
import designsystem.IconViews
import icons.AppIcons
import infotext.InfoTexts
import itemanimation.AnimateItemElement
import kotlin.NoWhenBranchMatchedException
import androidx.compose.foundation.layout.Arrangement
import layout.FlowRowScope
import layout.FlowRowScopeImpl
import layout.LayoutHelpers
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import lazylist.ItemScopeModifiers
import material.Texts
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import app.payment.ui2.QuickOrderComposables
import androidx.compose.runtime.Composer
import springs.SpringFactory
import text.Weight
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uiext.UiExtensions
import viewstate.DataState
import viewstate.ViewState
import androidx.compose.ui.unit.dp

/**
 * horizontalPadding is used in every branch. content must have the type the chosen mode casts it
 * to, or invoke throws; only mode 1 accepts null content.
 */
class DetailFooterContent(
    val horizontalPadding: Float,
    val content: Any?,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three arguments arrive untyped and are cast inside each branch; mode 0 never reads
     * scopeObj.
     */
    override fun invoke(
        scopeObj: Any?,
        composer: Any?,
        changedFlag: Any?
    ): Any? {
        when (mode) {
            0 -> {
                val footer = content as ProductDetailFooter
                val comp = composer as Composer
                val changedFlag0 = changedFlag as Int
                // Bits 0 and 4 decide skipping. A flag of 16 gives 16 and 0x11 = 16, so skipCheck
                // is false and the composer may skip. A forced flag of 17 gives 17, so the body
                // must run.
                val skipCheck = (changedFlag0 and 0x11) != 16
                if (comp.shouldExecute(skipCheck, changedFlag0 and 1)) {
                    val modifier = LayoutHelpers
                        .padding(
                            Modifier.Companion,
                            horizontalPadding,
                            0f,
                            2
                        )
                    ProductDetailComposables
                        .ProductFooter(
                            modifier,
                            footer,
                            comp,
                            0
                        )
                } else {
                    comp.skipToGroupEnd()
                }
            }
            1 -> {
                val entity = content as ProductEntity?
                val scope = scopeObj as FlowRowScope
                val comp = composer as Composer
                var changedFlag0 = changedFlag as Int
                // When the caller has not said whether the scope changed (bits 1 and 2 both zero),
                // the composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((changedFlag0 and 0x6) == 0) {
                    changedFlag0 = changedFlag0 or if (comp.changed(scope)) 4 else 2
                }
                // Skipping is allowed only for the pattern 18: unchanged scope (2), bit 4 set and
                // no force bit. For example, an incoming 16 with an unchanged scope becomes 18,
                // and 18 and 0x13 = 18, so skipCheck is false.
                val skipCheck = (changedFlag0 and 0x13) != 18
                if (comp.shouldExecute(skipCheck, changedFlag0 and 1)) {
                    val centerv = Alignment.CenterVertically
                    val modifier = Modifier.Companion
                    // Only the icon gets vertical-center alignment inside the flow row; the Row
                    // emitted below is built from the plain modifier.
                    val rowModifier = (scope as FlowRowScopeImpl).align(modifier, centerv)
                    val painter = UiExtensions.painterResource(AppIcons.RATING.getResId(), comp, 0)
                    IconViews.Icon(
                        horizontalPadding,
                        rowModifier,
                        null,
                        null,
                        0,
                        0f,
                        painter,
                        null,
                        0L,
                        null,
                        0L,
                        0L,
                        false,
                        comp,
                        2097152,
                        3072,
                        8124
                    )
                    // The Row's children are spaced 6.dp apart and centered vertically.
                    val rowPolicyObj = BoxLayoutBuilder.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
                        centerv,
                        comp,
                        54
                    )
                    val compId = comp.compositeKeyHashCode
                    // Folds the 64-bit composite key into 32 bits by xoring its halves. For
                    // example, 0x0000000100000002 xor 0x1 gives 0x0000000100000003, whose low 32
                    // bits are 3.
                    val compIdHash = (compId xor (compId ushr 32)).toInt()
                    val locals = comp.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, comp)
                    val newNode = ComposeUiNode.Constructor
                    // emit the Row layout node
                    comp.startReusableNode()
                    // A new layout node is created on first composition; on later compositions the
                    // node already at this slot is reused.
                    if (comp.inserting) {
                        comp.createNode(newNode)
                    } else {
                        comp.useNode()
                    }
                    // Updater.set runs the setter only for a newly inserted node or a value that
                    // differs from the stored one, so an unchanged policy, locals, key hash and
                    // modifier cost nothing on recomposition.
                    androidx.compose.runtime.Updater<Nothing>(comp).set(
                        rowPolicyObj,
                        ComposeUiNode.SetMeasurePolicy
                        
                    )
                    androidx.compose.runtime.Updater<Nothing>(comp).set(
                        locals,
                        ComposeUiNode.SetResolvedCompositionLocals
                        
                    )
                    androidx.compose.runtime.Updater<Nothing>(comp).set(
                        
                        compIdHash,
                        ComposeUiNode.SetCompositeKeyHash
                    )
                    androidx.compose.runtime.Updater<Nothing>(comp).reconcile(
                        ComposeUiNode.INIT
                        
                    )
                    androidx.compose.runtime.Updater<Nothing>(comp).set(
                        materialized,
                        ComposeUiNode.SetModifier
                        
                    )
                    // Falls back to an empty string when the entity, its product or the rounded
                    // rating is null, so the rating Text is emitted in every case.
                    val stringToShow = entity?.product?.ratingStartsRounded ?: ""
                    val fontWeight = Weight.BOLD
                    val themeLocal = AccountTheme.COLORS
                    // The rounded rating is shown in bold, in the primary text color read from the
                    // AccountTheme.COLORS local.
                    Texts.Text(
                        stringToShow,
                        null,
                        (comp.consume(themeLocal) as ColorTheme).getText().primary(),
                        null,
                        0L,
                        null,
                        fontWeight,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        comp,
                        1572864,
                        0,
                        262074
                    )
                    // The two replace groups use different keys, so the composer can tell a row
                    // with a count from a row without one; a null count leaves its group empty.
                    val countText = entity?.product?.ratingCount
                    if (countText == null) {
                        comp.startReplaceGroup(771773807)
                    } else {
                        comp.startReplaceGroup(771773808)
                        // The count text uses the secondary color and is built by appendSuffix
                        // from the count, converted with toInt, and the suffix "x".
                        Texts.Text(
                            ComposeHelpers.appendSuffix(countText.toInt(), "x"),
                            null,
                            (comp.consume(themeLocal) as ColorTheme).getText().secondary(),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            comp,
                            0,
                            0,
                            262138
                        )
                    }
                    // Closes whichever replace group was opened above; endNode then closes the Row
                    // node opened by startReusableNode.
                    comp.endReplaceGroup()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
            }
            2 -> {
                val state = content as ViewState
                val scope = scopeObj as LazyItemScope
                val comp = composer as Composer
                var changedFlag0 = changedFlag as Int
                if ((changedFlag0 and 0x6) == 0) {
                    changedFlag0 = changedFlag0 or if (comp.changed(scope)) 4 else 2
                }
                val skipCheck = (changedFlag0 and 0x13) != 18
                if (comp.shouldExecute(skipCheck, changedFlag0 and 1)) {
                    // Stays null for NoDelivery, so PriceSummary gets no delivery label in that
                    // case.
                    var priceLabel: String? = null
                    // The fade-in, placement and fade-out specs for the item animation; the
                    // fade-in and fade-out calls take identical arguments.
                    val fadeIn = AnimationSpecs
                        .spring(
                            0f,
                            400f,
                            null,
                            5
                        )
                    val one = 1L
                    // The last argument packs 1 into both 32-bit halves: (1 and 0xFFFFFFFF) or (1
                    // shl 32) = 0x0000000100000001.
                    val placement = SpringFactory
                        .offsetSpring(
                            0f,
                            400f,
                            1,
                            (one and 0xFFFFFFFFL) or (one shl 32)
                        )
                    val fadeOut = AnimationSpecs
                        .spring(
                            0f,
                            400f,
                            null,
                            5
                        )
                    val listItem = AnimateItemElement(
                        fadeIn,
                        placement,
                        fadeOut
                    )
                    // Starts from the animated item modifier, adds horizontalPadding through
                    // padding, then passes horizontalPadding once more to paddingEach.
                    val pad = LayoutHelpers
                        .paddingEach(
                            LayoutHelpers.padding(listItem, horizontalPadding, 0f, 2),
                            0f,
                            horizontalPadding,
                            0f,
                            0f,
                            13
                        )
                    // The state must be a DataState whose data is a QuickOrderSummaryState; any
                    // other shape fails the cast and throws.
                    val data = (state as DataState).data as QuickOrderSummaryState
                    val delivery = data.delivery
                    // Delivery is handled as two cases. NoDelivery leaves the label null,
                    // SelectedPickupPlace supplies its place's price label, and any other subtype
                    // throws NoWhenBranchMatchedException.
                    if (delivery !is QuickOrderDelivery.NoDelivery) {
                        if (delivery !is QuickOrderDelivery.SelectedPickupPlace) {
                            throw NoWhenBranchMatchedException()
                        }
                        priceLabel = delivery.place.priceLabel
                    }
                    QuickOrderComposables
                        .PriceSummary(
                            pad,
                            priceLabel,
                            data.paymentMethods.price,
                            data.totalPrice,
                            data.costEstimateInfoTexts,
                            comp,
                            0
                        )
                } else {
                    comp.skipToGroupEnd()
                }
            }
            else -> {
                // In this branch content is the info text itself and must be a String.
                val string = content as String
                val scope = scopeObj as LazyItemScope
                val comp = composer as Composer
                var changedFlag0 = changedFlag as Int
                if ((changedFlag0 and 0x6) == 0) {
                    changedFlag0 = changedFlag0 or if (comp.changed(scope)) 4 else 2
                }
                val skipCheck = (changedFlag0 and 0x13) != 18
                if (comp.shouldExecute(skipCheck, changedFlag0 and 1)) {
                    val modifier = Modifier.Companion
                    // An 8.dp spacer above and a 4.dp spacer below frame the info text.
                    LayoutHelpers.Spacer(modifier.height(8f.dp), comp)
                    // The info text's modifier is derived from the lazy item scope through
                    // itemModifier before the horizontal padding is applied.
                    val horizontalPad = LayoutHelpers
                        .padding(
                            ItemScopeModifiers.itemModifier(scope, modifier),
                            horizontalPadding,
                            0f,
                            2
                        )
                    InfoTexts.InfoText(0, string, horizontalPad, comp)
                    LayoutHelpers.Spacer(modifier.height(4f.dp), comp)
                } else {
                    comp.skipToGroupEnd()
                }
            }
        }
        return kotlin.Unit
    }
}
