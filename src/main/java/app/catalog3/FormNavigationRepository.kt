/*
 * Holds a user-web navigation repository and a form service, with a private MutableSharedFlow of
 * untyped events as its only own state.
 */
package app.catalog3

import app.form.FormService
import userweb.UserWebNavigationRepository
import markers.EmptyMarker

class FormNavigationRepository(
    private val userWebNavigationRepository: UserWebNavigationRepository,
    private val formService: FormService,
) : EmptyMarker {
    private val eventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()
}
