package textformat

import app.resource.TextStringResource
import app.richtext.BoldFormat
import app.richtext.SingleFormattedTextResource
import app.richtext.TextNavigationReferenceFormat
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import navigation.reference.ActionNavReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage as Announcement
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessage as AnnouncementResponse

/**
 * The server's formatted texts (strong tags, action tags that name an action of the text) become the shown text
 * with bold and link ranges whose offsets point into that shown text, as an announcement's mapper reads them.
 */
class FormattedTextParserTest {

    private val terms = AppAction(appLink = "shop://terms", name = "Terms")

    private fun announcement(text: String?, actions: Map<String, AppAction?>?) = Announcement(
        AnnouncementResponse("a1", "Title", TextToBeFormatted(text, actions), null, null, null, null),
    ).message as SingleFormattedTextResource

    @Test
    fun boldAndActionTagsBecomeRangesOfTheShownText() {
        val message = announcement("Read <strong>this</strong> and <action name = \"t\" />.", mapOf("t" to terms))

        assertEquals(TextStringResource("Read this and Terms."), message.text)
        val link = message.formats[1] as TextNavigationReferenceFormat
        assertEquals(listOf(BoldFormat(5, 9), TextNavigationReferenceFormat(link.navigationReference, 14, 19)), message.formats)
        assertEquals("shop://terms", (link.navigationReference as ActionNavReference).action.appLink)
    }

    @Test
    fun unknownActionsAndUnpairedTagsLeaveNoRange() {
        // An action the text does not carry (or a null one) leaves nothing; an unpaired tag gives no format.
        val message = announcement("<strong>A <action name=\"x\"/>B</strong></strong> <action name=\"n\"/>C<strong>D",
            mapOf("n" to null))
        assertEquals(TextStringResource("A B CD"), message.text)
        assertEquals(listOf(BoldFormat(0, 3)), message.formats)

        // Nested strong tags each close their own range; a missing text is an empty one.
        assertEquals(listOf(BoldFormat(1, 2), BoldFormat(0, 3)), announcement("<strong>a<strong>b</strong>c</strong>", null).formats)
        assertEquals(TextStringResource(""), announcement(null, null).text)
    }

    @Test
    fun anAnnouncementWithATypeTheAppDoesNotKnowIsStillMapped() {
        // A type name added on the server later leaves the type unset; the rest of the announcement is kept.
        val announcement = Announcement(AnnouncementResponse("a1", "Title", null, null, null, "Neon", null))

        assertNull(announcement.type)
        assertEquals("Title", announcement.title)
    }
}
