/*
 * Exposes a FormService as a CvcFormSubmitter, so SubmitCvcFormAction can submit through its
 * formService.
 */
package app.productdetail2

import app.form.FormService

class FormServiceHolder(
    val formService: FormService
) : CvcFormSubmitter
