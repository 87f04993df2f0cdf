package formmapper

import cz.pridador.base.utils.form.model.data.Form as DataForm
import cz.pridador.base.utils.form.model.response.Form as ResponseForm

/**
 * Maps served forms to the app's form model; the object form of [toForm] for callers that name a
 * mapper.
 */
object FormMapper {
    fun toForm(form: ResponseForm): DataForm = form.toForm()
}
