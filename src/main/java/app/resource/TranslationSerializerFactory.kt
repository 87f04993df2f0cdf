/*
 * Each call to invoke builds a new `SealedClassSerializer` for its type number, and nothing is
 * cached here. For types 21 and 22 the rule classes appear in the same order, so the same position
 * in both arrays names the same rule.
 */
package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the serializers of the translation hierarchy that [TranslationValue.DEFAULT],
 * [LocalePluralRule.EMPTY] and [Translations.DEFAULT] hold, by the type numbers they pass:
 * 21 every [TranslationValue] (the eight plural rules and [SingularTranslation]), 22 the plural
 * rules alone, 23 every [Translations]. Subclasses and serializers are matched by position.
 */
@OptIn(InternalSerializationApi::class)
class TranslationSerializerFactory(private val type: Int) : () -> Any? {

    /**
     * Any type other than 21, 22 or 23 throws `IllegalArgumentException`, so only these three
     * numbers may be passed.
     */
    override fun invoke(): Any? = when (type) {
        // The eight plural rules come first and SingularTranslation last. A new subtype must go
        // into both arrays at the same index, or it would be paired with another class's
        // serializer.
        21 -> SealedClassSerializer(
            "cz.pridador.base.utils.resource.Translation",
            TranslationValue::class,
            arrayOf(
                CzechRule::class, EnglishRule::class, FrenchRule::class, GermanRule::class,
                HungarianRule::class, RussianRule::class, SlovakRule::class, UkrainianRule::class,
                SingularTranslation::class
            ),
            arrayOf(
                CzechRuleSerializer, EnglishRuleSerializer, FrenchRuleSerializer, GermanRuleSerializer,
                HungarianRuleSerializer, RussianRuleSerializer, SlovakRuleSerializer,
                UkrainianPluralRuleSerializer, SingularSerializer
            )
        )
        // This is the same eight rules in the same order as type 21, without SingularTranslation.
        // A rule added to one type must be added to the other.
        22 -> SealedClassSerializer(
            "cz.pridador.base.utils.resource.Translation.LocalePluralRule",
            LocalePluralRule::class,
            arrayOf(
                CzechRule::class, EnglishRule::class, FrenchRule::class, GermanRule::class,
                HungarianRule::class, RussianRule::class, SlovakRule::class, UkrainianRule::class
            ),
            arrayOf(
                CzechRuleSerializer, EnglishRuleSerializer, FrenchRuleSerializer, GermanRuleSerializer,
                HungarianRuleSerializer, RussianRuleSerializer, SlovakRuleSerializer,
                UkrainianPluralRuleSerializer
            )
        )
        // Position 0 pairs PluralTranslations with its serializer, and position 1 pairs
        // SingularTranslations with its serializer.
        23 -> SealedClassSerializer(
            "cz.pridador.base.utils.resource.Translations",
            Translations::class,
            arrayOf(PluralTranslations::class, SingularTranslations::class),
            arrayOf(PluralTranslationsSerializer, SingularTranslationsSerializer)
        )
        else -> throw IllegalArgumentException("No translation serializer of type $type")
    }
}
