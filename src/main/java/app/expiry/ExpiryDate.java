/*
 * Holds an immutable month and year pair compared by value, with two shared instances created once
 * when the class loads.
 */
package app.expiry;

public final class ExpiryDate {

    public static final ExpiryDate MINUS_ONE;
    public static final ExpiryDate ZERO;
    public final int expiryMonth;
    public final int expiryYear;

    static {
        // These are fixed pairs; compare against them with equals, since an equal pair built
        // elsewhere is a different object.
        ZERO = new ExpiryDate(0, 0);
        MINUS_ONE = new ExpiryDate(-1, -1);
    }

    public ExpiryDate(int expiryMonth, int expiryYear) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiryDate)) {
            return false;
        }
        ExpiryDate expiryDate = (ExpiryDate) obj;
        return this.expiryMonth == expiryDate.expiryMonth && this.expiryYear == expiryDate.expiryYear;
    }

    @Override
    public final int hashCode() {
        // Month times 31 plus year, e.g. month 3, year 5 gives 98; equal dates always hash alike.
        return (this.expiryMonth * 31) + this.expiryYear;
    }

    @Override
    public final String toString() {
        return "ExpiryDate(expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ')';
    }
}
