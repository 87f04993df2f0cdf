/*
 * Pairs a language with a flag marking whether it is selected.
 */
package cz.pridador.base.lib.settings.model.data.locale

import app.language.Language

data class UserLocaleSetting(
    val userLocale: Language,
    val selected: Boolean,
)
