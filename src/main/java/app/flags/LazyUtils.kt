package app.flags

import country.Country
import cz.pridador.base.utils.resource.model.data.Drawable

/**
 * Flag lookup for the country menu (app.flow11.IntentRouter case 4), which knows a country only
 * by its server id.
 */
object LazyUtils {

    /**
     * The flag of the country the server identifies by [countryId], found through its code among
     * [Country.supported]; null for an id the app does not know or a country without a flag.
     */
    fun fromResourceId(countryId: Int): Drawable? =
        Country.supported.find { it.id == countryId }?.let { FlagIcons.countryFlag(it.code) }
}
