package app.delivery.payment

/**
 * What the bottom panel of the pickup place screen shows, derived from the toolbar and places
 * state (DeliveryIntentCollector 24/25): loading wins over error, error over an expanded list,
 * anything else is hidden.
 */
enum class DeliveryPanelState {
    Hidden,
    Loading,
    Error,
    Expanded,
}
