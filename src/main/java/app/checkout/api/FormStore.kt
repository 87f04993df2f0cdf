/*
 * Holds a form service and an event flow that replays nothing to late collectors.
 */
package app.checkout.api

import common.Store
import app.form.FormService
import kotlinx.coroutines.flow.MutableSharedFlow

class FormStore(val formApiService: FormService) : Marker, Store {

    val events: MutableSharedFlow<Any> = MutableSharedFlow()

}
