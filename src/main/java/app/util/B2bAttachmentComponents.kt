/*
 * Renders a section that lists B2B attachments: a caption, a hint, one card per attachment and an
 * optional upload button. attachmentsSection loops over the list and hands each item to
 * attachmentCard. attachmentCard wraps attachmentDetails in an ActionButton and supplies the icon
 * and state colour taken from the attachment. attachmentDetails draws the icon, the state text and
 * a tinted cross. Add and remove actions only go out through the caller's lambdas, so the cards
 * shown are whatever list the caller passes on each recomposition.
 */
package app.util

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.theme.style.AccountTheme
import app.i18n.LocalizedStrings
import app.ui.components.ActionButton
import app.resources2.DrawableResources
import app.cart.collect.TextCalls

/**
 * This passes a non-null remove callback, so every card built here shows the cross icon.
 */
@Composable
private fun attachmentCard(
    attachment: B2bAttachment,
    modifier: Modifier,
    onRemoveB2BAttachmentClick: (B2bAttachment) -> Unit,
) {
    // The caller's modifier comes first and another 4 dp of top padding is added to it. From
    // attachmentsSection, which already passes 4 dp, each card therefore sits 8 dp below the item
    // above it.
    ActionButton(
        testTag = "B2bAttachmentCard",
        modifier = modifier.padding(top = 4.dp).fillMaxWidth(),
    ) {
        attachmentDetails(
            attachment = attachment,
            icon = attachment.getIconDrawable(),
            stateColor = attachment.getStateColor(),
            onRemoveClick = onRemoveB2BAttachmentClick,
        )
    }
}

/**
 * A null icon skips the leading image, and a null onRemoveClick skips the cross, so the row can be
 * drawn without a remove action. The state text is always drawn, in stateColor.
 */
@Composable
internal fun attachmentDetails(
    attachment: B2bAttachment,
    @DrawableRes icon: Int?,
    stateColor: Color,
    onRemoveClick: ((B2bAttachment) -> Unit)?,
) {
    icon?.let {
        Image(
            painter = painterResource(id = it),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 4.dp)
        )
    }
    TextCalls(
        modifier = Modifier
            .padding(horizontal = 4.dp),
        text = attachment.attachmentMetadata.attachmentState,
        color = stateColor,
        fontSize = 12.sp
    )
    if (onRemoveClick != null) {
        // Tapping the cross passes back the same attachment instance this row was built from.
        Image(
            painter = painterResource(id = DrawableResources.icCrossThin.resId),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .clickable { onRemoveClick(attachment) },
            colorFilter = ColorFilter.tint(AccountTheme.colors.red500)
        )
    }
}

@Composable
internal fun attachmentsSection(
    modifier: Modifier = Modifier,
    title: String?,
    showUploadButton: Boolean = true,
    attachments: List<B2bAttachment>,
    onAddAttachment: () -> Unit,
    onRemoveAttachment: (B2bAttachment) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        CaptionText(
            text = title,
        )

        StyledText(
            text = stringResource(LocalizedStrings.uploadFileHint),
            modifier = Modifier.padding(top = 4.dp),
        )
        // Cards are emitted in list order with no key, so Compose matches them to earlier cards by
        // position.
        attachments.forEach { attachment ->
            attachmentCard(
                attachment = attachment,
                modifier = Modifier.padding(top = 4.dp),
                onRemoveB2BAttachmentClick = onRemoveAttachment
            )
        }

        // With showUploadButton false the section only shows and removes attachments, and
        // onAddAttachment is never invoked.
        if (showUploadButton) {
            uploadButton(
                modifier = Modifier.padding(top = 8.dp),
                onClick = onAddAttachment,
            )
        }
    }
}

@Composable
private fun uploadButton(
    modifier: Modifier,
    onClick: () -> Unit
) = Button(
    modifier = modifier,
    onClick = onClick,
    testTag = "B2bUploadButton",
    image = StartImage(
        image = ResIdImage(resId = DrawableResources.icIconPaste.resId),
        text = stringResource(LocalizedStrings.takePhotoOrSelectFile),
    ),
    style = ButtonStyle.TERTIARY
)
