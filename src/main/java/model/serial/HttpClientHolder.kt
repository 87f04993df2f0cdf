package model.serial

/**
 * Holder of the HTTP client's response cache (the settings screen gets it as its ktor cache
 * provider). app.sync2.CacheCleaner is the one implementation: it keeps the cache storage that the
 * HttpCache plugin is configured with (MultiLambda case 21) and rebuilds it when the cache is
 * cleared. Callers only pass it on or resolve it through Koin; no member is called through this
 * type.
 */
interface HttpClientHolder
