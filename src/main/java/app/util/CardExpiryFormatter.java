/*
 * Formats two ints as MM/yy with a US English DateFormatter, passing them to MonthYearProvider in
 * swapped order.
 */
package app.util;

import app.flags.DateFormatter;
import dates.MonthYearProvider;

import java.util.Locale;

public abstract class CardExpiryFormatter {
    public static final String formatExpiry(int i, int i2) {
        return new DateFormatter(new Locale("en", "US")).format("MM/yy", new MonthYearProvider(i2, i, 1));
    }
}
