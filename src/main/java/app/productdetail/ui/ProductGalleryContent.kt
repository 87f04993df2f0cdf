/*
 * Draws the product gallery area as content for an animated transition, taking gallery info that
 * may be null. It builds one box layout node directly through the Composer and fills it with one
 * of two things. When the info is null, the box holds a plain background placeholder. Otherwise it
 * holds the image pager, the sticker list, the media buttons and an optional sale-over banner. The
 * constructor callbacks are passed on to those children. Every node and replace group that is
 * started must be ended in the same nested order, or composition fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import animation.AnimatedContentScope
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import app.labels2.LocalizedLabels
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui3.AlignScope
import app.ui3.BoxAlignment
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui3.ModifierFactory
import background.Backgrounds
import clip.ShapeSpec
import app.common.util.ErrorHandler
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo
import io.StickerList
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import resources.StringResources
import shapes.ColorPalette
import units.QualifierFactory
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * An instance is itself a function of scope, gallery info, composer and change flags, so it can be
 * passed directly wherever such content is expected.
 */
public class ProductGalleryContent(
    val sidePadding: Float,
    val onImageClick: (Int) -> Unit,
    val onImageAction: (Any?) -> Unit,
    val onZoomClick: (Any?) -> Unit,
    val onStickerClick: (Any?) -> Unit,
    val onUserPhotosClick: () -> Unit,
    val onUserPhotosAction: () -> Unit,
) : (AnimatedContentScope, ProductDetailGalleryInfo?, Composer, Int) -> Unit {
    override fun invoke(
        state: AnimatedContentScope,
        value: ProductDetailGalleryInfo?,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = Modifier.Companion
        val fillWidth = modifier.fillMaxWidth(1.0f)
        val padding = this.sidePadding
        // The box modifier fills the full width, is then sized to sidePadding dp, and is finally
        // passed through ShapeSpec.clip.
        val boxModifier = ShapeSpec.clip(fillWidth.size(padding.dp))
        // Children are aligned to the top start, and minimum constraints are not propagated to
        // them.
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val composerImpl = composer as Composer
        val keyHash = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key hash into an Int by xoring its high half into its low half. For
        // example, 0x1_00000002 becomes 0x1_00000003, which truncates to 3.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ErrorHandler.materialize(boxModifier, composer)
        val factory = ComposeUiNode.Constructor
        // Emits the gallery box node and applies its measure policy, locals, key hash and modifier.
        composerImpl.startNode()
        // On the first composition a new node is created; on recomposition the existing node at
        // this position is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // Each set writes to the node only on insertion or when the value differs from the stored
        // one. The modifier is applied last, after the reuse reconcile.
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.reuseCallback)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
        // With no gallery info, only a full-size box in the gallery background colour with a
        // rectangular shape is drawn.
        if (value == null) {
            composerImpl.startReplaceGroup(-457171344)
            BoxAlignment.box(Backgrounds.background(ModifierFactory.fillSize, ColorTheme.galleryBackground, RectangleShape), composer, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-456926010)
            // The pager receives the image list, the initially selected index, the root action and
            // the three image callbacks.
            runInComposer(composer) { ProductImagePager(ListHolder(value.imageUrls.images), value.selectedImageIndex, value.commodityProducerRootAction, this.onImageClick, this.onImageAction, this.onZoomClick) }
            val stickers = value.stickers
            val stickersModifier = modifier.size(padding.dp)
            val smallPadding = 12f
            val largePadding = 20f
            // Stickers are inset 20 dp from the start and 12 dp from the top.
            StickerList.stickers(stickers, stickersModifier.padding(start = largePadding.dp, top = smallPadding.dp), false, this.onStickerClick, composer, 0, 4)
            val hasThreeDimensionalModel = value.threeDimensionalModel != null
            val userPhotosVisible = value.userPhotosVisible
            val userPhotosCount = value.userPhotosCount
            val topEnd = Alignment.TopEnd
            val alignScope = AlignScope.INSTANCE
            // The media buttons sit at the top end with a 12 dp top and 20 dp end inset. They
            // receive whether a 3D model exists and the user-photo visibility and count.
            runInComposer(composer) { MediaButtons(alignScope.align(modifier, topEnd).padding(top = smallPadding.dp, end = largePadding.dp), hasThreeDimensionalModel, userPhotosVisible, userPhotosCount, this.onUserPhotosClick, this.onUserPhotosAction) }
            // The centered banner shows the upper-cased sale-over label in the theme's contrast
            // text colour. It sits on a red700 rounded background with 20 dp padding.
            if (value.saleOverVisible) {
                composerImpl.startReplaceGroup(-455544123)
                val upperCase = StringResources.stringResource(LocalizedLabels.saleOver, composer).uppercase()
                val fontSize = QualifierFactory.textUnit(22)
                val localColors = AccountTheme.localColors
                val textColor = (composerImpl.consume(localColors) as ColorTheme).text.contrast()
                TextCalls.Text(upperCase, Backgrounds.background(alignScope.align(modifier, Alignment.Center), (composerImpl.consume(localColors) as ColorTheme).red700, ColorPalette.rounded(6)).padding(largePadding.dp), textColor, null, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120)
            } else {
                // An empty group is opened here so that the shared end call below closes a group
                // on either branch.
                composerImpl.startReplaceGroup(-461610358)
            }
            composerImpl.endReplaceGroup()
            // Closes the group opened for the non-null branch.
            composerImpl.endReplaceGroup()
        }
        // Closes the node started before the branch, keeping the node and group nesting balanced.
        composerImpl.endNode()
    }
}
