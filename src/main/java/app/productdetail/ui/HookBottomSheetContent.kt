/*
 * Builds the two column bodies of a product hook sheet, chosen by id. Id 0 shows the hook's
 * specification text in body typography and the primary text colour. Any other id lays out a
 * column with two price lines, followed by a tinted row that holds an optional pair of thumbnails
 * around a separator icon and an optional discount badge. The column and row are emitted as layout
 * nodes directly through the composer, so each startReusableNode needs a matching endNode in
 * reverse order. Colours and typography are read from AccountTheme composition locals during
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography

import androidx.compose.ui.unit.Density
import androidx.compose.ui.node.ComposeUiNode
import app.text.TextAlignment
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.common.util.ErrorHandler
import material.IconKt
import app.cart.collect.TextCalls
import app.ui.icons.HookIcons
import app.ui.lambda.AbstractDialog
import app.ui.lambda.BackgroundKt
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.RowScopeInstance
import app.ui.layout.LayoutArrangements
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.layout.RowLayoutScopeKt
import app.ui.modifier.BaseModifier
import app.ui.modifier.UiAlignments
import androidx.compose.runtime.Composer
import app.ui.shape.ColorPalette
import app.ui2.ComposeUtils
import app.ui.widget.ImageItemKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

class HookBottomSheetContent(
    val hook: ProductHook,
    val id: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The test on changed decides whether recomposition is needed, and the low bit is
                // passed along as a force flag. If shouldExecute returns false, the body is
                // skipped with skipToGroupEnd.
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, force)) {
                    val specification = hook.specification
                    // A null specification renders as an empty string, and the text is padded 16
                    // by 32 inside the insets.
                    val text = specification ?: ""
                    val body1Regular = (impl.consume(AccountTheme.typography) as AlzaTextTypography).body1Regular
                    val color = (impl.consume(AccountTheme.colors) as ColorTheme).text.primaryColor()
                    TextCalls.Text(
                        text, BoxLayout.insetsPadding(BaseModifier.padding(horizontal = 16f.dp, vertical = 32f.dp)), color,
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body1Regular, impl, 0, 0, 131064
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, force)) {
                    val f1 = 16f
                    // f1 (16) is the column's item spacing, and it is reused later as the
                    // separator icon size and the gap before the discount badge. f2 (12) is the
                    // horizontal padding of both the column and the row.
                    val columnArrangement = LayoutArrangements.spaced(f1)
                    val f2 = 12f
                    val modifier = BaseModifier
                    val columnModifier = BoxLayout.insetsPadding(modifier.padding(horizontal = f2.dp, vertical = 20f.dp))
                    val columnPolicy = RowLayoutScopeKt.measurePolicy(
                        columnArrangement, UiAlignments.columnAlignment, impl, 6
                    )
                    // The composite key hash is folded from 64 to 32 bits by XOR-ing its high half
                    // into its low half, then truncating with toInt. The result is stored on the
                    // node.
                    val keyHash = impl.compositeKeyHashCode
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ErrorHandler.materialize(columnModifier, impl)
                    val factory = ComposeUiNode.Constructor
                    // On first insertion a node is created from the factory; on later
                    // recompositions the existing one is reused. The Updater calls below set the
                    // measure policy, resolved locals, key hash and materialized modifier on
                    // whichever node is current.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(impl).set(locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(impl).set(hash, setKeyHash)
                    val reconcileBlock = ComposeUiNode.reconcileBlock
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(reconcileBlock)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, setModifier)
                    val hook = this.hook
                    val hookAloneText = hook.hookAloneText
                    val comparePrice = hook.comparePrice
                    val colors = AccountTheme.colors
                    // The first price line pairs hookAloneText with comparePrice, in the secondary
                    // and primary text colours. The second pairs hookTogetherText with the hook
                    // price, in the primary text colour and the price highlight colour.
                    ProductHookComponents.priceLine(
                        hookAloneText, comparePrice,
                        (impl.consume(colors) as ColorTheme).text.secondaryColor(),
                        (impl.consume(colors) as ColorTheme).text.primaryColor(), impl, 0
                    )
                    ProductHookComponents.priceLine(
                        hook.hookTogetherText, hook.price,
                        (impl.consume(colors) as ColorTheme).text.primaryColor(),
                        (impl.consume(colors) as ColorTheme).priceColors().highlight(), impl, 0
                    )
                    val rowAlignment = UiAlignments.rowAlignment
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val blue50 = (impl.consume(colors) as ColorTheme).blue50
                    val f4 = 4f
                    // The row fills the width on the theme's blue50 colour, using
                    // ColorPalette.rounded with f4 (4). It is then padded by f2 horizontally and
                    // f5 (8) vertically.
                    val background = BackgroundKt.background(fullWidth, blue50, ColorPalette.rounded(f4))
                    val f5 = 8f
                    val rowModifier = background.padding(horizontal = f2.dp, vertical = f5.dp)
                    val rowPolicy = BoxLayoutBuilder.measurePolicy(LayoutArrangements.rowStart, rowAlignment, impl, 48)
                    val rowKeyHash = impl.compositeKeyHashCode
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ErrorHandler.materialize(rowModifier, impl)
                    // The row node is started while the column node is still open, so the row
                    // nests inside the column as its last child after the two price lines.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(rowLocals, setLocals)
                    AbstractDialog.applyHash(rowHash, impl, setKeyHash, impl, reconcileBlock)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(rowMaterialized, setModifier)
                    // The thumbnails and separator appear only when both image URIs and the
                    // discount text are all non-null. Otherwise this replace group stays empty.
                    impl.startReplaceGroup(2046680821)
                    val originalCommodityImageUriThumbnail = hook.originalCommodityImageUriThumbnail
                    val imageUriThumbnail = hook.imageUriThumbnail
                    val hookDiscountText = hook.hookDiscountText
                    if (originalCommodityImageUriThumbnail != null && imageUriThumbnail != null
                        && hookDiscountText != null
                    ) {
                        val f6 = 32f
                        // Each thumbnail is drawn with Density(f6), and the separator icon between
                        // them is sized f1 and tinted gray4.
                        ImageItemKt.image(null, originalCommodityImageUriThumbnail, Density(f6), null, impl, 384, 25)
                        val icon = HookIcons.separator()
                        val gray4 = (impl.consume(colors) as ColorTheme).gray4
                        IconKt.Icon(icon, null, modifier.size(f1.dp), gray4, impl, 432, 0)
                        ImageItemKt.image(null, imageUriThumbnail, Density(f6), null, impl, 384, 25)
                    }
                    impl.endReplaceGroup()
                    // The discount text is read again here, so the badge depends only on it and
                    // can appear even when the thumbnails are hidden. The null and non-null paths
                    // open groups with different keys, so switching between them replaces the
                    // group instead of mixing the two layouts.
                    val hookDiscountText1 = hook.hookDiscountText
                    if (hookDiscountText1 == null) {
                        impl.startReplaceGroup(-976536267)
                    } else {
                        impl.startReplaceGroup(-976536266)
                        // A horizontal space of f1 precedes the badge. The badge text is green700
                        // on a full-width green100 background with the same rounded shape as the
                        // row, padded f5 vertically.
                        ComposeUtils.horizontalSpace(RowScopeInstance, f1, impl, 54)
                        val green700 = (impl.consume(colors) as ColorTheme).green700
                        val body1Regular = (impl.consume(AccountTheme.typography) as AlzaTextTypography).body1Regular
                        TextCalls.Text(
                            hookDiscountText1,
                            BackgroundKt.background(
                                    modifier.fillMaxWidth(1.0f),
                                    (impl.consume(colors) as ColorTheme).green100,
                                    ColorPalette.rounded(f4)
                                ).padding(vertical = f5.dp),
                            green700, null, 0L, null, null, 0L, null,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, body1Regular, impl, 0, 0, 130040
                        )
                    }
                    // This closes whichever of the two discount groups was opened. It runs on both
                    // paths, so the group stack stays balanced.
                    impl.endReplaceGroup()
                    // The first endNode closes the row and the second closes the column. Leaving
                    // out either would leave the composer's node stack unbalanced for the content
                    // that follows.
                    impl.endNode()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
