package app.payment.destination

/**
 * The payment destinations provider: PaymentDestinationFactory implements it, and the Koin module registers that
 * factory under this type as "paymentDestinations".
 */
interface PaymentDestinationProvider
