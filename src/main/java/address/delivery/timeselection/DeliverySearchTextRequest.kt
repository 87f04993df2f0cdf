package address.delivery.timeselection

/**
 * The text typed into the zip search of the delivery time screen, wrapped for the suggest
 * request (app.mapper.intents.IntentFlowMapper kind 0 forwards it as typed).
 */
data class DeliverySearchTextRequest(val text: String?)
