package app.value;

/**
 * Exposes a string value stored in the implementation.
 */
public interface ValueHolder {

    /**
     * The contract sets no rule on null or empty values.
     */
    String getValue();
}
