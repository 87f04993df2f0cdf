package app.url

/**
 * A web address the app was opened with. [finalUrl] is the address as it is used, null when there
 * is none.
 */
class WebUrl(val finalUrl: String?) {
    companion object
}
