package rating

/** Router to the app rating screen that the router proxy screen offers after its inputs are handled. */
interface AppRatingNavigationRouter
