package app.productdetail.ui

import animation.AnimatedContentScope
import app.cart.collect.TextComposable
import app.common4.Composer
import app.common4.ComposerImpl
import app.common4.ComposerUtils
import app.labels2.LocalizedLabels
import app.theme.color.ColorTheme
import app.theme.color.ThemeColors
import app.theme.style.AccountTheme
import app.ui3.AlignScope
import app.ui3.BoxAlignment
import app.ui3.ModifierChain
import app.ui3.ModifierFactory
import background.Backgrounds
import clip.ShapeSpec
import composed.ErrorHandler
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo
import graphics.ColorFactory
import io.StickerList
import layout.measure.ComposeNodeCallbacks
import modifier.Alignment
import modifier.Modifier
import resources.StringResources
import shapes.ColorPalette
import units.QualifierFactory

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
        val fillWidth = ModifierFactory.fillWidth(modifier, 1.0f)
        val padding = this.sidePadding
        val boxModifier = ShapeSpec.clip(ModifierFactory.size(fillWidth, padding))
        val measurePolicy = BoxAlignment.measurePolicy(Alignment.topStart, false)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        // Folds the 64-bit compound key hash into an Int by XOR-ing its high and low halves.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ErrorHandler.materialize(boxModifier, composer)
        val factory = ComposeNodeCallbacks.factory
        // Emits the gallery box node and applies its measure policy, locals, key hash and modifier.
        composerImpl.startNode()
        // A fresh node is created only on first composition; on recomposition the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, locals, key hash, reuse callback and modifier are applied in this
        // order.
        ComposerUtils.update(measurePolicy, ComposeNodeCallbacks.setMeasurePolicy, composer)
        ComposerUtils.update(localMap, ComposeNodeCallbacks.setLocalMap, composer)
        ComposerUtils.updateKeyHash(composer, hash, ComposeNodeCallbacks.setKeyHash)
        ComposerUtils.reconcile(ComposeNodeCallbacks.reuseCallback, composer)
        ComposerUtils.update(materialized, ComposeNodeCallbacks.setModifier, composer)
        // A null gallery shows only a full-size background box; the pager, stickers and buttons
        // are skipped.
        if (value == null) {
            composerImpl.startGroup(-457171344)
            BoxAlignment.box(Backgrounds.background(ModifierFactory.fillSize, ThemeColors.galleryBackground, ColorFactory.rectangle), composer, 0)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startGroup(-456926010)
            // The pager gets the selected index and the image click callback, which is passed the
            // index as an Int.
            ProductImagePager(ListHolder(value.imageUrls.images), value.selectedImageIndex, value.commodityProducerRootAction, this.onImageClick, this.onImageAction, this.onZoomClick, composer, 0)
            val stickers = value.stickers
            val stickersModifier = ModifierFactory.size(modifier, padding)
            val smallPadding = 12f
            val largePadding = 20f
            // Stickers get 20 start padding and 12 top padding; end and bottom stay 0.
            StickerList.stickers(stickers, ModifierChain.paddingEach(stickersModifier, largePadding, smallPadding, 0.0f, 0.0f, 12), false, this.onStickerClick, composer, 0, 4)
            val hasThreeDimensionalModel = value.threeDimensionalModel != null
            val userPhotosVisible = value.userPhotosVisible
            val userPhotosCount = value.userPhotosCount
            val topEnd = Alignment.topEnd
            val alignScope = AlignScope.INSTANCE
            // Media buttons sit top-end with 12 top and 20 end padding, mirroring the stickers on
            // the opposite corner.
            MediaButtons(ModifierChain.paddingEach(alignScope.align(modifier, topEnd), 0.0f, smallPadding, largePadding, 0.0f, 9), hasThreeDimensionalModel, userPhotosVisible, userPhotosCount, this.onUserPhotosClick, this.onUserPhotosAction, composer, 0)
            if (value.saleOverVisible) {
                composerImpl.startGroup(-455544123)
                val upperCase = StringResources.stringResource(LocalizedLabels.saleOver, composer).uppercase()
                val fontSize = QualifierFactory.textUnit(22)
                val localColors = AccountTheme.localColors
                val textColor = (composerImpl.consume(localColors) as ColorTheme).text.contrast()
                // The label is upper-cased, 22 text units, contrast text on a red rounded
                // background, and centred in the box.
                TextComposable.text(upperCase, ModifierChain.padding(Backgrounds.background(alignScope.align(modifier, Alignment.center), (composerImpl.consume(localColors) as ColorTheme).red700, ColorPalette.rounded(6)), largePadding), textColor, null, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120)
            } else {
                // A separate empty group keeps the group structure balanced when the sale label is
                // not shown.
                composerImpl.startGroup(-461610358)
            }
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
        }
        // Closes the node opened by startNode.
        composerImpl.endGroup(true)
    }
}
