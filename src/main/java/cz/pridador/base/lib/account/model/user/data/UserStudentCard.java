/*
 * Immutable holder that pairs a student card number with a hash.
 */
package cz.pridador.base.lib.account.model.user.data;

public final class UserStudentCard {
    private final String cardNumber;
    private final String hash;

    /**
     * The constructor takes the hash first and the card number second, the reverse of the field
     * order, so both Strings are easy to swap.
     */
    public UserStudentCard(String hash, String cardNumber) {
        this.hash = hash;
        this.cardNumber = cardNumber;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getHash() {
        return this.hash;
    }
}
