/*
 * Routes each collected value into one downstream collector. The behaviour is fixed per instance
 * by an integer chosen at construction. Depending on that integer, it filters intent/state pairs
 * by intent type, extracts a payload from the intent or view state, or turns privacy data into a
 * URL holder. Each emit runs exactly one branch, and that branch emits downstream at most once.
 */
package app.viewmodel.effects

import app.search.Filter
import cz.pridador.base.lib.account.model.privacy.data.PrivacyInfoUrls
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import cz.pridador.base.lib.account.model.privacy.response.PrivacyInfoFields
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected values to [upstream], the behaviour being chosen by [variant].
 *
 * Most variants receive an (intent, state) [Pair] and either pass it on unchanged when the
 * intent has the expected type, or pass on a payload taken from the intent or the state.
 */
class IntentEffectMapper(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {
    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(value: Any?) {
        // Any variant outside 0 to 28 falls to the else branch, so it filters for
        // OnDeliveryAddressListClicked instead of failing. In every branch that casts to Pair, a
        // value that is not a Pair throws ClassCastException.
        when (variant) {
            // The whole pair passes only when its intent is OnPriceExplanationClicked. Pairs with
            // any other intent are dropped silently.
            0 -> if ((value as Pair<*, *>).first is OrderAddProductIntent.OnPriceExplanationClicked) upstream.emit(value)
            // Variants 1 and 2 behave identically. Unlike the filtering variants, they cast the
            // intent directly, so any intent that is not OnSearchChanged throws instead of being
            // skipped.
            1 -> upstream.emit(((value as Pair<*, *>).first as OrderAddProductIntent.OnSearchChanged).text)
            2 -> upstream.emit(((value as Pair<*, *>).first as OrderAddProductIntent.OnSearchChanged).text)
            // A null search term is emitted as an empty string, so this variant never emits null
            // downstream.
            3 -> upstream.emit(((value as Pair<*, *>).second as OrderAddProductViewState).searchTerm ?: "")
            // The Filter is built with an empty string as its first argument and the form carried
            // by OnViewInitialized.
            4 -> upstream.emit(Filter("", ((value as Pair<*, *>).first as OrderAddProductIntent.OnViewInitialized).form))
            5 -> {
                // The AppAction of the clicked item is emitted on its own, and the view state in
                // the pair is discarded.
                val action: AppAction = ((value as Pair<*, *>).first as OrderAddProductIntent.OnItemActionClicked).action
                upstream.emit(action)
            }
            6 -> {
                val action: AppAction = ((value as Pair<*, *>).first as OrderAddProductIntent.OnPriceExplanationClicked).action
                upstream.emit(action)
            }
            // When the product has no action, nothing is emitted for this value.
            7 -> ((value as Pair<*, *>).first as OrderAddProductIntent.OnItemClicked).product.self.action?.let { upstream.emit(it) }
            8 -> {
                // The value may be null. In that case a PrivacyInfoUrls with all five URLs null is
                // still emitted.
                val fields = value as PrivacyInfoFields?
                upstream.emit(PrivacyInfoUrls(fields?.privacyInfoUrlCZ, fields?.privacyInfoUrlDE, fields?.privacyInfoUrlAT, fields?.privacyInfoUrlHU, fields?.privacyInfoUrlSK))
            }
            // This cast is non-nullable, so a null value throws here, unlike variant 8.
            9 -> upstream.emit((value as PrivacySettings).preferenceConfirmed)
            // Variants 10 to 28 and the else branch share this pattern: the unchanged pair is
            // forwarded only when its intent matches one PersonalDataIntent subtype.
            10 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnViewInitialized) upstream.emit(value)
            11 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnZipChanged) upstream.emit(value)
            12 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnEmailChanged) upstream.emit(value)
            13 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnBicChanged) upstream.emit(value)
            14 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnIbanChanged) upstream.emit(value)
            15 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnBankAccountOwnerChanged) upstream.emit(value)
            16 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnInternalOrderNumberChanged) upstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnBankAccountNumberChanged) upstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnBankAccountCodeChanged) upstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnVatParamChanged) upstream.emit(value)
            20 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnPhoneChanged) upstream.emit(value)
            21 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnReloadClicked) upstream.emit(value)
            22 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnPhonePrefixChanged) upstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnChangeByReferentClicked) upstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnNavigationClicked) upstream.emit(value)
            25 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnToolbarArrowClicked) upstream.emit(value)
            26 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnLoginClicked) upstream.emit(value)
            27 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnRegisterClicked) upstream.emit(value)
            28 -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnSheetClosed) upstream.emit(value)
            else -> if ((value as Pair<*, *>).first is PersonalDataIntent.OnDeliveryAddressListClicked) upstream.emit(value)
        }
    }
}
