/*
 * Carries the localized title and text for an update prompt, plus whether skipping is offered.
 */
package cz.pridador.base.lib.setup.model.data

import app.resource.LocalizedText

data class AppUpdate(
    val skipVisible: Boolean,
    val title: LocalizedText,
    val text: LocalizedText
)
