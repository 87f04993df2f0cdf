/*
 * Builds the attachments part of the form and the cards for verified persons. AttachmentsSection
 * draws a grey column with two upload fields, one for the VAT payer and one for the certificate of
 * incorporation. Below them come a title, a description, one DalvaVioCard per verified person and
 * a secondary add button. Every callback handed to those children is remembered in its own slot
 * and rebuilt only when the viewModel instance changes. DalvaVioCard wraps each B2bAttachment in a
 * full-width card whose content comes from CardContentLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.b2b.attachments3

import app.cart.collect.runInComposer
import app.b2b.attachments2.AttachmentsIntentAction
import app.b2b.attachments2.B2bAttachmentsActions
import app.cards.CardContentLambda
import app.i18n.LocalizedStrings
import resources.StringResources
import app.payment.ui2.LambdaWrapper
import app.recompose.QuadRestartLambda
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ButtonSurface
import app.ui.components.ActionButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.util.TextComponentsKt
import app.util.UploadKt
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.utils.form.model.data.Value
import androidx.compose.ui.Modifier
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape

fun AttachmentsSection(
    data: B2bAttachmentsInfoFormatted,
    viewModel: B2bAttachmentsViewModel,
    b2bAttachmentsInfo: B2bAttachmentsInfoFormatted,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(333314188)
    // Each parameter gets two bits, with the higher value meaning changed: data uses 4 or 2,
    // viewModel uses 32 or 16, and b2bAttachmentsInfo uses 256 or 128.
    val iUpdateChangedFlags = i or (if (composerImpl.changed(data)) 4 else 2) or
        (if (composerImpl.changedInstance(viewModel)) 32 else 16) or
        (if (composerImpl.changed(b2bAttachmentsInfo)) 256 else 128)
    // Mask 0x93 keeps bit 1 and the three unchanged bits. With i = 0 and no change the flags are 2
    // or 16 or 128 = 146, so the composer may skip. Any changed argument sets the higher bit of
    // its pair instead and breaks the match.
    if (composerImpl.shouldExecute((iUpdateChangedFlags and 0x93) != 146, iUpdateChangedFlags and 1)) {
        val modifier = Modifier.Companion
        val fillModifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
        val spacing = 12f
        // The 12 dp top padding comes before background, so it stays as a gap above the gray2
        // area. The 12 dp horizontal and 16 dp vertical padding added afterwards sit inside the
        // grey.
        val backgroundModifier = fillModifier.padding(top = spacing.dp).background((composerImpl.consume(AccountTheme.localColors) as ColorTheme).gray2, RectangleShape)
        val largeSpacing = 16f
        val columnModifier = backgroundModifier.padding(horizontal = spacing.dp, vertical = largeSpacing.dp)
        // Column node holding the attachment uploads and the verified persons
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val compoundKeyHash = composerImpl.compositeKeyHashCode
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

        val newAttachmentAction = data.info.vatPayer.newAttachmentAction
        // First attachment field among the values named "attachmentFiles"
        val attachmentValue = newAttachmentAction.values
            .filter { it.name.contentEquals("attachmentFiles") }
            .firstOrNull { it is Value.AttachmentValue } as? Value.AttachmentValue
        // A missing attachment value leaves the upload field with an empty label rather than
        // failing.
        val label = attachmentValue?.label ?: ""
        val attachments = data.info.vatPayer.attachments
        val empty = androidx.compose.runtime.Composer.Empty
        // Each changedInstance call and each rememberedValue read advances through this group's
        // slots, so the remember blocks below must keep their order. Inserting or removing one
        // would hand later blocks the wrong stored lambda.
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var objRememberedValue = composerImpl.rememberedValue()
        if (viewModelChanged || objRememberedValue === empty) {
            // These callbacks capture only viewModel, so a new instance of it is the only reason
            // to rebuild them.
            objRememberedValue = B2bAttachmentsActions(viewModel, 8)
            composerImpl.updateRememberedValue(objRememberedValue)
        }
        val function0 = objRememberedValue as kotlin.Function0<Any?>
        val viewModelChanged2 = composerImpl.changedInstance(viewModel)
        var objRememberedValue2 = composerImpl.rememberedValue()
        if (viewModelChanged2 || objRememberedValue2 === empty) {
            objRememberedValue2 = AttachmentsIntentAction(viewModel, 5)
            composerImpl.updateRememberedValue(objRememberedValue2)
        }
        // The VAT payer upload gets no modifier, the first attachment label and that section's
        // attachments, plus the two remembered callbacks.
        UploadKt.attachmentUpload(
            null,
            label,
            false,
            attachments,
            function0,
            objRememberedValue2 as kotlin.Function1<Any?, Any?>,
            composerImpl,
            0,
            5
        )

        val newAttachmentAction2 = data.info.certificateOfIncorporation.newAttachmentAction
        val attachmentValue2 = newAttachmentAction2.values
            .filter { it.name.contentEquals("attachmentFiles") }
            .firstOrNull { it is Value.AttachmentValue } as? Value.AttachmentValue
        val label2 = attachmentValue2?.label ?: ""
        val attachments2 = data.info.certificateOfIncorporation.attachments
        // Only the second upload is pushed down by 16 dp, which separates it from the first.
        val uploadModifier = modifier.padding(top = largeSpacing.dp)
        val viewModelChanged3 = composerImpl.changedInstance(viewModel)
        var objRememberedValue3 = composerImpl.rememberedValue()
        if (viewModelChanged3 || objRememberedValue3 === empty) {
            objRememberedValue3 = B2bAttachmentsActions(viewModel, 9)
            composerImpl.updateRememberedValue(objRememberedValue3)
        }
        val function02 = objRememberedValue3 as kotlin.Function0<Any?>
        val viewModelChanged4 = composerImpl.changedInstance(viewModel)
        var objRememberedValue4 = composerImpl.rememberedValue()
        if (viewModelChanged4 || objRememberedValue4 === empty) {
            objRememberedValue4 = AttachmentsIntentAction(viewModel, 6)
            composerImpl.updateRememberedValue(objRememberedValue4)
        }
        UploadKt.attachmentUpload(
            uploadModifier,
            label2,
            false,
            attachments2,
            function02,
            objRememberedValue4 as kotlin.Function1<Any?, Any?>,
            composerImpl,
            6,
            4
        )

        val verifiedTitle = StringResources.resolve(LocalizedStrings.verifiedPersonsTitle, composerImpl)
        // The verified persons heading sits 32 dp below the uploads. The description under it adds
        // 4 dp above and 8 dp below.
        TextComponentsKt.titleText(modifier.padding(top = 32f.dp), verifiedTitle, composerImpl, 48, 0)
        val verifiedDescription = StringResources.resolve(LocalizedStrings.verifiedPersonsDescription, composerImpl)
        TextComponentsKt.bodyText(
            modifier.padding(top = 4f.dp, bottom = 8f.dp),
            verifiedDescription,
            composerImpl,
            48,
            0
        )
        // The number of cards follows the list size, so the loop runs inside its own replace
        // group, apart from the fixed siblings around it.
        composerImpl.startReplaceGroup(-982776683)
        // Persons come from b2bAttachmentsInfo, not from data, so the cards follow the third
        // parameter. An empty list emits no cards, and the button then follows the description
        // directly.
        for (attachment in b2bAttachmentsInfo.info.verifiedPersons.persons) {
            DalvaVioCard(attachment, null, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()

        val buttonStyle = ButtonStyle.SECONDARY
        val startImage = StartImage(
            ResIdImage(DrawableResources.ADD.resId),
            StringResources.resolve(LocalizedStrings.addDalvaVio, composerImpl)
        )
        val buttonModifier = modifier.padding(top = largeSpacing.dp)
        val viewModelChanged5 = composerImpl.changedInstance(viewModel)
        var objRememberedValue5 = composerImpl.rememberedValue()
        if (viewModelChanged5 || objRememberedValue5 === empty) {
            objRememberedValue5 = B2bAttachmentsActions(viewModel, 10)
            composerImpl.updateRememberedValue(objRememberedValue5)
        }
        // The button carries the test tag B2bAddVerifiedButton, and its click runs the remembered
        // B2bAttachmentsActions built with 10.
        ActionButtonKt.actionButton(
            buttonModifier,
            objRememberedValue5 as kotlin.Function0<Any?>,
            buttonStyle,
            startImage,
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            false,
            "B2bAddVerifiedButton",
            null,
            composerImpl,
            4486,
            384,
            12272
        )
        // Ends the column, so every upload, text, card and the button above become its children.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // A restart re-calls AttachmentsSection with all three arguments and the same flags.
        recomposeScope.updateScope(QuadRestartLambda(data, viewModel, b2bAttachmentsInfo, i, 25) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun DalvaVioCard(attachment: B2bAttachment, modifier: Modifier?, composer: Composer, i: Int) {
    var cardModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2133405763)
    // 0x30 is ORed in unconditionally. With an unchanged attachment and i = 0 the flags are 2 or
    // 48 = 50, and 50 and 0x13 = 18, so a skip is allowed.
    val iUpdateChangedFlags = (if (composerImpl.changed(attachment)) 4 else 2) or i or 0x30
    if (composerImpl.shouldExecute((iUpdateChangedFlags and 0x13) != 18, iUpdateChangedFlags and 1)) {
        val companion = Modifier.Companion
        // The card uses its own full-width modifier with 4 dp top padding and the test tag
        // B2bVerifiedCard. Its content is a keyed composable lambda over the attachment.
        runInComposer(composerImpl) { ButtonSurface.card(
            companion.padding(top = 4f.dp).fillMaxWidth(1.0f),
            "B2bVerifiedCard",
            androidx.compose.runtime.internal.composableLambda(composerImpl, -2145897642, true, CardContentLambda(27, attachment))
        ) }
        // After the body runs, the restart lambda below receives Modifier.Companion; when the body
        // is skipped, it receives the modifier that was passed in.
        cardModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(LambdaWrapper(attachment, cardModifier, i) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
