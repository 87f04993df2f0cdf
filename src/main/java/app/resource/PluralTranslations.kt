/*
 * Groups one plural rule per language (Czech, German, English, French, Hungarian, Slovak, Russian
 * and Ukrainian) and exposes them through the Translations role getters. Equality covers all eight
 * rules.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = PluralTranslationsSerializer::class)
public class PluralTranslations(
    public val czech: CzechRule, 
    public val german: GermanRule, 
    public val english: EnglishRule, 
    public val french: FrenchRule, 
    public val hungarian: HungarianRule, 
    public val slovak: SlovakPluralRule, 
    public val russian: RussianRule, 
    public val ukrainian: UkrainianPluralRule
) : Translations() {
    public companion object;

    /**
     * The roles map to languages as follows: primary Czech, secondary German, tertiary English,
     * accent French, warning Hungarian, error Russian, success Slovak, disabled Ukrainian. Error
     * and success therefore do not follow constructor order.
     */
    override fun getPrimary(): TranslationValue {
        return this.czech
    }

    override fun getSecondary(): TranslationValue {
        return this.german
    }

    override fun getTertiary(): TranslationValue {
        return this.english
    }

    override fun getAccent(): TranslationValue {
        return this.french
    }

    override fun getWarning(): TranslationValue {
        return this.hungarian
    }

    override fun getError(): TranslationValue {
        return this.russian
    }

    override fun getSuccess(): TranslationValue {
        return this.slovak
    }

    override fun getDisabled(): TranslationValue {
        return this.ukrainian
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is PluralTranslations) return false
        if (this.czech != obj.czech) return false
        if (this.german != obj.german) return false
        if (this.english != obj.english) return false
        if (this.french != obj.french) return false
        if (this.hungarian != obj.hungarian) return false
        if (this.slovak != obj.slovak) return false
        if (this.russian != obj.russian) return false
        if (this.ukrainian != obj.ukrainian) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the eight hashes left to right as h = h * 31 + next, starting from czech, in the
        // same order that equals compares them.
        return (((((((this.czech.hashCode() * 31 + this.german.hashCode()) * 31 + this.english.hashCode()) * 31 + this.french.hashCode()) * 31 + this.hungarian.hashCode()) * 31 + this.slovak.hashCode()) * 31 + this.russian.hashCode()) * 31 + this.ukrainian.hashCode())
    }

    override fun toString(): String {
        // The labels use the same language codes as the keys written by
        // PluralTranslationsSerializer.
        return "PluralTranslations(cs=${this.czech},de=${this.german},en=${this.english},fr=${this.french},hu=${this.hungarian},sk=${this.slovak},ru=${this.russian},uk=${this.ukrainian})"
    }
}
