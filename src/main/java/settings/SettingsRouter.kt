package settings

/** Router to the settings screens that the setup steps and the router proxy screen open. */
interface SettingsRouter
