/*
 * Configures Firebase Remote Config at startup by building an in-app defaults map, handing it to
 * Firebase, triggering a fetch through the FeatureFlags provider and subscribing to realtime
 * config updates. The initial fetch and the update listener share the same two FeatureFlagAction
 * objects, so both paths end in the same FeatureFlags handling. Collaborators come from Koin and
 * the Firebase singleton is used directly, so both initializers listed in dependencies must run
 * first.
 */
package cz.pridador.base.lib.setup.init

import app.navigation9.AnalyticsApiProvider
import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import remoteconfig.RemoteConfig
import cz.pridador.base.api.analytics.api.model.data.OblaVelIds
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import featureflags.FeatureFlagAction
import app.remoteconfig.filter.FeatureFlags
import firebaseconfig.RemoteConfigUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.koin.androix.startup.KoinInitializer
import org.koin.java.KoinJavaComponent

class RemoteConfigInitializer : Initializer<Unit> {
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)
    private val remoteConfigLazy by lazy { KoinJavaComponent.get<RemoteConfig>(RemoteConfig::class.java) }
    private val configStoreLazy by lazy {
        KoinJavaComponent.get<AnalyticsApiProvider>(AnalyticsApiProvider::class.java)
    }
    private val settingsLazy by lazy {
        KoinJavaComponent.get<SessionHistoryTracker>(SessionHistoryTracker::class.java)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(FirebaseInitializer::class.java, KoinInitializer::class.java)

    override fun create(context: Context) {
        // Runs synchronously on the startup thread, before any config work.
        configStoreLazy.initialize()

        // The cast throws ClassCastException if the RemoteConfig bound in Koin is not also a
        // FeatureFlags.
        val featureFlags = remoteConfigLazy as FeatureFlags
        val provider = featureFlags.provider
        // Values used until fetched remote values are available
        val defaults = LinkedHashMap<String, Any>()
        // The Json instance from FeatureFlags encodes the structured defaults, so those keys hold
        // JSON text rather than objects.
        val json = featureFlags.json
        defaults["calmeVanVoucherCommodityIds"] =
            json.encodeToString(OblaVelIds.serializer(), OblaVelIds(emptyList()))
        defaults["appRatingEnabled"] = true
        // The defaults mix Long, Int, Boolean and String values. In the code shown, the map is
        // read only by setDefaultsAsync.
        defaults["autocompleteABTest"] = 0L
        defaults["actionCategoryCarouselVariant"] = 0
        // Array-valued keys default to the JSON text "[]" and object-valued ones to "{}", which
        // are empty collections.
        defaults["bankPackages"] = "[]"
        defaults["bottomBarNewIconsEnabled"] = false
        defaults["continueToDeliveryPaymentButtonLabel"] = ""
        defaults["fastCheckoutButtonLabel"] = ""
        defaults["fastCheckoutVariant"] = 0
        defaults["feedbackEnabled"] = true
        defaults["forbiddenApis"] = "[]"
        defaults["isicEnabled"] = false
        defaults["isCalmeVanDiscountFilterEnabled"] = false
        defaults["isCalmeVanPromoTextSharingEnabled"] = false
        defaults["isBox2BoxEnabled"] = false
        defaults["isBox2BoxForceUpdateEnabled"] = false
        defaults["isCartQuantityDiscountPromoEnabled"] = 0
        defaults["isExpiredSubscriptionMessageEnabled"] = false
        defaults["isFastValroTecEnabled"] = false
        defaults["isFloatingBuyButtonsEnabled"] = false
        defaults["isHugoEnabled_dev"] = false
        defaults["isNewsPreviewEnabled"] = true
        defaults["isPersonalizedHomeScreenEnabled"] = false
        defaults["isPurchasedGoodsEnabled"] = false
        defaults["isShipmentInsuranceOptionEnabled"] = false
        defaults["isSubscriptionOnboardingEnabled"] = false
        defaults["isSubscriptionOnboardingTrialEnabled"] = false
        defaults["isThirdNeoEnabled"] = false
        defaults["notificationsDialogInterval"] = Int.MAX_VALUE
        defaults["privacyInfoFields"] = "{}"
        defaults["privacyInfoServices"] = "[]"
        defaults["productDetailOpeningAnimation"] = 0
        // getDefault supplies a list of Representation items, which ListSerializer encodes into
        // one JSON array string.
        val sequence = ProductDetailSequenceItem.getDefault()
        defaults["productDetailSequence"] = json.encodeToString(
            ListSerializer(ProductDetailSequenceItem.Representation.serializer()),
            sequence,
        )
        defaults["productDetailSkipRedirect"] = false
        defaults["purchasesEnabled"] = false
        defaults["quickOrderButtonColor"] = 0
        defaults["quickOrderButtonLabel"] = ""
        defaults["fastOrderEnabled"] = false
        defaults["isQuickOrderHintEnabled"] = false
        defaults["recommendUpdate"] = false
        defaults["requireUpdate"] = false
        defaults["showHomepageCatalogSections"] = true
        defaults["showHomepageInCarousel"] = false
        defaults["sortOptionsOrder"] = "[]"
        defaults["subscriptionOnboardingFrequency"] = 7
        defaults["subscriptionOnboardingInfoUrl"] = ""
        defaults["threeDimensionalModelEnabled"] = true
        defaults["isPartialPickupEnabled"] = true
        defaults["isNewInfoComplaintDropOffEnabled"] = false
        defaults["isRecordingEnabled"] = false

        // Both actions wrap the same FeatureFlags and differ only in the integer argument. Each is
        // reused for both the initial fetch and the update listener.
        val onUpdate = FeatureFlagAction(featureFlags, 0)
        val onFailure = FeatureFlagAction(featureFlags, 1)
        val firebaseRemoteConfig = Firebase.remoteConfig
        // The empty settings builder sets no custom fetch options. Neither this task nor
        // setDefaultsAsync is awaited, so the fetch below can start while both are still pending.
        firebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        firebaseRemoteConfig.setDefaultsAsync(defaults)
        // The first fetch goes through the FeatureFlags provider rather than firebaseRemoteConfig,
        // with onUpdate and onFailure passed in.
        provider.fetch(onUpdate, onFailure, false)
        // Registers for realtime updates after the initial fetch is requested. The listener gets
        // firebaseRemoteConfig plus the same two actions.
        firebaseRemoteConfig.addOnConfigUpdateListener(
            RemoteConfigUpdateListener(firebaseRemoteConfig, onUpdate, onFailure)
        )

        // Launched last on Dispatchers.Default, so create returns without waiting for it.
        scope.launch { settingsLazy.interceptCartRequests() }
    }
}
