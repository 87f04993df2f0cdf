package app.checkout4

import cz.pridador.base.lib.crosssell.model.additionalservices.response.AdditionalServices
import cz.pridador.base.lib.crosssell.model.additionalservices.response.RecalculateServices
import cz.pridador.base.lib.delivery.personal.model.response.NearestPoints
import cz.pridador.base.lib.delivery.personal.model.response.Place
import cz.pridador.base.lib.delivery.personal.model.response.Points
import cz.pridador.base.lib.delivery.personal.model.response.Reservation
import cz.pridador.base.lib.delivery.personal.model.response.Search
import cz.pridador.base.lib.delivery.personal.model.response.SectionsWithTypes
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * The response reader that the form calls pass to FormService: one class for the typed fetchers of
 * SuspendFetchCall.kt, [kind] picking the body type in their order (4 additional services,
 * 6 recalculated services, 8 sections, 10 nearest points, 12 place, 14 points, 16 reservation,
 * 18 search, 20 no content). The callers cast the result to the type of their kind.
 * [arity] and [completion] are the compiled lambda's arity and continuation; the callers pass 2 and null.
 */
internal class SuspendFetchCall(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : suspend (HttpResponse) -> Any? {

    override suspend fun invoke(response: HttpResponse): Any? = when (kind) {
        4 -> response.body<AdditionalServices>()
        6 -> response.body<RecalculateServices>()
        8 -> response.body<SectionsWithTypes>()
        10 -> response.body<NearestPoints>()
        12 -> response.body<Place>()
        14 -> response.body<Points>()
        16 -> response.body<Reservation>()
        18 -> response.body<Search>()
        20 -> response.body<Unit>()
        else -> throw IllegalArgumentException("No response type for kind $kind")
    }
}
