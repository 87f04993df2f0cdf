/*
 * Maps an integer type code to a value built on demand: a serializer, a new helper object, a Koin
 * lookup, a locale list or a fixed placeholder. Each instance holds one code and, being a () ->
 * Any?, can be passed wherever a no-argument supplier is expected. Every invoke re-runs the branch
 * for its code, so constructor-built results are new objects each time. Callers must know which
 * type each code yields and cast the Any? result themselves. Codes 17 and 28 yield null, and any
 * code outside 0 to 28, including negatives, falls back to defaultReservation.
 */
package provider

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.complaint.ComplaintDetailRenderer
import app.dispatch.DispatchViewModelWorkHandler
import app.flow.FlowMapper
import app.flow.flowMapperLocal
import app.intent2.AnonymUpdateContinuation
import app.intent2.IndexedCollector
import app.intent2.RemoveAttachmentEmitCont
import app.intent2.anonymUpdateLocal
import signalr.CoreSignalRManager
import app.reservation.defaultReservation
import app.reservation.reservationLocal
import app.resource.EnglishRuleSerializer
import app.resource.UkrainianRule
import app.resource.RussianRuleSerializer
import app.resource.PluralTranslations
import app.resource.SlovakRuleSerializer
import app.resource.UkrainianPluralRuleSerializer
import app.resource.CzechRule
import app.resource.ConfirmZipState
import app.resource.CzechRuleSerializer
import app.resource.FrenchRule
import app.resource.SingularSerializer
import app.resource.GermanRule
import app.resource.GermanRuleSerializer
import app.resource.HungarianRule
import app.resource.HungarianRuleSerializer
import app.resource.LocalePluralRule
import app.resource.RussianRule
import app.resource.EnglishRule
import app.resource.PluralTranslationsSerializer
import app.resource.SingularTranslation
import app.resource.SingularTranslations
import app.resource.SingularTranslationsSerializer
import app.resource.FrenchRuleSerializer
import app.resource.TranslationValue
import app.resource.Translations
import app.resource.SlovakRule
import app.work.WorkFactory
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductVariantType
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import org.koin.core.context.GlobalContext
import java.util.LinkedHashMap

/**
 * The opt-in is needed because SealedClassSerializer, used for codes 21 to 23, belongs to the
 * internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
class ProviderFactory(private val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        // Codes 0 to 5 and 10 to 15 each return whatever serializer the named factory call
        // produces.
        0 -> AddressDeliveryStep.createSerializer()
        1 -> Price.createPriceTypeSerializer()
        2 -> Price.createPriceGroupTypeSerializer()
        3 -> Product.createStickersSerializer()
        4 -> Product.createVariantTypeSerializer()
        5 -> ProductVariantType.createSerializer()
        // Codes 6 and 9 return fixed empty values: an empty string and an empty list.
        6 -> ""
        7 -> DoNotAskAgainParams.createChildSerializers()
        // The handler is started before it is returned, so the caller gets a running instance.
        // Each invoke creates and starts another one.
        8 -> {
            val dispatchViewModelWorkHandler = DispatchViewModelWorkHandler(WorkFactory(21))
            dispatchViewModelWorkHandler.start()
            dispatchViewModelWorkHandler
        }
        9 -> emptyList<Any>()
        10 -> EventLogParams.createSeveritySerializer()
        11 -> EventLogParams.createErrorTypeSerializer()
        12 -> EventLogParams.createCartItemsSerializer()
        13 -> EventLogParams.createStartIntentsSerializer()
        14 -> EventLogParams.createLogKeysSerializer()
        15 -> ProductDetailSequenceItem.Representation.serializer()
        16 -> {
            // Each call builds a mapper over its own new empty map, so nothing is shared between
            // calls.
            val flowMapper = FlowMapper(LinkedHashMap())
            flowMapper
        }
        17 -> {
            // Reads flowMapperLocal only for the effect of the access, discards the value and
            // returns null. Code 28 does the same with reservationLocal.
            flowMapperLocal
            null
        }
        // Resolved from the global Koin context at call time. This throws if Koin has not been
        // started or no CoreSignalRManager is declared.
        18 -> GlobalContext.get().get<CoreSignalRManager>()
        19 -> {
            // Codes 19 and 20 build identical new renderers.
            ComplaintDetailRenderer(ConfirmZipState.NONE_CARDS, 0)
        }
        20 -> {
            ComplaintDetailRenderer(ConfirmZipState.NONE_CARDS, 0)
        }
        21 -> {
            // The subclass array and the serializer array are paired by position, so both must
            // list the same number of entries in the same order. Here there are nine pairs: eight
            // locale rules plus SingularTranslation.
            SealedClassSerializer(
                "cz.pridador.base.utils.resource.Translation",
                TranslationValue::class,
                arrayOf(
                    CzechRule::class,
                    EnglishRule::class,
                    FrenchRule::class,
                    GermanRule::class,
                    HungarianRule::class,
                    RussianRule::class,
                    SlovakRule::class,
                    UkrainianRule::class,
                    SingularTranslation::class
                ),
                arrayOf(
                    CzechRuleSerializer,
                    EnglishRuleSerializer,
                    FrenchRuleSerializer,
                    GermanRuleSerializer,
                    HungarianRuleSerializer,
                    RussianRuleSerializer,
                    SlovakRuleSerializer,
                    UkrainianPluralRuleSerializer,
                    SingularSerializer
                )
            )
        }
        22 -> {
            // Uses the same eight locale rules as code 21, without SingularTranslation, under the
            // LocalePluralRule base.
            SealedClassSerializer(
                "cz.pridador.base.utils.resource.Translation.LocalePluralRule",
                LocalePluralRule::class,
                arrayOf(
                    CzechRule::class,
                    EnglishRule::class,
                    FrenchRule::class,
                    GermanRule::class,
                    HungarianRule::class,
                    RussianRule::class,
                    SlovakRule::class,
                    UkrainianRule::class
                ),
                arrayOf(
                    CzechRuleSerializer,
                    EnglishRuleSerializer,
                    FrenchRuleSerializer,
                    GermanRuleSerializer,
                    HungarianRuleSerializer,
                    RussianRuleSerializer,
                    SlovakRuleSerializer,
                    UkrainianPluralRuleSerializer
                )
            )
        }
        23 -> {
            // Two pairs, for the plural and singular translation sets, under the Translations
            // base.
            SealedClassSerializer(
                "cz.pridador.base.utils.resource.Translations",
                Translations::class,
                arrayOf(
                    PluralTranslations::class,
                    SingularTranslations::class
                ),
                arrayOf(
                    PluralTranslationsSerializer,
                    SingularTranslationsSerializer
                )
            )
        }
        24 -> {
            // Returns the system locales as language tags split on commas. For example,
            // "cs-CZ,en-US" becomes ["cs-CZ", "en-US"], and an empty locale list gives a list
            // holding one empty string.
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                .toLanguageTags()
                .split(",")
        }
        25 -> {
            // Reads anonymUpdateLocal for the effect of the access, then returns
            // AnonymUpdateContinuation itself as the value.
            anonymUpdateLocal
            AnonymUpdateContinuation
        }
        // Codes 26 and 27 return new instances on every call; the collector is constructed with 0.
        26 -> RemoveAttachmentEmitCont()
        27 -> IndexedCollector(0)
        28 -> {
            reservationLocal
            null
        }
        else -> defaultReservation
    }
}
