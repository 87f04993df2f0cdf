/*
 * Shared drawable references for country flags, locale flags, a store icon and per-country logos,
 * each wrapping one resource id and created once when the class loads. countryFlag selects one of
 * the five country flags by code and returns null for any other code.
 */
package app.flags;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

/**
 * The class is abstract and holds only static members, so it is used through its fields and
 * countryFlag, not through instances.
 */
public abstract class FlagIcons {
    /**
     * Only these five country flags can be returned by countryFlag.
     */
    public static final Drawable.FromResources countryFlagAt = new Drawable.FromResources(R.drawable.ic_country_flag_at);
    public static final Drawable.FromResources countryFlagCz = new Drawable.FromResources(R.drawable.ic_country_flag_cz);
    public static final Drawable.FromResources countryFlagDe = new Drawable.FromResources(R.drawable.ic_country_flag_de);
    public static final Drawable.FromResources countryFlagHu = new Drawable.FromResources(R.drawable.ic_country_flag_hu);
    public static final Drawable.FromResources countryFlagSk = new Drawable.FromResources(R.drawable.ic_country_flag_sk);
    /**
     * Locale flags are kept apart from country flags, and countryFlag never returns any of them.
     */
    public static final Drawable.FromResources localeFlagCs = new Drawable.FromResources(R.drawable.ic_locale_flag_cs);
    public static final Drawable.FromResources localeFlagDe = new Drawable.FromResources(R.drawable.ic_locale_flag_de);
    public static final Drawable.FromResources localeFlagEn = new Drawable.FromResources(R.drawable.ic_locale_flag_en);
    public static final Drawable.FromResources localeFlagHu = new Drawable.FromResources(R.drawable.ic_locale_flag_hu);
    public static final Drawable.FromResources localeFlagRu = new Drawable.FromResources(R.drawable.ic_locale_flag_ru);
    public static final Drawable.FromResources localeFlagSk = new Drawable.FromResources(R.drawable.ic_locale_flag_sk);
    public static final Drawable.FromResources localeFlagUk = new Drawable.FromResources(R.drawable.ic_locale_flag_uk);
    /**
     * The store icon and the logos below are reached only through their fields; no method here
     * selects them.
     */
    public static final Drawable.FromResources store = new Drawable.FromResources(R.drawable.ic_store);
    public static final Drawable.FromResources logoAlzaAt = new Drawable.FromResources(R.drawable.logo_alza_at);
    public static final Drawable.FromResources logoAlzaCz = new Drawable.FromResources(R.drawable.logo_alza_cz);
    public static final Drawable.FromResources logoAlzaDe = new Drawable.FromResources(R.drawable.logo_alza_de);
    public static final Drawable.FromResources logoAlzaHu = new Drawable.FromResources(R.drawable.logo_alza_hu);
    public static final Drawable.FromResources logoAlzaSk = new Drawable.FromResources(R.drawable.logo_alza_sk);

    /**
     * The country flag for a country code (lower case, as country.Country.code holds it), or null
     * for a code without a flag above.
     */
    public static Drawable.FromResources countryFlag(String code) {
        // A String switch throws NullPointerException on a null code, so callers must pass a
        // non-null code. Matching is exact and case-sensitive, so "CZ" or " cz" yields null.
        switch (code) {
            case "at":
                return countryFlagAt;
            case "cz":
                return countryFlagCz;
            case "de":
                return countryFlagDe;
            case "hu":
                return countryFlagHu;
            case "sk":
                return countryFlagSk;
            default:
                return null;
        }
    }
}
