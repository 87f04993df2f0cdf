package app.buyback

import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService as FormRemote
import app.form.FormService

class SubmitFormAction(private val service: FormService) : suspend (Form) -> Any? {
    override suspend operator fun invoke(
        form: Form,
    ): Any? = (service as FormRemote).a(form, RemoteFetchCoroutine(2, 7, null))
}
