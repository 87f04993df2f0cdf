package app.form

/** Submits forms through [sessionController], a [FormService] (SuspendBlock case 19). */
class FormSubmitter(val sessionController: FormService)
