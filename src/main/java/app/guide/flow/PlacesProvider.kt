package app.guide.flow

/**
 * A screen state that can load its places again. app.flow.intents.FlowMapper's last mode reads
 * [source] for every event and passes the event on only while the loaded places have a next page.
 */
interface PlacesProvider {
    val source: PlacesSource
}

/**
 * Loads the places of a [PlacesProvider]; null when there are none.
 */
fun interface PlacesSource {
    suspend fun load(): Any?
}
