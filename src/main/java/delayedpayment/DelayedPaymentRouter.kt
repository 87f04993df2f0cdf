package delayedpayment

/**
 * Router of the delayed-payment screens. DelayedPaymentArgs takes one only as a constructor
 * parameter and calls nothing on it, so no member is declared here.
 */
interface DelayedPaymentRouter
