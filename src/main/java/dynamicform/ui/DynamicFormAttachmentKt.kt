/*
 * Renders an attachment form field as a fixed-height row: a text button when nothing is attached,
 * otherwise a horizontal list of file previews followed by a round add icon. AttachmentField reads
 * the uploads from attachment.value.value and builds one FileUploadPreview per upload. It wraps
 * the remove callback in AttachmentFileClickHandler so that each preview reports both its
 * attachment and its own upload. FileUploadPreview asks the injected MIME resolver whether a file
 * is an image, then either loads the file's URI as a picture or shows a generic file icon with the
 * name under it.
 */
package dynamicform.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.resource.model.data.Drawable
import app.alza.button.OnlyText
import app.alza.button.Button
import app.alza.button.ButtonStyle
import components.HorizontalLazyList
import components.createImagePainter
import components.parse
import images.UriImageSource
import resources.localizedString
import app.resources2.DrawableResources
import app.ui.strings4.UiStrings
import app.theme.style.LocalColorTheme
import uri.FileUri

/**
 * Modifier order matters here: the outer 8/16dp padding comes before the 56dp size, then the clip
 * and click, then the inner 12dp padding. The whole round 56dp area is clickable, while the icon
 * itself draws at 56 - 2*12 = 32dp.
 */
@Composable
fun ActionIconButton(onClick: () -> Unit) {
    // Filling the row height and centering keeps the icon vertically centered in the 96dp row,
    // which uses 16 + 56 + 16 = 88dp of it.
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(DrawableResources.icAddCircleOutline.resId),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .size(56.dp)
                .clip(CircleShape)
                .clickable { onClick() }
                .padding(12.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.green500)
        )
    }
}

@Composable
fun AttachmentField(
    attachment: DynamicFormValue.Attachment,
    matchesMimeTypeResolver: (fileMimeType: String?, fileName: String?, mimeTypePattern: String) -> Boolean,
    onAddFileClick: (DynamicFormValue.Attachment) -> Unit,
    onRemoveFileClick: (DynamicFormValue.Attachment, FileUpload) -> Unit
) {
    // The 96dp height is the same in both states, so adding the first file does not change the
    // field's height; the previews fill this height.
    Box(modifier = Modifier.fillMaxWidth().height(96.dp)) {
        // A null upload list is treated like an empty one, so both cases show the add button.
        val fileUploadList = attachment.value.value ?: emptyList()
        if (fileUploadList.isEmpty()) {
            // Clicking this button reports only the attachment field, with no file attached to the
            // call.
            Button(
                modifier = Modifier.align(Alignment.Center),
                onClick = { onAddFileClick(attachment) },
                style = ButtonStyle.TERTIARY,
                content = OnlyText(0, 30, localizedString(UiStrings.scAddAttachment), null),
                testTag = "AddAttachmentButton"
            )
        } else {
            HorizontalLazyList(modifier = Modifier.fillMaxSize()) {
                // Each preview gets its own handler bound to this attachment and this upload.
                items(fileUploadList) { upload ->
                    FileUploadPreview(
                        upload = upload,
                        matchesMimeTypeResolver = matchesMimeTypeResolver,
                        onRemoveFileClick = AttachmentFileClickHandler(onRemoveFileClick, attachment, upload)
                    )
                }
                // The trailing add icon stays after the existing files and calls the same add
                // callback as the empty-state button.
                item {
                    ActionIconButton { onAddFileClick(attachment) }
                }
            }
        }
    }
}

@Composable
fun FileUploadPreview(
    upload: FileUpload,
    matchesMimeTypeResolver: (fileMimeType: String?, fileName: String?, mimeTypePattern: String) -> Boolean,
    onRemoveFileClick: (FileUpload) -> Unit
) {
    val isImage = matchesMimeTypeResolver(upload.mimeType, upload.fileName, "image/*")

    // At 88dp wide with a 72dp image at the bottom start, the preview leaves a strip at the top
    // end where the close badge sits.
    Box(modifier = Modifier.fillMaxHeight().width(88.dp)) {
        if (isImage) {
            val uri = FileUri.parse(upload.uri)
            // This is the same file icon used by the non-image branch, handed to the painter
            // together with the URI source.
            val placeholder = Drawable.FromResources(DrawableResources.icFile.resId)
            Image(
                painter = createImagePainter(UriImageSource(uri), placeholder, null, null, null),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 8.dp)
                    .size(72.dp)
            )
        } else {
            Image(
                painter = painterResource(DrawableResources.icFile.resId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 8.dp)
                    .size(72.dp)
            )
        }

        // The name label appears only for non-images. A null file name shows as empty text, cut to
        // one line and centered within the 72dp icon width.
        if (!isImage) {
            Text(
                text = upload.fileName ?: "",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .width(72.dp),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }

        // The close badge is drawn last, so it lies on top of the preview. Its 24dp circle leaves
        // a 24 - 2*6 = 12dp icon, and a click passes this upload to onRemoveFileClick.
        Image(
            painter = painterResource(DrawableResources.icClose.resId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(24.dp)
                .background(LocalColorTheme.current.surface().background, CircleShape)
                .clickable { onRemoveFileClick(upload) }
                .padding(6.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.gray9)
        )
    }
}
