/*
 * Picks one slot of a Translations object by the resolver locale's language code, e.g. de gives
 * secondary and cs gives primary; languages without a branch also get primary. The result is
 * untyped, so callers cast it.
 */
package app.resource

import java.util.Locale

class LocalizedStringMapper(val resolver: StringResourceResolver) : (Translations) -> Any? {

	override fun invoke(translations: Translations): Any? {
		val lang = resolver.locale.language

		return when  {
			lang == Locale.GERMAN.language -> translations.secondary
			lang == Locale.ENGLISH.language -> translations.tertiary
			lang == Locale("fr").language -> translations.accent
			lang == Locale("ru").language -> translations.error
			lang == Locale("cs").language -> translations.primary
			lang == Locale("hu").language -> translations.warning
			lang == Locale("sk").language -> translations.success
			lang == Locale("uk").language -> translations.disabled
			else -> translations.primary
		}
	}

}
