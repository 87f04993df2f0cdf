package setup

/** Router to the setup screens (app update, home proxy) that the router proxy screen opens. */
interface SetupNavigationRouter
