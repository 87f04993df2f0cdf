package cz.pridador.base.api.serverconfig.api.model.uri

/**
 * Definition of the scheme component.
 * Provides the absolute URI's scheme.
 * @constructor Simple constructor.
 * @property scheme The scheme of the URI.
 */
data class Scheme(private val scheme: String) {
    /**
     * The constants hold the bare scheme names only; the separator is Url.SCHEME_SEPARATOR.
     */
    companion object {
        const val HTTP: String = "http"
        const val HTTPS: String = "https"
    }
}
