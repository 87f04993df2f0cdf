package app.quickorder.payment

/**
 * Fixed step marker that QuickOrderIntentCollector emits for its branches 12 and 13 (MappingFlow
 * kinds 9 and 10) in place of the incoming value; it carries no data, only its identity.
 */
data object QuickOrderPaymentStepC
