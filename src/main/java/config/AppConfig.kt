package config

/**
 * The application's configuration as [cz.pridador.base.api.app.api.model.App] carries it
 * (App.appConfig) and Koin hands it out. Its members are not known from the code that names
 * this type, so none are declared here.
 */
interface AppConfig
