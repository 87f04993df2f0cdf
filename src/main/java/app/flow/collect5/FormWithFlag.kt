package app.flow.collect5

import cz.pridador.base.utils.form.model.data.Form

/**
 * A load request of the inbox: the form to load with, and [reload] true when the request is a
 * refresh of an already loaded list (app.flow.intents.FlowMapper mode 22) rather than a first load
 * (modes 20 and 21).
 */
data class FormWithFlag(val form: Form, val reload: Boolean)
