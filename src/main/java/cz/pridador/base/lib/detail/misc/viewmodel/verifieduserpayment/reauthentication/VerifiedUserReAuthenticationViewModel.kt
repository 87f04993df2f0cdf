/*
 * Turns the re-authentication screen's intents into loading and navigation work. transform splits
 * the shared intent stream by type: initialization and retries feed a Form into initialActions,
 * which asks verifiedNavigation to load the re-authentication data. Dismiss and BankID clicks
 * become navigation references passed to dispatch. All branches are merged into one flow, so each
 * is collected concurrently and none waits for another. The three lambdas are fields so transform
 * can hand them to the use-case helpers.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication

import com.google.android.gms.internal.measurement.k4_2
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.latestOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import navigation.reference.NavigationReference
import cartsummary.serialization.VerifyAgeDependencies
import app.emit5.VerifiedUserReAuthenticationViewState

class VerifiedUserReAuthenticationViewModel(
    val verifiedNavigation: VerifyAgeDependencies,
    val analytics: k4_2
) : BaseViewModel<VerifiedUserReAuthenticationViewState>(VerifiedUserReAuthenticationViewState()) {

    val initialActions = { params: Form ->
        verifiedNavigation.loadReAuthentication(params)
    }

    val dismissState = { _: VerifiedUserReAuthenticationIntent.OnDismissClicked ->
        dispatch(verifiedNavigation.dismiss())
    }

    val bankIdState = { navigation: NavigationReference ->
        dispatch(navigation)
    }

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // take(1) lets only the first OnViewInitialized start a load here; later ones reach the
        // load only through retried.
        val initialized = intents.ofType<VerifiedUserReAuthenticationIntent.OnViewInitialized>()
            .take(1)
            .map { it.params }
        // On retry, loads again with the latest form parameters
        val retried = latestOn(
            intents.ofType<VerifiedUserReAuthenticationIntent.OnViewInitialized>(),
            intents.ofType<VerifiedUserReAuthenticationIntent.OnRetryClicked>()
        ).map { it.params }
        val initialState = applyStateUseCase(merge(initialized, retried), analytics, initialActions, Dispatchers.IO)
        val dismissed = applyUseCase(
            intents.ofType<VerifiedUserReAuthenticationIntent.OnDismissClicked>(),
            dismissState,
            null
        )
        // The BankID branch maps each click to Unit, then calls verifyBankId once per click to
        // build the reference that bankIdState dispatches.
        return merge(
            initialState,
            dismissed,
            applyUseCase(
                intents.ofType<VerifiedUserReAuthenticationIntent.OnBankIdClicked>()
                    .map { }
                    .map { verifiedNavigation.verifyBankId() },
                bankIdState,
                null
            )
        )
    }
}
