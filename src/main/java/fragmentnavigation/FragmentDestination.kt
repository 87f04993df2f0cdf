package fragmentnavigation

import app.cache.ArgumentWrapper
import app.deeplink.NavigationEntry
import app.route.PresentationStyle
import app.route.Route
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * A screen opened both as a fragment ([factoryProvider] builds its entry from the param) and as a
 * Compose route named [baseRoute]. The route carries the param as its one argument, the JSON of
 * [paramKClass]'s serializer made safe for a path segment, as IndexedDestination builds the same
 * order routes ("orderDetail", "scoringFailed").
 */
abstract class FragmentDestination<P : Any>(
    val baseRoute: String,
    val paramKClass: KClass<P>,
    val factoryProvider: (P) -> NavigationEntry,
) {

    @OptIn(InternalSerializationApi::class)
    fun route(param: P): Route = Route(
        baseRoute,
        listOf(ArgumentWrapper.wrap(Json.encodeToString(paramKClass.serializer(), param))),
        type = PresentationStyle.SCREEN,
    )
}
