package app.quickorder.payment

/**
 * Fixed step marker that QuickOrderIntentCollector emits for its branch 1 (MappingFlowCollector kind 28) in place of the
 * incoming value; it carries no data, only its identity.
 */
data object QuickOrderPaymentStepB
