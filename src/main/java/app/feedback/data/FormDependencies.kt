/*
 * Holds an optional ServiceProvider and a FormService as a ComplaintDetailRenderer.
 */
package app.feedback.data

import app.form.FormService
import app.destinations.ServiceProvider

class FormDependencies(
    val client: ServiceProvider?,
    val formService: FormService,
) : ComplaintDetailRenderer
