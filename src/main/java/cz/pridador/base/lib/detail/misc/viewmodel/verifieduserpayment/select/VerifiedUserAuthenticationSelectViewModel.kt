/*
 * Drives the sheet where the user chooses between BankID and personal ID verification. transform
 * splits the intent stream by type into separate branches and merges them back. The first
 * initialization and each retry load the selection data through initialActions. Close, click and
 * resolved-navigation intents end in a dispatch of a navigation reference. Contract and expand
 * intents become false or true for the two condition handlers, which update state. The merged
 * branches are collected concurrently, so a click does not wait for a pending load.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select

import app.messaging.internal.ActionResolver
import actionresolving.ActionResolvingProvider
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
import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import app.box2box.actions.BooleanBririNo
import handlers.handlerOf

class VerifiedUserAuthenticationSelectViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    val verifiedNavigation: VerifyAgeDependencies,
    val analytics: k4_2
) : BaseViewModel<VerifiedUserAuthenticationSelectViewState>(
    VerifiedUserAuthenticationSelectViewState()
) {

    val initialActions = { params: Form ->
        verifiedNavigation.loadAuthenticationSelect(params)
    }

    val sheetClosedState = { _: VerifiedUserAuthenticationSelectIntent.OnSheetClosed ->
        dispatch(verifiedNavigation.dismiss())
    }

    val verificationState = { navigation: NavigationReference ->
        dispatch(navigation)
    }

    // Expands or collapses the BankID conditions
    val bankIdConditions = handlerOf { expanded: Boolean ->
        updateState(BooleanBririNo(expanded, 12))
    }

    // Expands or collapses the personal ID conditions
    val personalIdConditions = handlerOf { expanded: Boolean ->
        updateState(BooleanBririNo(expanded, 13))
    }

    /**
     * Given the provider plus three callbacks: one dispatches any navigation reference it is
     * handed, and the other two dispatch the personal ID and BankID verification navigations, the
     * same ones the click intents produce.
     */
    val actionResolver = ActionResolver(
        actionResolvingProvider,
        { navigation: NavigationReference -> dispatch(navigation) },
        { dispatch(verifiedNavigation.verifyPersonalId()) },
        { dispatch(verifiedNavigation.verifyBankId()) }
    )

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // take(1) keeps repeated OnViewInitialized intents from reloading here; after the first,
        // they reach the load only through retried.
        val initialized = intents.ofType<VerifiedUserAuthenticationSelectIntent.OnViewInitialized>()
            .take(1)
            .map { it.params }
        // On retry, loads again with the latest form parameters
        val retried = latestOn(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnViewInitialized>(),
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnRetryClicked>()
        ).map { it.params }
        val initialState = applyStateUseCase(merge(initialized, retried), analytics, initialActions, Dispatchers.IO)
        val sheetClosed = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnSheetClosed>(),
            sheetClosedState,
            null
        )
        // Contract and expand intents carry no data, so each is mapped to the Boolean its handler
        // needs.
        val bankIdContracted = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnContractBankIdConditions>().map { false },
            bankIdConditions,
            null
        )
        val personalIdContracted = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnContractPersonalIdConditions>().map { false },
            personalIdConditions,
            null
        )
        val bankIdExpanded = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnExpandBankIdConditions>().map { true },
            bankIdConditions,
            null
        )
        val personalIdExpanded = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnExpandPersonalIdConditions>().map { true },
            personalIdConditions,
            null
        )
        // Each click becomes Unit and then a fresh verifyBankId reference for verificationState;
        // the personal ID click at the end of the merge follows the same shape.
        val bankIdClicked = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnBankIdClicked>()
                .map { }
                .map { verifiedNavigation.verifyBankId() },
            verificationState,
            null
        )
        // Navigation references from the view are not dispatched directly but handed to
        // actionResolver.
        val navigationResolved = applyUseCase(
            intents.ofType<VerifiedUserAuthenticationSelectIntent.OnNavigationReference>().map { it.navigation },
            actionResolver,
            null
        )
        return merge(
            initialState,
            sheetClosed,
            bankIdContracted,
            personalIdContracted,
            bankIdExpanded,
            personalIdExpanded,
            bankIdClicked,
            navigationResolved,
            applyUseCase(
                intents.ofType<VerifiedUserAuthenticationSelectIntent.OnPersonalIdClicked>()
                    .map { }
                    .map { verifiedNavigation.verifyPersonalId() },
                verificationState,
                null
            )
        )
    }
}
