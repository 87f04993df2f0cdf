/*
 * Turns a LocalizedText into a String for one context and locale by branching on the concrete
 * resource type. Literal and concatenated texts are assembled directly. Translated texts pick
 * their language slot through languageSelector. Android resource ids go through the context.
 * Nested format arguments are resolved first through LabelFactory.resolve and then substituted.
 */
package app.resource

import android.content.Context
import java.util.Locale

class StringResourceResolver constructor(
    val context: Context,
    val locale: Locale
) {
	
	/**
	 * Built from this resolver, so the language it picks follows this instance's locale.
	 */
	val languageSelector = LocalizedStringMapper(this)
	
	fun resolve(resource: LocalizedText): String {
		return when (resource) {
			is ConcatStringResource -> {
				resource.others.joinToString("") { LabelFactory.resolve(it, this) }
			}
			is TextStringResource -> {
				resource.text
			}
			is AllOptionsLabel -> {
				(languageSelector(resource.translation) as SingularTranslation).value
			}
			is TranslatedStringResourceWithArgs -> {
				String.format(
					LabelFactory.resolve(resource.translation, this),
					*resource.formatArgs.map { LabelFactory.resolve(it, this) }.toTypedArray()
				)
			}
			is Translation -> {
				 (languageSelector(resource.translation) as LocalePluralRule).lookup(resource.quantity).let { template ->
					runCatching { String.format(template, resource.quantity) }.getOrElse { template }
				}
			}
			is PluralsStringResourceWithArgs -> {
				val template = (languageSelector(resource.translation.translation) as LocalePluralRule).lookup(resource.translation.quantity)
				// If the template and the arguments don't match, String.format throws, and the raw
				// template is returned instead.
				runCatching {
					String.format(
						template,
						*resource.formatArgs.map { LabelFactory.resolve(it, this) }.toTypedArray()
					)
				}.getOrElse { template }
			}
			is IntStringResource -> {
				val resId = resource.resId
				val formatArgs = resource.formatArgs

				if (formatArgs != null) {
					context.getString(
						resId,
						*formatArgs.map { LabelFactory.resolve(it, this) }.toTypedArray()
					) ?: context.getString(resId)
				} else {
					context.getString(resId)
				}
			}
			is IntQuantityResource -> {
				// The quantity is passed twice: once to choose the plural form and once as the
				// format argument.
				context.resources.getQuantityString(resource.resId, resource.quantity, resource.quantity)
			}
			is IntQuantityFormatResource -> {
				context.getString(
					resource.resId,
					*resource.formatArgs.map { LabelFactory.resolve(it, this) }.toTypedArray()
				)
			}
			else -> throw IllegalStateException("String resource type must be added to resolver")
		}
	}
	
	fun resolveDefault(stringResource: LocalizedText): String {
		return stringResource.asString(context)
	}
	
}
