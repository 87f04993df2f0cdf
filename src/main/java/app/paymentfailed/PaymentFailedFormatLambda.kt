/*
 * Builds a cold flow that, when collected, turns payment-failed navigation params into a dialog
 * model and emits it wrapped in a ConfirmIntent. Action params use the view model's repository,
 * cast to VerifiedUserPaymentFetcher, to fetch amounts and actions chosen by the action's appLink.
 * Deep-link params are matched by case-insensitive prefix and produce fixed texts with no fetch.
 * An unknown appLink or deep link throws, so the collector gets the exception and nothing is
 * emitted.
 */
package app.paymentfailed

import navigation.reference.ActionNavReference
import app.constants2.ConditionsFlowTransform
import app.checkout.form.VerifiedUserPaymentFetcher
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentFailedFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.usecase.`LoadPaymentFailedUseCase$WrongAppLinkException`
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.usecase.`LoadPaymentFailedUseCase$WrongDeepLinkException`
import app.resources2.DrawableResources
import kotlinx.coroutines.flow.flow
import app.mvi.ConfirmIntent
import app.network.protocol.ProtocolSupport
import app.resource.LabelFactory
import app.richtext.BoldFormat
import app.richtext.SingleFormattedTextResource
import app.richtext.TextNavigationReferenceFormat
import app.ui.strings.UiStrings

private const val DELAYED_PAYMENT_DEEPLINK_PREFIX = "shopapp://delayedPayment"
private const val HAAS_DEEPLINK_PREFIX = "shopapp://haas"

fun PaymentFailedFormatLambda(
    params: VerifiedUserPaymentFailedParams,
    viewModel: ConditionsFlowTransform
) = flow {
    // The cast runs on every collection, before any branch. If the repository is another type it
    // throws ClassCastException, even for deep-link params that never use it.
    val repository = viewModel.verifiedUserPaymentRepository as VerifiedUserPaymentFetcher
    val data = when (params) {
        is VerifiedUserPaymentFailedParams.Action -> {
            // Only exact, case-sensitive appLink matches are handled. Any other string throws
            // WrongAppLinkException.
            when (params.action.appLink) {
                "delayedPaymentDebtLimitExceededDialog" -> {
                    // Fetches the limit data for this form. Its max repayment amount, amount to
                    // repay, repayment action and standard-flow action all feed the dialog below.
                    val formatted = repository.fetchDelayedPaymentLimitExceeded(params.action.form)
                    // The body is assembled in this order: the limit message with the max amount,
                    // a continue prefix, the pay-at-least sentence carrying a navigation format to
                    // the repayment action, then the previous-purchases suffix. The first join
                    // uses plus and the later ones use merge.
                    VerifiedUserPaymentFailedFormatted(
                        DrawableResources.icDec,
                        UiStrings.insufficientRemainingLimit,
                        ProtocolSupport.buildTextFromAnnotated(
                            LabelFactory.format(
                                UiStrings.limitExceededMessage,
                                LabelFactory.fromString(formatted.limitExceededMaxRepaymentAmount)
                            )
                        ).plus(
                            ProtocolSupport.buildTextFromAnnotated(UiStrings.toContinuePrefix)
                        ).merge(
                            ProtocolSupport.buildTextFromAnnotated(
                                LabelFactory.format(
                                    UiStrings.pleasePayAtLeast,
                                    LabelFactory.fromString(formatted.limitExceededPriceToRepay)
                                ),
                                TextNavigationReferenceFormat(
                                    ActionNavReference(formatted.limitExceededRepaymentAction),
                                    0,
                                    -1
                                )
                            )
                        ).merge(
                            ProtocolSupport.buildTextFromAnnotated(UiStrings.fromPreviousPurchases)
                        ),
                        UiStrings.buyStandard,
                        formatted.standardFlowAction
                    )
                }

                "delayedPaymentPausedDialog" -> {
                    // From this result only the leasing monthly price and the installments URL are
                    // used. The URL becomes the dialog's action.
                    val formatted = repository.fetchDelayedPaymentPaused(params.action.form)
                    // The instalment-purchase phrase and the monthly price text get BoldFormat.
                    // The other pieces are plain.
                    VerifiedUserPaymentFailedFormatted(
                        DrawableResources.icDec,
                        UiStrings.oneThirdUnavailable,
                        ProtocolSupport.buildTextFromAnnotated(UiStrings.asAlternativeOffer).plus(
                            ProtocolSupport.buildTextFromAnnotated(UiStrings.instalmentPurchase, BoldFormat())
                        ).merge(
                            ProtocolSupport.buildTextFromAnnotated(UiStrings.instalmentOptionHint)
                        ).merge(
                            ProtocolSupport.buildTextFromAnnotated(
                                LabelFactory.format(
                                    UiStrings.monthlyPriceFormat,
                                    LabelFactory.fromString(formatted.pausedLimitationLeasingPrice)
                                ),
                                BoldFormat()
                            )
                        ),
                        UiStrings.viewInstalmentOptions,
                        formatted.installmentsUrl
                    )
                }

                else -> throw `LoadPaymentFailedUseCase$WrongAppLinkException`()
            }
        }

        is VerifiedUserPaymentFailedParams.DeepLink -> when {
            // Neither prefix is a prefix of the other, so at most one branch can match and their
            // order does not change the result.
            params.deeplink.startsWith(prefix = DELAYED_PAYMENT_DEEPLINK_PREFIX, ignoreCase = true) -> {
                // Deep-link dialogs carry text with no formats, a close label and a null action.
                // The action branches instead pass an action they fetched.
                VerifiedUserPaymentFailedFormatted(
                    DrawableResources.icDec,
                    UiStrings.oneThirdNotApproved,
                    SingleFormattedTextResource(
                        text = UiStrings.oneThirdDeclinedMessage,
                        formats = emptyList()
                    ),
                    UiStrings.close,
                    null
                )
            }

            // Links starting with the haas prefix get the menu icon instead of the one used by the
            // other three dialogs.
            params.deeplink.startsWith(prefix = HAAS_DEEPLINK_PREFIX, ignoreCase = true) -> {
                VerifiedUserPaymentFailedFormatted(
                    DrawableResources.icMenu,
                    UiStrings.processFailedMessage,
                    SingleFormattedTextResource(
                        text = UiStrings.automaticApprovalRejected,
                        formats = emptyList()
                    ),
                    UiStrings.close,
                    null
                )
            }

            else -> throw `LoadPaymentFailedUseCase$WrongDeepLinkException`()
        }
    }

    // Exactly one value is emitted per successful collection. Reaching this line means one branch
    // produced data without throwing.
    emit(ConfirmIntent(data))
}
