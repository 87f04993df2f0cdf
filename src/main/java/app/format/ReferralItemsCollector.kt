/*
 * Builds the referral section for a subscription whose overview is present and emits it, together
 * with the subscription, as one mapped item. The title and subtitle follow the ambassador flag and
 * whether a buy action exists. When a share form exists, its target and values yield a share link
 * and a code prefix. The landing page collector runs this in onStart, so this single emission
 * comes before any transaction update.
 */
package app.format

import app.request.toRequestBodyValues
import app.resource.LabelFactory
import app.resource.PluralsStringResourceWithArgs
import app.promo.PromoStrings
import cz.pridador.base.lib.oblavel.model.data.OblaVel
import cz.pridador.base.lib.oblavel.model.data.OblaVelItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralShare
import cz.pridador.base.utils.form.model.data.Value
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class ReferralItemsCollector(
    private val store: SubscriptionLandingStore,
    private val subscription: OblaVel,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val referralOverview = subscription.oblaVelOverview.referral
        // A missing referral overview leaves referral null, but the item is still emitted.
        val referral = referralOverview?.let { referralOverview ->
            val referralInfoTitle = if (referralOverview.isAmbassador) {
                PromoStrings.ambassadorThanks
            } else {
                PromoStrings.recommendMembership
            }
            // The order decides the text: an ambassador gets the limit-reached text even when a
            // buy action is present, a buy action alone selects the restriction text, and only
            // with neither does the discount code info show.
            val referralInfo = when {
                referralOverview.isAmbassador -> PromoStrings.inviteLimitReached
                referralOverview.referralBuyAction != null -> PromoStrings.inviteRestriction
                else -> PromoStrings.discountCodeInfo
            }
            OblaVelReferralItems(
                title = referralInfoTitle,
                subtitle = referralInfo,
                generateShareMessageAction = referralOverview.referralLandingPageAction,
                referralBuyAction = referralOverview.referralBuyAction,
                referralAction = referralOverview.referralShareAction,
                referralShare = referralOverview.referralShareAction?.let { form ->
                    // The share link is the form's target with its non-empty values as query parameters
                    val shareLink = URLBuilder(form.form.meta.href).apply {
                        // Each value may expand to several name/value pairs, hence the flatten;
                        // pairs with an empty value are dropped, and a repeated name is appended
                        // again rather than replaced.
                        form.form.values.toRequestBodyValues()
                            .map { it.getUrlQueryBody(false) }
                            .flatten()
                            .filter { it.second.isNotEmpty() }
                            .forEach { parameters.append(it.first, it.second) }
                    }.buildString()
                    // The prefix is the text value named referralCode, or an empty string when the
                    // form has none.
                    OblaVelReferralShare(
                        codePrefix = form.form
                            .values.filterIsInstance<Value.TextValue>()
                            .find { it.name == "referralCode" }?.value ?: "",
                        shareLink = shareLink,
                        codeDiscountPercentage = referralOverview.referralSaving.codeDiscount,
                    )
                },
                numberOfCodes = if (referralOverview.codeAvailableCount > 0) {
                    PluralsStringResourceWithArgs(
                        resource = PromoStrings.textProvider.forQuantity(referralOverview.codeAvailableCount),
                        args = listOf(
                            LabelFactory.fromText(referralOverview.codeTotalCount.toString()),
                        ),
                    )
                } else {
                    null
                },
            )
        }

        // The items handler maps the combined subscription and referral before the result reaches
        // the collector.
        OblaVelItems(
            oblaVel = subscription,
            referral = referral,
        )
            .let(store.itemsHandler::invoke)
            .let { collector.emit(it) }
    }
}
