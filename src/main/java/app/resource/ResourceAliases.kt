package app.resource

/** The text resource of a [SingularTranslations]: one plain text per language. */
typealias TranslatedStringResource = AllOptionsLabel

/** One language's text of a [SingularTranslations]. */
typealias Singular = SingularTranslation

/** A plural text of [PluralTranslations], picked by its quantity. */
typealias PluralsStringResource = Translation

/** Slovak plural forms (CLDR: one, few, other). */
typealias SlovakPluralRule = SlovakRule

/** Ukrainian plural forms (CLDR: one, few, many, other). */
typealias UkrainianPluralRule = UkrainianRule
