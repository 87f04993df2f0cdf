/*
 * Holds the repository, router, tracker, action resolver and four mappers that the collectors
 * read. As a Transformer, it turns each upstream subscription value into the items that
 * LandingPageCommandCollector emits. The file-level suppressions let it reach and expose members
 * and types whose visibility would otherwise reject these uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.format

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.emit4.SubscriptionActionMapper
import app.mvi.Transformer
import app.navigation.SubscriptionRouter
import app.subscription2.SubscriptionRepository
import app.subscription.ViewModelAction
import cz.pridador.base.lib.oblavel.model.data.OblaVel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SubscriptionLandingStore(
    val repository: SubscriptionRepository,
    actionResolvingProvider: ActionResolvingProvider,
    val oblaVelRouter: SubscriptionRouter,
    val tracker: ViewModelAction,
    val itemsHandler: SubscriptionActionMapper,
    val referralHandler: SubscriptionActionMapper,
    val landingPageHandler: SubscriptionActionMapper,
    val cancelHandler: SubscriptionActionMapper,
): Transformer {

    /**
     * The resolver is built once per store with three identity functions, so values passed through
     * those slots come back unchanged.
     */
    val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        { it },
        { it },
        { it },
    )

    /**
     * A non-null value that is not an OblaVel fails the cast. Because the transactions
     * flow is emitted in full, the next upstream value waits until it completes.
     */
    override fun Flow<Any?>.transformFlow(): Flow<Any?> {
        // A new collector is made for each upstream value and emits straight into this transform's
        // collector, so no per-value state is kept on the store.
        return transform { subscription ->
            LandingPageCommandCollector(this@SubscriptionLandingStore)
                .collect(this, subscription as OblaVel?)
        }
    }
}
