package pager;

public interface OffsetCalculator {
    /**
     * Maps two ints to one; IdentityOffsetCalculator returns the first.
     */
    int offset(int i, int i2);
}
