/*
 * Carries localized labels for the retry and close buttons of an error item.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import app.resource.LocalizedText

data class ValroTecErrorItem(
    val tryAgainButtonText: LocalizedText,
    val closeButtonText: LocalizedText,
)
