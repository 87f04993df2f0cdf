package app.attachments

import app.attachments.AttachmentValueMapper.Companion.mapAttachments
import app.galdazo.FileLimitMessages
import app.resource.TextStringResource
import app.resource.TranslatedStringResourceWithArgs
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a form's attachment field tells the shopper it accepts (count, file types, size in MB) and the files it
 * lists: an uploaded file without a name is shown under the last part of its preview address.
 */
class AttachmentValueMapperTest {

    private fun field(maxCount: Int?, attachments: List<Value.BlobAttachmentValue.Attachment>) = Value.BlobAttachmentValue(
        label = "Photos", name = "photos", maxCount = maxCount, maxAttachmentSize = 2_500_000L,
        allowedContentTypes = listOf("image/jpeg", "application/pdf"), uploadUrl = "https://shop.test/upload",
        attachments = attachments,
    )

    @Test
    fun theLimitsAreSpelledOutAndUnnamedFilesTakeTheirPreviewName() = runBlocking {
        val uploaded = listOf(
            Value.BlobAttachmentValue.Attachment("1", "https://shop.test/files/a/receipt.png", null),
            Value.BlobAttachmentValue.Attachment("2", "https://shop.test/files/b/x.png", "box.jpg"),
        )
        val mapped = AttachmentValueMapper().invoke(field(2, uploaded)).getOrThrow()

        val info = mapped.attachmentInfo as TranslatedStringResourceWithArgs
        assertEquals(FileLimitMessages.maxFilesMessage, info.translation)
        assertEquals(listOf("2", "JPEG, PDF", "2"), info.formatArgs.map { (it as TextStringResource).text })
        assertEquals(listOf("receipt.png", "box.jpg"), mapped.attachments.map { it.name })
        assertFalse(mapped.canAddMore)

        // with no count limit the shorter message leaves the count out, and more files may be added
        val unlimited = field(null, emptyList()).mapAttachments().getOrThrow()
        val shorter = unlimited.attachmentInfo as TranslatedStringResourceWithArgs
        assertEquals(FileLimitMessages.maxFilesSuffixMessage, shorter.translation)
        assertEquals(listOf("JPEG, PDF", "2"), shorter.formatArgs.map { (it as TextStringResource).text })
        assertTrue(unlimited.canAddMore)
    }
}
