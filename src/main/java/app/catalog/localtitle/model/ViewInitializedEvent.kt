package app.catalog.localtitle.model

import cz.pridador.base.utils.navigation.model.data.Meta

/**
 * The local title screen was opened on [meta] (the view model's default path when the intent
 * carried none); [isHomepage] switches the homepage-only parts.
 */
data class ViewInitializedEvent(
    val meta: Meta,
    val isHomepage: Boolean,
)
