/*
 * Builds the verified-user method selection content and emits it as one ConfirmIntent. collect
 * casts the mode and the fetcher out of the context and fetches authentication flows with a
 * returnPath set on the form. It then builds a two-item list from bank-related strings and a fixed
 * four-item list, and resolves four mode-dependent texts before emitting.
 */
package verifieduser.selection

import app.network.protocol.buildTextFromAnnotated
import app.checkout.form.VerifiedUserPaymentFetcher
import com.google.android.gms.internal.measurement.k4_2
import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserCondition
import cz.pridador.base.utils.form.model.data.Form
import navigation.reference.ActionNavReference
import app.ui.strings.UiStrings
import ef1.ClassRegistry
import app.router.auth.VerificationMode
import app.mvi.ConfirmIntent
import kotlinx.coroutines.flow.FlowCollector
import app.richtext.SingleFormattedTextResource
import app.richtext.TextNavigationReferenceFormat

internal class VerifiedUserSelectionCollector(
    private val context: k4_2,
    private val form: Form
) {
    /**
     * The fetch suspends, so nothing is emitted until the flows arrive. If the fetch or a cast
     * throws, collect ends with no emission.
     */
    suspend fun collect(collector: FlowCollector<ConfirmIntent>) {
        // The context must carry these exact types in c and b, or the casts throw before any
        // fetch.
        val action = context.c as VerificationMode
        val fetcher = context.b as VerifiedUserPaymentFetcher
        val flows: UserVerificationFlows = fetcher.fetchAuthenticationFlows(
            form.copyWithValue("returnPath",
                "shopapp://verifieduser")
        )
        // Items are numbered with strings; this list uses 1 and 2, and the fixed list below
        // restarts at 1.
        val check = VerifiedUserCondition.NumberCheck(
            "1",
            buildTextFromAnnotated(
                UiStrings.bankIdDescription
            )
        )
        val e = buildTextFromAnnotated(UiStrings.bankSendsDataNotice)
        val typeCast = UiStrings.whyInfoNeeded
        // informationUrl may be null, so many2 is either empty or holds a single link format.
        val many = flows.informationUrl
        // The link is only added when the flows provide an information URL
        val many2 = listOfNotNull(
            if (many != null) TextNavigationReferenceFormat(ActionNavReference(many), 0, -1) else null
        )
        // Item 2 text is the data notice followed by the why-info text, which has no link when
        // many2 is empty.
        val limit = e.plus(
            SingleFormattedTextResource(typeCast, many2, false)
        )
        val select = listOf(
            check,
            VerifiedUserCondition.NumberCheck(
                "2",
                limit
            )
        )
        val static = listOf(
            VerifiedUserCondition.NumberCheck(
                "1",
                buildTextFromAnnotated(UiStrings.fromPreviousPurchases)
            ),
            VerifiedUserCondition.NumberCheck(
                "2",
                buildTextFromAnnotated(UiStrings.verifyAddressOnCollection)
            ),
            VerifiedUserCondition.NumberCheck(
                "3",
                buildTextFromAnnotated(UiStrings.scanIdNotice)
            ),
            VerifiedUserCondition.NumberCheck(
                "4",
                buildTextFromAnnotated(UiStrings.signHandoverReport)
            )
        )
        // Each of the four texts comes from ClassRegistry.textFor, given the verification mode and
        // a pair of candidate strings.
        collector.emit(
            ConfirmIntent(
                VerifiedUserAuthenticationSelectFormatted(
                    flows,
                    select,
                    static,
                    ClassRegistry.textFor(action, UiStrings.verifyIdentityMessage,
                        UiStrings.verifyForRequestMessage),
                    ClassRegistry.textFor(action, UiStrings.chooseVerificationMethod,
                        UiStrings.confirmVerificationMethod),
                    ClassRegistry.textFor(action, UiStrings.verifyYourIdCard, UiStrings.verify),
                    ClassRegistry.textFor(action, UiStrings.verifyWithIdCard,
                        UiStrings.verifyWithCardPayment)
                )
            )
        )
    }
}
