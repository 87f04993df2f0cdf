/*
 * Loads verified-user payment details for a form and emits them as VerifiedPaymentBase values into
 * the calling flow collector. The fetcher comes from the holder's formMarker, and the fetched
 * paymentType picks the path. Type 0 builds the formatted details and conditions from strings and
 * remote config, then emits one SuccessState. Type 1 collects an authorization-driven flow into
 * VerifiedUserPaymentEmitter, which emits through this same collector. Any other type throws
 * UnknownPaymentTypeException.
 */
package app.payment.verified

import cz.pridador.base.api.user.common.api.model.authorizedOrNulls
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserCondition
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.usecase.LoadPaymentInfoUseCase
import cz.pridador.base.utils.form.model.data.Form
import app.resources2.DrawableResources
import kotlinx.coroutines.flow.FlowCollector
import paymentinfo.FormHolder
import app.ui.strings.UiStrings
import app.richtext.BoldFormat
import app.richtext.TextColorFormat
import textformatting.formatted
import app.resource.LocalizedText
import app.resource.PluralsStringResourceWithArgs
import app.checkout.form.VerifiedUserPaymentFetcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

suspend fun FlowCollector<VerifiedPaymentBase>.loadPaymentInfo(
    viewModel: FormHolder,
    form: Form
) {
    val remoteConfig = viewModel.remoteConfig
    // Throws ClassCastException when the holder's formMarker is not a VerifiedUserPaymentFetcher.
    val userPaymentFetcher = viewModel.formMarker as VerifiedUserPaymentFetcher

    val userPaymentInfo = userPaymentFetcher.fetchVerifiedUserPaymentInfo(form)
    when (userPaymentInfo.paymentType) {
        0 -> {
            // The four conditions come in display order: one drawable check, then numbered checks
            // 1, 2 and 3.
            val paymentConditions: List<VerifiedUserCondition> = listOf(
                VerifiedUserCondition.DrawableCheck(
                    infoText = UiStrings.payNothingExtra.formatted(BoldFormat()) +
                        UiStrings.noHiddenInterestOrFees.formatted()
                ),
                VerifiedUserCondition.NumberCheck(
                    number = "1",
                    infoText = UiStrings.payOnlyNowPrefix.formatted() +
                        LocalizedText.fromString(requireNotNull(userPaymentInfo.directPaymentAmount))
                            .formatted(BoldFormat(), TextColorFormat(ThemeColorSelector.RED_500_SELECTOR))
                ),
                VerifiedUserCondition.NumberCheck(
                    number = "2",
                    infoText = UiStrings.collectAndStartUsing.formatted()
                ),
                VerifiedUserCondition.NumberCheck(
                    number = "3",
                    infoText = UiStrings.anyTimePrefix.formatted() + PluralsStringResourceWithArgs(
                        pluralsRes = UiStrings.lazySecondary(
                            remoteConfig.getLong("thirdPaymentPeriod").toInt()
                        ),
                        args = listOf(
                            LocalizedText.fromString(
                                remoteConfig.getLong("thirdPaymentPeriod").toString()
                            )
                        )
                    ).formatted() + UiStrings.payRemainingPrefix.formatted() +
                        LocalizedText.fromString(requireNotNull(userPaymentInfo.restAmount))
                            .formatted(BoldFormat())
                )
            )

            val userInfo = VerifiedUserPaymentInfoDetailsFormatted(
                userPaymentInfo.commodityImageUrl,
                UiStrings.payOnlyThirdNowRestLater(
                    PluralsStringResourceWithArgs(
                        pluralsRes = UiStrings.lazyPrimary(
                            remoteConfig.getLong("thirdPaymentPeriod").toInt()
                        ),
                        args = listOf(
                            LocalizedText.fromString(remoteConfig.getLong("thirdPaymentPeriod").toString())
                        )
                    )
                ),
                DrawableResources.icDec,
                userPaymentInfo.infoLinkAction,
                null,
                null,
                userPaymentInfo.delayedPaymentConditionsCheckAction,
                UiStrings.buyForOneThird,
                paymentConditions
            )

            // Type 0 emits exactly once and then returns.
            emit(SuccessState(userInfo))
        }
        1 -> {
            val authorization = viewModel.userRepository.authorizationState.value.authorizedOrNulls()
            // distinctUntilChanged skips repeated consecutive values, and flowOn moves the
            // upstream onto Dispatchers.Default while the emitter still runs in the caller's
            // context, as emits into this collector require; collect suspends until the upstream
            // completes.
            app.flow3.OperatorFlow(authorization, 9).distinctUntilChanged().flowOn(kotlinx.coroutines.Dispatchers.Default).collect(
                VerifiedUserPaymentEmitter(
                    flowCollector = this,
                    userPaymentInfo = userPaymentInfo
                )
            )
        }
        else -> throw LoadPaymentInfoUseCase.UnknownPaymentTypeException()
    }
}
