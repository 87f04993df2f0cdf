/*
 * Builds a row of up to two tertiary buttons for a product preview: a read button when
 * previewEbookVisible is true and a play button when previewAudiobookVisible is true. The restart
 * group, layout node and replace groups are all handled by hand, so every start call needs its
 * matching end call on each branch. The play button takes its icon, label and two state flags from
 * mediaPlayerData, falling back to PLAY and an empty label when that data is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import cz.pridador.base.lib.product.detail.model.general.data.ProductPreview
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.StartImage
import app.alza.button.ResIdImage
import app.texts2.LocalizedStrings
import resources.StringResources
import androidx.compose.runtime.Composer
import app.runtime.SlotMarkers
import app.layout.RowLayout
import app.layout.Spacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.Alignments
import app.ui.BaseModifier
import androidx.compose.ui.node.ComposeUiNode
import modifiers.ModifierMaterializer
import app.coroutines.ComposeOutline
import app.lambdas.ComposableRestarter
import app.ui.content.DetailActionLambda
import app.alza.button.ImageSource
import androidx.compose.ui.unit.dp

/**
 * Row with the optional e-book read button and the optional audiobook play/pause button.
 */
fun ReadAudioButtons(
    productPreview: ProductPreview,
    ebookClick: () -> Unit,
    audiobookClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-566199212)
    // Each parameter gets a flag pair: productPreview 4 if changed or 2 if not, ebookClick 32 or
    // 16, and audiobookClick 256 or 128. The lambdas are compared only when the caller left their
    // bits at zero.
    var dirty = (if (composerImpl.changed(productPreview)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(ebookClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(audiobookClick)) 256 else 128
    }
    // Mask 0x93 keeps the force bit and the three unchanged bits, so the body may be skipped only
    // when the masked value is 146. For example, 2 | 16 | 128 gives 146 and allows a skip, while a
    // changed ebookClick gives 2 | 32 | 128, which masks to 130 and forces a run.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val spacing = 12f
        val modifierRoot = BaseModifier.instance
        val rowModifier = modifierRoot.padding(horizontal = spacing.dp)
        val measurePolicy = RowLayout.measurePolicy(Spacing.spacedBy(spacing), Alignments.verticalAlignment, composerImpl, 6)
        val keyHashLong = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key hash into an Int by xoring its high and low halves, so
        // 0x0000000100000002 becomes 3.
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(rowModifier, composerImpl)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startNode()
        // A fresh node is created only while inserting; on recomposition the existing node is
        // reused and the setters below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.attach)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)

        val previewEbookVisible = productPreview.previewEbookVisible
        val empty = SlotMarkers.empty
        if (previewEbookVisible) {
            composerImpl.startReplaceGroup(-1833332651)
            val buttonModifier = modifierRoot.fillMaxWidth(1.0f)
            // True only when ebookClick is flagged as changed, so the remembered handler is
            // rebuilt then or when its slot is still empty on first composition.
            val ebookClickChanged = (dirty and 0x70) == 32
            var onClick = composerImpl.rememberedValue()
            if (ebookClickChanged || onClick === empty) {
                onClick = DetailActionLambda(5, ebookClick)
                composerImpl.updateRememberedValue(onClick)
            }
            ButtonKt.button(
                buttonModifier,
                onClick as () -> Unit,
                ButtonStyle.TERTIARY,
                StartImage(
                    ResIdImage(ImageSource.BOOK.resId, null, 0.0f, 0.0f, 30),
                    StringResources.resolve(LocalizedStrings.readButton, composerImpl),
                    null,
                    false,
                    28
                ),
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                "ReadButton",
                null,
                composerImpl,
                4486,
                384,
                12272
            )
        } else {
            // The hidden case still opens a replace group so that the shared endReplaceGroup below
            // stays paired on both branches.
            composerImpl.startReplaceGroup(-1834773128)
        }
        composerImpl.endReplaceGroup()

        if (productPreview.previewAudiobookVisible) {
            composerImpl.startReplaceGroup(-1832726291)
            val buttonModifier = modifierRoot.fillMaxWidth(1.0f)
            val audiobookClickChanged = (dirty and 0x380) == 256
            var onClick = composerImpl.rememberedValue()
            if (audiobookClickChanged || onClick === empty) {
                onClick = DetailActionLambda(6, audiobookClick)
                composerImpl.updateRememberedValue(onClick)
            }
            val mediaPlayerData = productPreview.mediaPlayerData
            // PAUSE is the only state that yields the pause icon; a missing mediaPlayerData or a
            // null stateIcon falls back to PLAY.
            val resId = if (mediaPlayerData != null) {
                val stateIcon = mediaPlayerData.stateIcon
                if (stateIcon != null) {
                    when (stateIcon) {
                        MediaPlayerData.StateIcon.PLAY -> ImageSource.PLAY.resId
                        MediaPlayerData.StateIcon.PAUSE -> ImageSource.PAUSE.resId
                    }
                } else {
                    ImageSource.PLAY.resId
                }
            } else {
                ImageSource.PLAY.resId
            }
            val icon = ResIdImage(resId, null, 24f, 24f, 6)
            val stateText = productPreview.mediaPlayerData?.stateText
            var text: String? = null
            // With no state text, an empty replace group is opened and closed, and the label
            // becomes an empty string.
            if (stateText == null) {
                composerImpl.startReplaceGroup(-1832154962)
                composerImpl.endReplaceGroup()
            } else {
                text = ComposeOutline.resolveText(composerImpl, -59101773, stateText, composerImpl, false)
            }
            val content = StartImage(icon, text ?: "", null, false, 28)
            val stateData = productPreview.mediaPlayerData
            // Both flags are false when mediaPlayerData is null; otherwise exactly one of them is
            // true, depending on canChangeState.
            val canChangeState = stateData != null && stateData.canChangeState
            val fixedStateData = productPreview.mediaPlayerData
            val cannotChangeState = fixedStateData != null && !fixedStateData.canChangeState
            ButtonKt.button(
                buttonModifier,
                onClick as () -> Unit,
                ButtonStyle.TERTIARY,
                content,
                null,
                null,
                canChangeState,
                cannotChangeState,
                false,
                null,
                null,
                false,
                "PlayButton",
                null,
                composerImpl,
                4486,
                384,
                12080
            )
        } else {
            composerImpl.startReplaceGroup(-1834773128)
        }
        composerImpl.endReplaceGroup()
        // Closes the row node opened by startNode, on the same executing branch where that node
        // was started.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this body can be invalidated. Otherwise the
    // runtime calls the block given to updateScope to recompose this function, and that block is
    // built from the same three arguments and the caller's original changed flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableRestarter(productPreview, ebookClick, audiobookClick, changed, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
