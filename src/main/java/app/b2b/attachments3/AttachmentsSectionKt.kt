package app.b2b.attachments3

import app.b2b.attachments2.AttachmentsIntentAction
import app.b2b.attachments2.B2bAttachmentsActions
import app.cards.CardContentLambda
import app.i18n.LocalizedStrings
import app.i18n.StringResources
import app.payment.ui2.LambdaWrapper
import app.recompose.QuadRestartLambda
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ButtonSurface
import app.ui.components.ActionButtonKt
import app.ui.compose2.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.util.TextComponentsKt
import app.util.UploadKt
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.utils.form.model.data.Value
import n3.o_2
import n3.r_2
import app.ui3.a0_2
import app.ui3.l2_2
import u3.c0_2
import app.common4.l
import app.common4.p_2
import app.common4.q_2

/**
 * Shows the two attachment uploads, the verified persons list and the add button; data and
 * b2bAttachmentsInfo are separate arguments.
 */
fun AttachmentsSection(
    data: B2bAttachmentsInfoFormatted,
    viewModel: B2bAttachmentsViewModel,
    b2bAttachmentsInfo: B2bAttachmentsInfoFormatted,
    composer: l,
    i: Int
) {
    val composerImpl = composer as p_2
    composerImpl.e0(333314188)
    // Three two-bit slots: data (4/2), viewModel (32/16), b2bAttachmentsInfo (256/128).
    val iUpdateChangedFlags = i or (if (composerImpl.f(data)) 4 else 2) or
        (if (composerImpl.h(viewModel)) 32 else 16) or
        (if (composerImpl.f(b2bAttachmentsInfo)) 256 else 128)
    // 0x93 with value 146 means all three arguments are unchanged and no restart is forced.
    if (composerImpl.S(iUpdateChangedFlags and 1, (iUpdateChangedFlags and 0x93) != 146)) {
        val modifier = o_2.a
        val fillModifier = l2_2.c(l2_2.d(modifier, 1.0f), 1.0f)
        val spacing = 12f
        val backgroundModifier = l1.r_2.f(
            r1.m_2.z(fillModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
            (composerImpl.j(AccountTheme.localColors) as ColorTheme).gray2,
            c0_2.b
        )
        val largeSpacing = 16f
        // Inner padding is 12 horizontal and 16 vertical, applied inside the gray2 background.
        val columnModifier = r1.m_2.w(backgroundModifier, spacing, largeSpacing)
        // Column node holding the attachment uploads and the verified persons
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val compoundKeyHash = composerImpl.T
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materializedModifier = wd.e_2.O(columnModifier, composerImpl)
        val constructor = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        q_2.J(localMap, n4.h_2.e, composerImpl)
        q_2.x(composerImpl, keyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composerImpl)
        q_2.J(materializedModifier, n4.h_2.d, composerImpl)

        val newAttachmentAction = data.info.vatPayer.newAttachmentAction
        // First attachment field among the values named "attachmentFiles"
        val attachmentValue = newAttachmentAction.values
            .filter { it.name.contentEquals("attachmentFiles") }
            .firstOrNull { it is Value.AttachmentValue } as? Value.AttachmentValue
        val label = attachmentValue?.label ?: ""
        val attachments = data.info.vatPayer.attachments
        val empty = z2.k_2.a
        // Each remembered callback checks the viewModel again, because every remember slot is read
        // in sequence and none may be skipped.
        val viewModelChanged = composerImpl.h(viewModel)
        var objRememberedValue = composerImpl.N()
        if (viewModelChanged || objRememberedValue === empty) {
            // The trailing ints choose which viewModel action a wrapper runs: 8/9 for the two
            // uploads, 10 for adding a person, 5/6 for the intent handlers.
            objRememberedValue = B2bAttachmentsActions(viewModel, 8)
            composerImpl.n0(objRememberedValue)
        }
        val function0 = objRememberedValue as ke1.a_2
        val viewModelChanged2 = composerImpl.h(viewModel)
        var objRememberedValue2 = composerImpl.N()
        if (viewModelChanged2 || objRememberedValue2 === empty) {
            objRememberedValue2 = AttachmentsIntentAction(viewModel, 5)
            composerImpl.n0(objRememberedValue2)
        }
        UploadKt.attachmentUpload(
            null,
            label,
            false,
            attachments,
            function0,
            objRememberedValue2 as ke1.d_2,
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
        val uploadModifier = r1.m_2.z(modifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13)
        val viewModelChanged3 = composerImpl.h(viewModel)
        var objRememberedValue3 = composerImpl.N()
        if (viewModelChanged3 || objRememberedValue3 === empty) {
            objRememberedValue3 = B2bAttachmentsActions(viewModel, 9)
            composerImpl.n0(objRememberedValue3)
        }
        val function02 = objRememberedValue3 as ke1.a_2
        val viewModelChanged4 = composerImpl.h(viewModel)
        var objRememberedValue4 = composerImpl.N()
        if (viewModelChanged4 || objRememberedValue4 === empty) {
            objRememberedValue4 = AttachmentsIntentAction(viewModel, 6)
            composerImpl.n0(objRememberedValue4)
        }
        UploadKt.attachmentUpload(
            uploadModifier,
            label2,
            false,
            attachments2,
            function02,
            objRememberedValue4 as ke1.d_2,
            composerImpl,
            6,
            4
        )

        val verifiedTitle = StringResources.resolve(LocalizedStrings.verifiedPersonsTitle, composerImpl)
        TextComponentsKt.titleText(r1.m_2.z(modifier, 0.0f, 32f, 0.0f, 0.0f, 13), verifiedTitle, composerImpl, 48, 0)
        val verifiedDescription = StringResources.resolve(LocalizedStrings.verifiedPersonsDescription, composerImpl)
        TextComponentsKt.bodyText(
            r1.m_2.z(modifier, 0.0f, 4f, 0.0f, 8f, 5),
            verifiedDescription,
            composerImpl,
            48,
            0
        )
        // Group around the loop, so a changing persons count does not shift the slots of later
        // calls.
        composerImpl.c0(-982776683)
        for (attachment in b2bAttachmentsInfo.info.verifiedPersons.persons) {
            // Cards are unkeyed, so their state follows list position.
            DalvaVioCard(attachment, null, composerImpl, 0)
        }
        // Closes the loop group; false means this is a group, not a node.
        composerImpl.q(false)

        val buttonStyle = ButtonStyle.SECONDARY
        val startImage = StartImage(
            ResIdImage(DrawableResources.ADD.resId),
            StringResources.resolve(LocalizedStrings.addDalvaVio, composerImpl)
        )
        val buttonModifier = r1.m_2.z(modifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13)
        val viewModelChanged5 = composerImpl.h(viewModel)
        var objRememberedValue5 = composerImpl.N()
        if (viewModelChanged5 || objRememberedValue5 === empty) {
            objRememberedValue5 = B2bAttachmentsActions(viewModel, 10)
            composerImpl.n0(objRememberedValue5)
        }
        ActionButtonKt.actionButton(
            buttonModifier,
            objRememberedValue5 as ke1.a_2,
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
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        recomposeScope.d = QuadRestartLambda(data, viewModel, b2bAttachmentsInfo, i, 25)
    }
}

/**
 * One card per verified person; the passed modifier is ignored and replaced by a fixed top padding
 * and full width.
 */
fun DalvaVioCard(attachment: B2bAttachment, modifier: r_2?, composer: l, i: Int) {
    var cardModifier = modifier
    val composerImpl = composer as p_2
    composerImpl.e0(2133405763)
    // 0x30 marks modifier as unchanged, so skipping depends only on attachment and the caller's
    // bits.
    val iUpdateChangedFlags = (if (composerImpl.f(attachment)) 4 else 2) or i or 0x30
    if (composerImpl.S(iUpdateChangedFlags and 1, (iUpdateChangedFlags and 0x13) != 18)) {
        val companion = o_2.a
        ButtonSurface.card(
            l2_2.d(r1.m_2.z(companion, 0.0f, 4f, 0.0f, 0.0f, 13), 1.0f),
            null,
            null,
            "B2bVerifiedCard",
            h3.h_2.e(-2145897642, CardContentLambda(27, attachment), composerImpl),
            composerImpl,
            27648,
            6
        )
        // Restarts with the default modifier once the body has run; if skipped, the incoming one
        // is kept.
        cardModifier = companion
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        recomposeScope.d = LambdaWrapper(attachment, cardModifier, i)
    }
}
