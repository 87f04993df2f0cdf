/*
 * Fetches subscription data by sending forms through FormService and wraps each decoded response
 * in its data-model counterpart. observeSubscription is the only stream; it re-runs when the hub
 * reports a premium change or refreshSubscription emits on eventFlow, using the form in the
 * authorized user's navigation. getTrial instead asks TrialFetcher with the current user's id. The
 * pagination object is given loadTransactions as its callback, and each call of that method
 * publishes a Success into _transactionsState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription2

import app.router.auth.UserRepository
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.authorizedOrNulls
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.oblavel.model.OblaVelTransactionPagination
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransaction
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions
import cz.pridador.base.lib.oblavel.model.response.OblaVel
import cz.pridador.base.lib.oblavel.model.response.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.model.response.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.model.response.OblaVelPotentialSavings
import cz.pridador.base.lib.oblavel.model.response.OblaVelPromo
import cz.pridador.base.lib.oblavel.model.response.OblaVelPromoUnauthorized
import cz.pridador.base.lib.oblavel.model.response.OblaVelTrial
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.combine
import app.form.FormService
import formsubmit.executeForm
import io.ktor.client.call.body
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import resources.StringResources
import userweb.Preferences

class SubscriptionRepository(
    private val hub: CancellationSubscriptionState,
    private val userWebRepository: Preferences,
    private val formService: FormService,
    private val ktorService: TrialFetcher,
    private val userCommonRepository: UserRepository

) : SubscriptionDataSource {
    /**
     * Has no replay, so an emission while observeSubscription is not being collected is lost.
     */
    private val eventFlow = MutableSharedFlow<Unit>()
    /**
     * Starts Idle; in this class only loadTransactions writes it, always with Success.
     */
    private val _transactionsState = MutableStateFlow<ResourceState<OblaVelTransactions>>(ResourceState.Idle)
    /**
     * Receives a reference to loadTransactions, which in turn reads this object's description and
     * hasNext.
     */
    private val pagination = OblaVelTransactionPagination(::loadTransactions)

    // Hub updates and manual refreshes are debounced, paired with the authorized user's navigation
    // and turned into the current subscription (null when the user has no subscription form).
    override fun observeSubscription(): Flow<cz.pridador.base.lib.oblavel.model.data.OblaVel?> = combine(
        merge(hub.getPremiumUpdated().observe(), eventFlow).debounce(500L).map { },
        userWebRepository.observeAuthorized().authorizedOrThrow(),
        ::Pair
    ).transformLatest { (_, navigation) ->
        val form = navigation.oblaVel?.form
        // Nothing arrives here until the hub or eventFlow has fired once, since combine waits for
        // both inputs; triggers 300 ms apart collapse into one pass 500 ms after the last. A
        // missing oblaVel or form yields null without a request.
        if (form == null) {
            emit(null)
        } else {
            // transformLatest cancels this request if a newer trigger or navigation value arrives
            // before it finishes.
            val subscription = formService.sendForm(form) { it.body<OblaVel>() }
            emit(cz.pridador.base.lib.oblavel.model.data.OblaVel(subscription))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Ktor's body() throws if the response cannot be decoded into the requested model; the same
     * holds for each getter below.
     */
    override suspend fun getPotentialSavings(form: Form): cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavings =
        cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavings(
            formService.sendForm(form) { it.body<OblaVelPotentialSavings>() }
        )

    override suspend fun getTrial(): cz.pridador.base.lib.oblavel.model.data.OblaVelTrial? {
        // Takes the first value of the authorization flow; if it maps to null, returns null
        // without calling TrialFetcher.
        val authorized: Authorized = userCommonRepository.authorizationState.authorizedOrNulls().first() ?: return null
        val result = authorized.userId.toString()
        return cz.pridador.base.lib.oblavel.model.data.OblaVelTrial(ktorService.fetchTrial(result))
    }

    /**
     * Unlike the other getters, only the response's form field is kept, converted through
     * StringResources.ofForm.
     */
    override suspend fun getCancellationReasons(form: Form) =
        StringResources.ofForm(
            formService.sendForm(form) { it.body<OblaVelCancellationReasons>() }.form
        )

    override suspend fun getActivationWaiting(form: Form): cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting =
        cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting(
            formService.sendForm(form) { it.body<OblaVelActivationWaiting>() }
        )

    override suspend fun getPromo(form: Form): cz.pridador.base.lib.oblavel.model.data.OblaVelPromo =
        cz.pridador.base.lib.oblavel.model.data.OblaVelPromo(
            formService.sendForm(form) { it.body<OblaVelPromo>() }
        )

    /**
     * Same request path as getPromo, but decodes the unauthorized response model.
     */
    override suspend fun getPromoUnauthorized(form: Form): cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized =
        cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized(
            formService.sendForm(form) { it.body<OblaVelPromoUnauthorized>() }
        )

    override suspend fun refreshSubscription(form: Form) {
        // Executing first means the refetch starts only after the form completes; if executeForm
        // throws, no refresh is triggered.
        formService.executeForm(form)
        eventFlow.emit(Unit)
    }

    /**
     * Reads description and hasNext only after block returns; an exception from block leaves the
     * state unchanged. Each call replaces the state with this batch's values alone, not an
     * accumulated list.
     */
    suspend fun loadTransactions(block: suspend () -> List<OblaVelTransaction>) {
        val list = block()
        val transactions = OblaVelTransactions(
            description = pagination.description,
            transations = PaginatedList(
                hasNext = pagination.hasNext,
                values = list,
            ),
        )
        _transactionsState.value = ResourceState.Success(transactions)
    }
}
