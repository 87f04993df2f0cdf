/*
 * Turns each submitted card payment form into a flow of effects for the 3DS fingerprint and
 * challenge steps. The fingerprint token is authenticated and submitted, and failures are logged
 * and emitted as wrapped error messages. If the returned action is not the challenge step, it goes
 * straight to the action handler or navigator. Otherwise a callback flow first emits the value
 * returned by the analytics call, then later emits the effect for the challenge result that
 * arrives through its callback. Because of flatMapLatest, a new form cancels any unfinished work
 * for the previous one.
 */
package app.payment.challenge

import additionalservices.view.ComposeLambda
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.eventlog.EventLogHelper
import app.flowutils.catchErrors
import app.intent3.IntentFactory
import app.mvi.Transformer
import app.payment.card.CardPaymentStrings
import app.productdetail2.DetailActionLambda
import app.productdetail2.PaymentAction
import app.ui2.ChannelFlowAdapter
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.paymentcard.model.data.ChallengeShopperResult
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cylefen.CyleFenEffectHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Handles the 3DS fingerprint and challengeShopper steps of a card payment form.
 */
class ChallengeFlowTransformer(
    private val authenticator: CancellationSubscriptionState,
    private val paymentCardRepository: PaymentAction,
    private val eventLogHelper: EventLogHelper,
    private val analytics: ComposeLambda,
    private val actionHandler: DetailActionLambda,
    private val navigator: IntentFactory,
    private val resultWrapper: CyleFenEffectHandler,
) : Transformer {

    /**
     * Maps each incoming form to the effects of its fingerprint step and, when requested, its challenge step.
     */
    override fun Flow<Form>.transform(): Flow<Any?> = flatMapLatest { form ->
        val fingerprintToken = form.values
            .filter { it.name.contentEquals("threeds2.fingerprintToken") }
            .filterIsInstance<Value.TextValue>()
            .firstOrNull()
            ?.value

        // Without a fingerprint token there is nothing to authenticate, so the form ends with a
        // single processing error.
        if (fingerprintToken == null) {
            return@flatMapLatest flowOf(resultWrapper(ErrorMessages.processingError))
        }

        // A failure in either authenticating or submitting the fingerprint is caught here, so both
        // cases take the same logging and error path below.
        val fingerprintResult = runCatching {
            val token = authenticator.authenticate(fingerprintToken).getOrThrow()
            paymentCardRepository.submitFingerprintResult(form, token.fingerprint)
        }

        fingerprintResult.exceptionOrNull()?.let { error ->
            eventLogHelper.logError(
                EventLogParams.Severity.ERROR,
                EventLogParams.ErrorType.GENERAL_ADYEN,
                error
            )
            return@flatMapLatest flowOf(resultWrapper(ErrorHandler.fromException(error)))
        }

        val resolvedAction = fingerprintResult.getOrNull()
        // Only an action whose appLink is exactly "adyenChallengeShopper" continues to the
        // challenge step. A null action goes to the navigator, and any other action goes to the
        // action handler.
        if (resolvedAction == null || resolvedAction.appLink != "adyenChallengeShopper") {
            val action = resolvedAction?.let { actionHandler(it) } ?: navigator()
            return@flatMapLatest flowOf(action)
        }

        // The inner channels link the challenge callback to a worker coroutine and then to the
        // collector. They are scoped to this producer, so flatMapLatest cancels them when a new
        // form arrives.
        callbackFlow<Any?> {
            val callbackFlow = kotlinx.coroutines.channels.Channel<Any>()
            val challengeResult = kotlinx.coroutines.channels.Channel<ChallengeShopperResult>()
            launch {
                // Only the first challenge result is used. Any result sent through trySend after
                // that is not read.
                val challengeShopperResult = ChannelFlowAdapter.toProducer(challengeResult).first()
                // Completed submits the encoded payload against the challenge form. Failure is
                // logged and wrapped. Cancel and TimedOut both show the waiting-for-payment
                // message.
                val outcome = when (challengeShopperResult) {
                    is ChallengeShopperResult.Completed -> {
                        val nextAction = paymentCardRepository.submitChallengeResult(
                            resolvedAction.form,
                            challengeShopperResult.encodedPayload
                        )
                        nextAction?.let { actionHandler(it) } ?: navigator()
                    }
                    is ChallengeShopperResult.Failure -> {
                        eventLogHelper.logError(
                            EventLogParams.Severity.ERROR,
                            EventLogParams.ErrorType.GENERAL_ADYEN,
                            challengeShopperResult.exception
                        )
                        resultWrapper(ErrorHandler.fromException(challengeShopperResult.exception))
                    }
                    ChallengeShopperResult.Cancel, ChallengeShopperResult.TimedOut -> {
                        resultWrapper(CardPaymentStrings.waitingForPayment)
                    }
                }
                // The local channel's element type is Any, which cannot hold null. A null outcome
                // from the action handler or navigator is therefore dropped rather than sent.
                if (outcome != null) {
                    callbackFlow.send(outcome)
                }
                // Closing the channel ends the forwarding loop after at most one outcome has been
                // sent.
                callbackFlow.close()
            }
            // Forwards the challenge outcome to the collector
            launch {
                for (outcome in callbackFlow) {
                    send(outcome)
                }
            }
            val typeToken = resolvedAction.form.values
                .filter { it.name.contentEquals("threeds2.challengeToken") }
                .filterIsInstance<Value.TextValue>()
                .firstOrNull()
                ?.value
                ?: ""
            // The challenge-result channel's trySend is passed as the callback, which is how the
            // outcome consumed above is delivered.
            val challengeResultFlow = analytics(
                this,
                authenticator,
                typeToken,
                challengeResult::trySend
            )
            // This value is emitted before any challenge outcome, so collectors see it first.
            send(challengeResultFlow)
            // Suspends the producer until its channel is closed or collection is cancelled.
            // Nothing needs releasing on close.
            awaitClose { }
        }.catchErrors { error ->
            eventLogHelper.logError(
                EventLogParams.Severity.ERROR,
                EventLogParams.ErrorType.GENERAL_ADYEN,
                error
            )
            // Errors from the challenge flow are logged with the same severity and type as the
            // fingerprint errors, then emitted as a wrapped error message.
            emit(resultWrapper(ErrorHandler.fromException(error)))
        }
    }
}
