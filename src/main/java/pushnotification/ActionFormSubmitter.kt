/*
 * Submits an action's form after writing the firm code into it and setting its state value to 1,
 * sending it through the form service.
 */
package pushnotification

import cz.pridador.base.utils.action.model.data.AppAction
import app.form.FormService
import app.form.sendForm
import notificationapi.ActionSubmitter

class ActionFormSubmitter(private val formService: FormService) : ActionSubmitter {
    override suspend fun submitForm(action: AppAction, firmCode: String?) {
        var form = action.form
        form = FormUtils.setFirmCode(form, firmCode)
        form = FormUtils.setState(1, form)
        formService.sendForm<Unit>(form)
    }
}
