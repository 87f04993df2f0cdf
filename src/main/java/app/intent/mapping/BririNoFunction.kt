/*
 * Acts as one function object whose behaviour is fixed by the kind given at construction, so each
 * instance performs exactly one mapping. Most kinds take a screen state data class and return a
 * copy with one or two fields changed: progress flags, cleared content, one-shot events or finish
 * side effects. Other kinds compute a length, wrap a value in a payment result state, build a
 * localized month phrase, or build a share Intent. Each branch casts its argument to the type that
 * branch expects, so passing the wrong type throws ClassCastException.
 */
package app.intent.mapping

import android.content.ClipData
import android.content.Intent
import account.twofactor.TwoFactorAccountViewState
import app.box2box.actions.ProductPageState
import app.delivery.payment.ErrorState
import app.delivery.payment.SuccessState
import app.prilanor.PrilaNorViewState
import app.dispatch.AuthUri
import io.ktor.http.HttpMethod
import app.feedback4.FeedbackSectionState
import app.flow.collect.SplitOrderViewState
import app.flow.map.LoginViewState
import app.cache.KeyedItemList
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.payment.subscription.SubscriptionPaymentMethodViewState
import app.resource.CzechRule
import app.resource.EnglishRule
import app.resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import app.resource.LocalizedText
import app.resource.PluralRules
import app.resource.RussianRule
import app.resource.SlovakRule
import app.resource.UkrainianRule
import app.subscription.promo.OblaVelPromoViewState
import app.ui2.toUri
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceDetailWithPosition
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethodSection
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.navigation.command.FinishCommand

/**
 * The kind is read on every call. Values 0 to 28 pick their own branch, and any other value,
 * negative ones included, takes the last branch.
 */
class BririNoFunction(val kind: Int) : (Any?) -> Any?
{

