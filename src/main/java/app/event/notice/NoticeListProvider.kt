/*
 * Supplies a fixed set of notices as a Flow, which becomes empty once the repository reports
 * isVisited as true. The notices are built once, at construction. Each text gets an action tag
 * appended, is formatted into text plus its formats, and is wrapped in a Notice. From then on the
 * flow only switches between that list and an empty one.
 */
package app.event.notice

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import mapper.toData
import app.ui.message.Notice
import provider.NoticeProvider
import text.FormattedString
import textformat.of
import textformat.toFormattedTextResult

class NoticeListProvider(noticeRepository: NoticeRepository): NoticeProvider {

    private val repository: NoticeRepository = noticeRepository

    private val text = listOf(
        "Lákamí vůněhulás úmyval rohlivý jednovod lek řícit tlínkat Umínkama dráčeprap nuchředos.",
        "Umraje oba obzor úmysl projedpok dráček lva srdí slupodpod školivní ští.",
        "Čný rohlínům úmyvalemi rojednová hafanadop raží říky boliv V krádní mocipádec.",
        "Ka dobrajen ří ští poler znadloval vla pa umrajedpo dráda dopicí.",
        "Lesmělý lákamat lák říkem znovodlož úmyva kuce ku rojskočár Hráčepicí ční.",
        "Čuvat říky bicí váto anadobra.",
    )

    private val notices = ArrayList<Notice>(text.size).apply {
        text.forEach {
            // The name in the appended tag matches the map key landingPage, and every notice
            // carries the same action.
            val (formattedText, formats) = TextToBeFormatted(
                "$it <action name=\"landingPage\"/>",
                mapOf(
                    "landingPage" to AppAction(
                        action = "alzaPremiumLandingPage",
                        url = "https://www.shop.example/plus",
                        text = "plus plus",
                    ).toData()
                ),
            ).toFormattedTextResult()
            add(
                Notice(
                    false,
                    FormattedString.of(formattedText, formats, "formats"),
                    formats,
                )
            )
        }
    }

    /**
     * mapLatest re-evaluates on each isVisited emission. True yields an empty list; false yields
     * the list built above, which is the same instance every time.
     */
    private val noticesFlow: Flow<List<Notice>> = repository.isVisited.mapLatest { visited ->
        if (visited) {
            emptyList()
        } else {
            notices
        }
    }

    override fun get(): Flow<List<Notice>> {
        return noticesFlow
    }
}
