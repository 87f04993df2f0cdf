/*
 * Turns each submitted reason choice into a subscription refresh and a finish command. The reason
 * form's values, with their custom text, become the only entry of the outer form's reasons array.
 * That form goes to the repository, and the handler's result for a FinishCommand is emitted
 * downstream.
 */
package app.subscription.cancel

import app.mvi.Transformer
import app.subscription.CancellationAction
import app.subscription2.SubscriptionRepository
import calnevik.CancellationActionMapper
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class CancelReasonInteractor(
    private val repository: SubscriptionRepository,
    private val action: CancellationAction,
    private val handler: CancellationActionMapper,
    private val onMessageShown: (Any?) -> Any?
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // A newer value cancels the previous submission if it is still suspended, so a stale
        // choice cannot finish afterwards.
        return mapLatest { value ->
            val params = value as CancelWithReasonParams
            // The chosen reason form, with its custom text, becomes the only entry of the reasons array
            val newForm = params.form.copyWithValue(
                "alzaPremiumCancelReasons",
                listOf(
                    params.reason.values.copyWithValue(
                        "customReason",
                        params.reason.reasonInput?.value ?: ""
                    )
                )
            )

            repository.refreshSubscription(newForm)
            handler(FinishCommand())
        }
    }
}
