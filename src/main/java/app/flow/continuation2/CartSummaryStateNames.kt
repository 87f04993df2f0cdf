package app.flow.continuation2

import cartsummary.serialization.CartSummaryParams

/*
 * The names CartSummaryFlowMapper and CartSummaryIntentCollector read these values by. Each one is
 * the only property of its type that fits the caller's use.
 */

/** The id of the basket waiting for completion, emitted when set. */
val PersonalDataState.title: String?
    get() = basketWaitingForCompletion

/** The id of the delivery address selected before the summary opened. */
val CartSummaryParams.id: Int?
    get() = selectedDeliveryAddressId

/** The params' analyticsPayment, emitted when set. */
val CartSummaryParams.name: String?
    get() = analyticsPayment
