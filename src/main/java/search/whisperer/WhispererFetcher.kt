/*
 * Answers one whisperer query by taking the request form from the user's navigation data, fetching
 * it through the remote form service and wrapping the response in a confirm intent. Both paths
 * suspend until a UserNavigation value is observed, and they use the first such emission.
 */
package search.whisperer

import app.auth.storage.AuthorizationStateHolder
import app.mvi.ConfirmIntent
import app.request.RequestOptions
import cz.pridador.base.api.catalog.api.model.data.Whisperer
import cz.pridador.base.api.catalog.api.model.response.EmptyWhisperer
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import cz.pridador.base.api.catalog.api.model.response.Whisperer as WhispererResponse

internal class WhispererFetcher(
    private val deps: AuthorizationStateHolder,
    private val query: WhispererQuery
) {
    /**
     * The when has no else branch, so each new WhispererQuery subtype needs its own branch here.
     */
    suspend operator fun invoke(): ConfirmIntent = when (query) {
        is SuggestRequest -> fetchSuggestion(query.term)
        is WhispererEmpty -> fetchEmpty()
    }

    private suspend fun fetchSuggestion(term: String): ConfirmIntent = with(deps) {
        val whisperer = userNavigationProvider.observeUserNavigation().filterIsInstance<UserNavigation>().first()
        // Puts the user's term into the searchTerm field of the suggest form before the form is
        // sent.
        val requestForm = whisperer.whisperer.form.copyWithValue("searchTerm", term)
        // A response whose Suggest wrapper is empty is reported as EmptySuggestions instead of
        // WhispererSuccess.
        formRemote.fetch<WhispererResponse>(requestForm, RequestOptions(2, 18, null))
            .run { Whisperer.Suggest(this) }
            .takeUnless { it.isEmpty() }
            ?.let(::WhispererSuccess)
            ?.let(::ConfirmIntent)
            ?: ConfirmIntent(EmptySuggestions)
    }

    private suspend fun fetchEmpty(): ConfirmIntent = with(deps) {
        val whisperer = userNavigationProvider.observeUserNavigation().filterIsInstance<UserNavigation>().first()
        val requestForm = whisperer.whispererEmpty.form
        // Unlike the suggest path, an empty response here still counts as WhispererSuccess.
        formRemote.fetch<EmptyWhisperer>(requestForm, RequestOptions(2, 16, null))
            .run { ConfirmIntent(WhispererSuccess(Whisperer.Empty(this))) }
    }
}
