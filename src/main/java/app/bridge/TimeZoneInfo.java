/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country locale tag;
 * the getters check initialization before returning either.
 */
package app.bridge;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneInfo extends ReservationContinuation {

    public long offsetMinutes;

    public String localeTag;

    @Override
    public final boolean refreshLocaleInfo() {
        // For example, a 3,600,000 ms zone offset plus 3,600,000 ms of daylight saving gives 120
        // minutes.
        Calendar instance = Calendar.getInstance();
        // Zone offset plus daylight saving offset, in minutes.
        this.offsetMinutes = TimeUnit.MINUTES.convert((long) (instance.get(15) + instance.get(16)), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Language "en" and country "US" give "en-us"; an empty country leaves a trailing "-".
        this.localeTag = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }

    public TimeZoneInfo(AppContext appContext) {
        super(appContext);
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
