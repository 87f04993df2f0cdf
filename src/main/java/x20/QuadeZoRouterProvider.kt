package x20

/**
 * Provides the router of the setup (home proxy) screen; the main activity resolves it from the Koin
 * graph before adding that screen.
 */
interface QuadeZoRouterProvider
