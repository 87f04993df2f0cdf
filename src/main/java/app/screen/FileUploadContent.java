/*
 * Compose content for one uploaded file, with the mode fixed by the constructor used. Kind 0
 * builds a box node directly: an image from the file's URI, and a remembered remove action built
 * from the upload and the callback. Kind 1 forwards the upload and callback to
 * FeedbackComposables.attachmentItem. The int given to the three-argument constructor only selects
 * kind 1 and is not stored.
 */
package app.screen;

import app.attachments.AttachmentLambdas;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import app.foundation.FoundationUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import app.graphics.color.ColorFactory;
import app.graphics.color.ColorFilter;
import app.graphics.color.Shapes;

import app.icons.AppIcons;

import app.ui2.ImageComposablesKt;

import androidx.compose.ui.Alignment;
import app.layout.AlignmentValue;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeFactory;

import app.resources.ResourcePainters;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import androidx.compose.foundation.layout.BoxKt;
import app.ui3.BoxScopeImpl;
import layout.SizeKt;

import cz.pridador.base.utils.form.model.request.FileUpload;

public final class FileUploadContent implements Function2 {
    public final FileUpload item;
    public final Function1 onClick;
    /**
     * 0 composes the preview box in place, and 1 delegates to attachmentItem.
     */
    public final int kind;

    public FileUploadContent(FileUpload upload, Function1 onRemove) {
        this.kind = 0;
        this.item = upload;
        this.onClick = onRemove;
    }

    public FileUploadContent(int flags, FileUpload upload, Function1 onRemove) {
        this.kind = 1;
        this.item = upload;
        this.onClick = onRemove;
    }


    @Override
    public final Object invoke(Object value, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) value;
                int flags = (Integer) obj2;
                // When the low two bits equal 2, the inputs count as unchanged; for example, flags
                // 2 give false so the box may be skipped, while 0 or 3 give true.
                boolean changed = (flags & 3) != 2;
                int skipBit = flags & 1;
                // When shouldExecute is false, the whole group is skipped and the node emitted
                // earlier stays as it was.
                if (composer.shouldExecute(changed, skipBit)) {
                    // Full-size box node: attachment preview with a remove button in the corner
                    Modifier fillMaxSize = SizeKt.fillMaxSize;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash to 32 bits by XOR of its halves; for example,
                    // 0x0000000100000002 becomes 3.
                    int foldedKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A node is created only while inserting, on first composition; on
                    // recomposition the existing node is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters push the measure policy, composition locals, key hash and
                    // modifier onto the current node before its children are composed.
                    ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    ComposerUtils.setCompositeKeyHash(composer, foldedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    ComposerUtils.set(modifier, ComposeUiNode.Companion.getSetModifier(), composer);
                    FileUpload upload = this.item;
                    // The preview painter is remembered from the upload's URI and fills the whole
                    // box, and it is composed before the remove button.
                    FoundationUi.image(ImageComposablesKt.rememberPainter(upload.getUri(), null, null, composer, 0, 62), null, fillMaxSize, null, null, 0.0F, null, composer, 440,
                            120);
                    Painter removePainter = ResourcePainters.painterResource(AppIcons.removeIcon.getResId(), composer, 0);
                    Modifier sized = SizeKt.size(Modifier.Companion, 32);
                    CompositionLocal localTheme = AccountTheme.localTheme;
                    // The button background is the theme's gray at 0.88 alpha on a rectangle
                    // shape, drawn at size 32.
                    Modifier background = FoundationUi.background(sized, ColorFactory.withAlpha(0.88F, ((ColorTheme) composer.consume(localTheme)).getGray0_0d7_KjU()), Shapes.RECTANGLE);
                    Function1 onRemove = this.onClick;
                    // The non-short-circuit | runs both changed checks every time, so the composer
                    // reads its slots in the same order on each pass.
                    boolean inputsChanged = composer.changedInstance(onRemove) | composer.changed(upload);
                    Object removeAction = composer.rememberedValue();
                    // The remove action is rebuilt on first composition or when onRemove or the
                    // upload changes, so a click acts on the current upload.
                    if (inputsChanged || removeAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        removeAction = new AttachmentLambdas(1, upload, onRemove);
                        composer.updateRememberedValue(removeAction);
                    }
                    Modifier clickable = FoundationUi.clickable(background, (Function0) removeAction, null, false, 15);
                    AlignmentValue cornerAlignment = Alignment.cornerAlignment;
                    // Places the clickable icon within the box using cornerAlignment.
                    Modifier aligned = BoxScopeImpl.INSTANCE.align(clickable, cornerAlignment);
                    long red700_0d7_KjU = ((ColorTheme) composer.consume(localTheme)).getRed700_0d7_KjU();
                    // The remove icon is tinted with the theme's red700 color.
                    FoundationUi.image(removePainter, null, aligned, null, null, 0.0F, new ColorFilter(red700_0d7_KjU, 5), composer, 56, 56);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer p0 = (Composer) value;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Recomposition flags come from updateChangedFlags(1), as in the other forwarding
                // lambdas of this package.
                FeedbackComposables.attachmentItem(item, onClick, p0, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
