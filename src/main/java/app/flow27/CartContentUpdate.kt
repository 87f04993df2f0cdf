package app.flow27

import app.mvi.UiMarker

/**
 * Partial cart content result: only the frequent purchases changed, the loaded content stays
 * (ContentBririNo's partial-update case; CartContentEventHandler kind 4).
 */
data class CartContentUpdate(
    val frequentlyPurchased: UiMarker?
) : DecimalValueChangedContinuation
