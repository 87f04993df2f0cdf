package config

import refresh.RefreshingResource

/**
 * The application's configuration as [cz.pridador.base.api.app.api.model.App] carries it
 * (App.appConfig) and Koin hands it out. Of [store] this is known: SuspendBlock 11 (OrderStateHolder,
 * through AppServiceProvider index 9) observes it and maps each value, an OrderUpdatedEvent, to an
 * event message. Its real type is unknown; RefreshingResource is the app's class with that observe().
 */
interface AppConfig {
    val store: RefreshingResource<*, *>

    /** The configured language codes; LanguageRepository keeps those the app has a locale for. */
    val languages: List<String>
}
