package cz.pridador.base.api.serverconfig.api.model.uri

/**
 * Definition of the URI.
 *
 * This class is compound from parts which describes the URI.
 *
 * @constructor Simple constructor.
 * @param scheme the scheme of the URI.
 * @param authority The authority part of the URI.
 * @param path The path part of the URI.
 */
data class Url(
    private val scheme: String,
    val authority: String,
    private val path: String
) {
    companion object {
        const val SCHEME_SEPARATOR = "://"
    }
}
