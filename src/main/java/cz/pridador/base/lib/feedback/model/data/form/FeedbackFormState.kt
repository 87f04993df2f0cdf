/*
 * Immutable Response state of the feedback form, covering confirmation progress, form items, email
 * and comment validation, file paths and pending picker events.
 */
package cz.pridador.base.lib.feedback.model.data.form

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response

/**
 * Every property has a default, so FeedbackFormState() gives an idle state with nothing loaded.
 */
data class FeedbackFormState(
    val confirmationState: BaseState = IdleState.instance,
    val formItems: DataHolder<*> = PrilaNorEmpty,
    val form: Form? = null,
    val emailValidationState: ValidationState = ValidationState.Idle,
    val commentValidationState: ValidationState = ValidationState.Idle,
    val feedbackDirectoryPath: String? = null,
    val cameraFilePath: String? = null,
    val selectImageUri: OneShotEvent<*>? = null,
    val selectFile: OneShotEvent<*>? = null,
) : Response
