/*
 * Composable content for a section header that emits one Row layout node holding the section
 * title. The Row is clickable through a remembered interaction holder and, when tinted, outlined
 * with the theme's thin stroke. The steps run in a fixed order: build the modifier chain, create
 * or reuse the node, push the measure policy, locals, key hash and modifier into it, compose the
 * title as its child, then close the node. When the changed flags allow skipping, the whole Row is
 * left as it was.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import foundation.Borders
import graphics.ShapeDefaults
import interaction.InteractionHolder
import androidx.compose.foundation.layout.Arrangement
import layout.LayoutHelpers
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.fillMaxWidth
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import runtime.EmptySlot
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.ui.Alignment
import uiext.UiExtensions

/**
 * Clickable section header row showing the section title, with an optional border.
 */
class ProductDetailSectionItem(
    val headerContent: Function0<*>,
    val tinted: Boolean,
    val horizontalPadding: Float,
    val interactionHolder: InteractionHolder,
    val section: ProductDetailSection
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        scopeObj: Any?,
        composer: Any?,
        changedFlag: Any?
    ): Any? {
        val comp = composer as Composer
        val changedFlag0 = changedFlag as Int
        val skipCheck = (changedFlag0 and 0x11) != 16
        if (comp.shouldExecute(skipCheck, changedFlag0 and 1)) {
            // The holder is stored in the slot table on first composition. Later compositions keep
            // that first holder even if a different interactionHolder is passed.
            var remembered = comp.rememberedValue()
            if (remembered == EmptySlot.VALUE) {
                remembered = interactionHolder
                comp.updateRememberedValue(remembered)
            }
            val holder = remembered as InteractionHolder
            val centerv = Alignment.CenterVertically
            // The conditional border sits in its own replace group, so tinted and untinted calls
            // are tracked apart.
            comp.startReplaceGroup(-73516549)
            // Clicks call headerContent, and the row spans the full width.
            var modifier = UiExtensions.clickable(holder, headerContent).fillMaxWidth(1f)
            // Non-null only when tinted, so untinted headers skip both the theme lookup and the
            // border.
            val borderModifier = if (tinted) modifier else null
            if (borderModifier != null) {
                val stroke = (comp.consume(AccountTheme.COLORS) as ColorTheme)
                    .strokes()
                    .thin()
                val bordered = Borders.border(
                    borderModifier,
                    stroke,
                    ShapeDefaults.RECTANGLE
                )
                // If border returns null, the unbordered modifier is kept.
                if (bordered != null) {
                    modifier = bordered
                }
            }
            comp.endReplaceGroup()
            // Adds horizontalPadding through padding, then further per-side padding using 8f and
            // 4f.
            val paddedModifier = LayoutHelpers
                .paddingEach(
                    LayoutHelpers.padding(modifier, horizontalPadding, 0f, 2),
                    0f,
                    8f,
                    0f,
                    4f,
                    5
                )
            // The title sits at the start of the row and is centered vertically.
            val rowPolicyObj = BoxLayoutBuilder.rowMeasurePolicy(
                Arrangement.Start,
                centerv,
                comp,
                48
            )
            val compId = comp.compositeKeyHashCode
            // The composite key is folded to 32 bits by xoring its two halves and truncating.
            val compIdHash = (compId xor (compId ushr 32)).toInt()
            val locals = comp.currentCompositionLocalMap
            val modifierCompose = ModifierMaterializer.materialize(paddedModifier, comp)
            val newNode = ComposeUiNode.Constructor
            // emit the Row layout node
            comp.startReusableNode()
            // A new node is created on first composition; afterwards the existing one is reused.
            if (comp.inserting) {
                comp.createNode(newNode)
            } else {
                comp.useNode()
            }
            // The policy, locals, key hash and modifier are set between startReusableNode and
            // endNode. Updater.set reapplies a value only when it changed or the node was just
            // inserted.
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
                modifierCompose,
                ComposeUiNode.SetModifier
                
            )
            // The title is the only child emitted inside the Row.
            ProductDetailComposables
                .SectionTitle(
                    0,
                    1,
                    section.title,
                    null,
                    comp
                )
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}
