package complaintforms

import app.navigation.destination3.FormDestination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.ResolvedDestination

/**
 * The "complaintList" screen (FormDestination variant 21) for [params]; a missing form is passed on
 * as is and leaves the route's "args" empty.
 */
fun complaintListDestination(params: Form?): ResolvedDestination = FormDestination(21, params)
