/*
 * Dispatches each incoming BoxIntent to a matching handler flow and passes itself along as the
 * bundle of repository, analytics provider and preferences those handlers use. Because of
 * flatMapConcat, intents are handled one at a time in arrival order, and the next one starts only
 * after the current handler flow completes.
 */
package box2box.flow

import app.navigation9.AnalyticsApiProvider
import app.box2box.Box2BoxRepository
import app.mvi.Transformer
import app.user.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class BuybackDependencies(
    val repository: Box2BoxRepository,
    val analyticsApiProvider: AnalyticsApiProvider,
    val userWebNavigationRepository: Preferences,
) : Transformer {

    /**
     * Any intent without a case, including a submit with no items, emits a single EmptyResponse,
     * so every intent still produces output.
     */
    override fun Flow<BoxIntent>.transform() = flatMapConcat { intent ->
        when (intent) {
            is BoxIntent.FetchItemDetailIntent -> handleFetchBuybackForm(intent, this@BuybackDependencies)
            is BoxIntent.FetchPickupPlacesIntent -> handleFetchPickupPlaces(this@BuybackDependencies)
            is BoxIntent.UpdateBoxIntent -> handleUpdateBox(intent, this@BuybackDependencies)
            is BoxIntent.SubmitBuybackFormIntent -> {
                // Null items skip form creation entirely rather than calling the handler with
                // nothing.
                intent.items?.let {
                    handleCreateBoxIntent(it, this@BuybackDependencies)
                } ?: flowOf(EmptyResponse.instance())
            }
            else -> flowOf(EmptyResponse.instance())
        }
    }
}
