package app.quickorder.payment

/**
 * Fixed step marker that QuickOrderIntentCollector emits for its branch 0 (MappingFlowCollector kind 27) in place of the
 * incoming value; it carries no data, only its identity.
 */
data object QuickOrderPaymentStepA
