/*
 * Abstraction that returns the current locales as a Compose LocaleList and maps a String to a
 * Locale.
 */
package locale.list;

import java.util.Locale;

public interface LocaleProvider {
    androidx.compose.ui.text.intl.LocaleList getLocaleData();

    Locale parseLocale(String str);
}