    /**
     * Returns the new value rather than changing p1, so callers must use the result.
     */
    override operator fun invoke(p1: Any?): Any?
    {
        when (kind)
        {
            0 -> return (p1 as UsedProductViewState).copy(progressDialogVisible = true)
            1 -> return (p1 as TwoFactorAccountViewState).copy(progressDialogVisible = false)
            2 -> return (p1 as TwoFactorAccountViewState).copy(hideKeyboard = OneShotEvent(Unit), progressDialogVisible = true)
            3 -> return (p1 as TwoFactorAccountViewState).copy(hideKeyboard = OneShotEvent(Unit), progressDialogVisible = true)
            4 -> return (p1 as PrilaNorViewState).copy(state = PrilaNorEmpty)
            5 -> return (p1 as OblaVelPromoViewState).copy(state = PrilaNorEmpty)
            6 -> return (p1 as OblaVelPromoViewState).copy(progressDialogVisible = true)
            7 -> return (p1 as OblaVelPromoViewState).copy(progressDialogVisible = true)
            // Content is read from the original state before it is replaced. So isRefreshing
            // becomes true only when there was something to refresh: content that was a
            // SuccessResult gives true, and content already PrilaNorEmpty gives false.
            8 -> return (p1 as ProductPageState).run {
                val current = content
                copy(content = PrilaNorEmpty, isRefreshing = current != PrilaNorEmpty)
            }

            9 -> return (p1 as ProductPageState).copy(isLoading = true)
            10 -> return (p1 as ProductPageState).copy(isLoading = true)
            11 -> return (p1 as ProductPageState).copy(error = PrilaNorEmpty)
            // Keeps the loaded data but swaps its items for an empty PaginatedList built with
            // true. When getData() returns null, the content is passed through unchanged rather
            // than cleared.
            12 -> return (p1 as ProductPageState).copy(
                content = (p1 as ProductPageState).content.getData()
                    ?.let {
                    SuccessResult(
                        it.copy(
                            items = PaginatedList(emptyList(), true)
                        )
                    )
                } ?: (p1 as ProductPageState).content
            )

            // Returns the character count, for example 5 for "hello".
            13 -> return (p1 as CharSequence).length
            // Returns the length of the method's name, for example 3 for GET and 4 for POST.
            14 -> return (p1 as HttpMethod).value.length
            // Keeps only the place and drops the position data carried alongside it.
            15 -> return SuccessState(
                place = (p1 as PlaceDetailWithPosition).place
            )

            16 -> return ErrorState(error = p1 as LocalizedText)
            // The same Int is interpolated into every language template and also passed as number.
            // With 3, the English templates read "in 3 month" and "in 3 months".
            17 -> return (p1 as Int).let {
                LocalizedText.plural(
                    rules = PluralRules(
                        czechPluralRule = CzechRule(
                            null,
                            nominative = "za $it m\u011bs\u00edc",
                            genitive = "za $it m\u011bs\u00edce",
                            genitivePlural = "za $it m\u011bs\u00edc\u016f"
                        ),
                        germanPluralRule = GermanRule(
                            null,
                            sgRule = "in $it Monat",
                            plRule = "in $it Monaten"
                        ),
                        englishPluralRule = EnglishRule(
                            null,
                            sgRule = "in $it month",
                            plRule = "in $it months"
                        ),
                        frenchPluralRule = FrenchRule(
                            null,
                            genitive = "TO TRANSLATE FR",
                            genitivePlural = "TO TRANSLATE FR",
                            genitivePluralExceeded = "TO TRANSLATE FR"
                        ),
                        hungarianPluralRule = HungarianRule(
                            null,
                            genitive = "$it hónap múlva",
                            genitivePlural = "$it hónap múlva",
                        ),
                        slovakPluralRule = SlovakRule(
                            null,
                            nominative = "za $it mesiac",
                            genitive = "za $it mesiace",
                            genitivePlural = "za $it mesiacov"
                        ), russianPluralRule = RussianRule(
                            null,
                            nominative = "TO TRANSLATE RU",
                            genitive = "TO TRANSLATE RU",
                            genitivePlural = "TO TRANSLATE RU",
                            genitivePluralExceeded = "TO TRANSLATE RU"
                        ),
                        ukrainianPluralRule = UkrainianRule(
                            null,
                            nominative = "TO TRANSLATE UK",
                            genitive = "TO TRANSLATE UK",
                            genitivePlural = "TO TRANSLATE UK",
                            genitivePluralExceeded = "TO TRANSLATE UK",
                        ),
                    ),
                    number = it,
                )
            }

            // Builds the "within N months" variant. The German singular template has no number in
            // it, while the plural one includes it.
            18 -> return (p1 as Int).let {
                LocalizedText.plural(
                    rules = PluralRules(
                        czechPluralRule = CzechRule(
                            null,
                            nominative = "do $it m\u011bs\u00edce",
                            genitive = "do $it m\u011bs\u00edc\u016f",
                            genitivePlural = "do $it m\u011bs\u00edc\u016f"
                        ),
                        germanPluralRule = GermanRule(
                            null,
                            sgRule = "innerhalb eines Monats",
                            plRule = "innerhalb von $it Monaten"
                        ),
                        englishPluralRule = EnglishRule(
                            null,
                            sgRule = "within $it month",
                            plRule = "within $it months"
                        ), hungarianPluralRule = HungarianRule(
                            null,
                            genitive = "$it hónapon belül",
                            genitivePlural = "$it hónapon belül"
                        ), slovakPluralRule = SlovakRule(
                            null,
                            nominative = "do $it mesiaca",
                            genitive = "do $it mesiacov",
                            genitivePlural = "do $it mesiacov"
                        ),
                        frenchPluralRule = FrenchRule(
                            null,
                            genitive = "TO TRANSLATE FR",
                            genitivePlural = "TO TRANSLATE FR",
                            genitivePluralExceeded = "TO TRANSLATE FR"
                        ), russianPluralRule = RussianRule(
                            null,
                            nominative = "TO TRANSLATE RU",
                            genitive = "TO TRANSLATE RU",
                            genitivePlural = "TO TRANSLATE RU",
                            genitivePluralExceeded = "TO TRANSLATE RU"
                        ),
                        ukrainianPluralRule = UkrainianRule(
                            null,
                            nominative = "TO TRANSLATE UK",
                            genitive = "TO TRANSLATE UK",
                            genitivePlural = "TO TRANSLATE UK",
                            genitivePluralExceeded = "TO TRANSLATE UK",
                        )
                    ),
                    number = it
                )
            }

            // A null formState stays null, so these form-level resets do nothing when no form is
            // present.
            19 -> return (p1 as FeedbackSectionState).run {
                copy(
                    formState = formState?.copy(submitState = IdleState)
                )
            }

            // Emits the submitted event once by wrapping true in a fresh OneShotEvent.
            20 -> return (p1 as FeedbackSectionState).run {
                copy(
                    formState = formState?.copy(submitted = OneShotEvent(data = true))
                )
            }

            21 -> return (p1 as FeedbackSectionState).run {
                copy(
                    formState = formState?.copy(sendState = PrilaNorEmpty)
                )
            }

            22 -> return (p1 as FeedbackSectionState).copy(feedbackSectionState = PrilaNorEmpty)
            // A new FinishCommand is created on each call, so a repeated call yields a distinct
            // side effect.
            23 -> return (p1 as LoginViewState).copy(sideEffect = FinishCommand())
            // Builds an ACTION_SEND intent for an image MIME type. The URI goes both into
            // EXTRA_STREAM and into clipData, because the read-permission grant flag applies to
            // URIs carried in ClipData.
            24 -> return (p1 as AuthUri).run {
                Intent().apply {
                    action = "android.intent.action.SEND"
                    putExtra("android.intent.extra.STREAM", toUri)
                    type = "image/*"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    clipData = ClipData.newRawUri("", toUri)
                }
            }

            // Hides the progress dialog and requests a finish in the same copy, so both changes
            // land in one state.
            25 -> return (p1 as SplitOrderViewState).copy(
                progressDialogVisible = false, sideEffect = FinishCommand()
            )

            26 -> return (p1 as SplitOrderViewState).copy(
                progressDialogVisible = true
            )

            // Derives warning and canContinue from the loaded sections. When there is no data,
            // warning is null and canContinue is false.
            27 -> return (p1 as SubscriptionPaymentMethodViewState).run {
                // The cast is unchecked, so any mismatch in the element type surfaces only later,
                // when sections are read.
                val contentState = contentState.getData() as KeyedItemList<PaymentMethodSection>?
                copy(
                    warning = contentState?.values?.firstNotNullOfOrNull { section ->
                        section.component2().firstNotNullOfOrNull { pm -> pm.takeIf { it.selected }?.warning }
                    },
                    canContinue = contentState?.values?.any { it.component2().any { it.selected } } ?: false
                )
            }

            // Clears the content by setting it to PrilaNorEmpty.
            28 -> return (p1 as SubscriptionPaymentMethodViewState).copy(
                contentState = PrilaNorEmpty
            )

            else -> return (p1 as SubscriptionPaymentMethodViewState).copy(
                progressDialogVisible = false
            )
        }
    }
}
