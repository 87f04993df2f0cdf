package complaintforms

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.ResolvedDestination

/** The "complaintChangeDescription" screen (FormDestination variant 19) for [params]. */
fun complaintChangeDescriptionDestination(params: Form): ResolvedDestination = FormDestination(19, params)

/** The "complaintChangeReturnReason" screen (FormDestination variant 20) for [params]. */
fun complaintChangeReturnReasonDestination(params: Form): ResolvedDestination = FormDestination(20, params)
