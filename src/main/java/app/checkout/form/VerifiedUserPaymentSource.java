package app.checkout.form;

/**
 * The type under which the verified-user payment fetcher is looked up (ViewModelFactory gets it
 * for the verified-user payment screens). Its readers use no members: they cast it to
 * VerifiedUserPaymentFetcher.
 */
public interface VerifiedUserPaymentSource {}
