package locale.list;

import java.util.Locale;

/**
 * Supplies the current locale setting and parses locale strings.
 */
public interface LocaleProvider {
    LocaleSetting getLocaleData();

    Locale parseLocale(String str);
}
