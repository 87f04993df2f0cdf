package cz.pridador.base.lib.cart.summary.model.data;

/**
 * Holds the string keys for user-entered cart fields, so the same key is used wherever a field
 * value is stored or looked up.
 */
public final class UserFieldKeys {

    public static final int $stable = 0;

    /**
     * Instance of this class
     */
    public static final UserFieldKeys INSTANCE = new UserFieldKeys();

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private UserFieldKeys() {

    }

    /** Represents order note */
    public static final String ORDER_NOTE = "oNote";

    /** Represents delivery name */
    public static final String DELIVERY_NAME = "dName";

    /** Represents delivery street */
    public static final String DELIVERY_STREET = "dStreet";

    /** Represents delivery city */
    public static final String DELIVERY_CITY = "dCity";

    /** Represents delivery zip */
    public static final String DELIVERY_ZIP = "dZip";

    /** Represents delivery email */
    public static final String DELIVERY_EMAIL = "dEmail";

    /** Represents delivery phone */
    public static final String DELIVERY_PHONE = "dPhone";

    /** Represents delivery firm */
    public static final String DELIVERY_FIRM = "dFirm";

    /** Represents billing name */
    public static final String BILLING_NAME = "fName";

    /** Represents billing street */
    public static final String BILLING_STREET = "fStreet";

    /** Represents billing city */
    public static final String BILLING_CITY = "fCity";

    /** Represents billing zip */
    public static final String BILLING_ZIP = "fZip";

    /** Represents billing email */
    public static final String BILLING_EMAIL = "fEmail";

    /** Represents billing phone */
    public static final String BILLING_PHONE = "fPhone";

    /** Represents bank account */
    public static final String BANK_ACCOUNT = "cBankAccount";

    /** Represents BIC */
    public static final String BIC = "cBic";

    /** Represents IBAN */
    public static final String IBAN = "cIban";

    /** Represents bank code */
    public static final String BANK_CODE = "cBankCode";

    /** Represents internal number */
    public static final String INTERNAL_NUMBER = "cInternalNumber";

    /** Represents bank account owner name */
    public static final String BANK_ACCOUNT_OWNER_NAME = "bankAccountOwnerName";
}
