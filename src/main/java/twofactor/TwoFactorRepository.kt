package twofactor

import app.form.FormService
import kotlinx.serialization.json.Json

/**
 * The two-factor repository that the DI modules build from the form service and the shared Json
 * (ServiceDefinitions case 23). The interceptors, the init and code view models and the change
 * password view model receive it; the requests it makes are not shown by any caller.
 */
class TwoFactorRepository(
    val formService: FormService,
    val json: Json,
)
