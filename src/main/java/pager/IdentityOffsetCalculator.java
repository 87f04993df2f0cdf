/*
 * OffsetCalculator that returns its first argument and ignores the second; a shared INSTANCE is
 * provided.
 */
package pager;

public final class IdentityOffsetCalculator implements OffsetCalculator {
    public static final IdentityOffsetCalculator INSTANCE = new IdentityOffsetCalculator();

    @Override
    public final int offset(int i, int i2) {
        return i;
    }
}
