/*
 * Submits an avatar-change form through the FormService taken from the Koin provider, and wraps
 * the raw response in a ChangeAvatars result for callers.
 */
package account.avatar

import app.di3.KoinServiceProvider
import app.form.FormService
import app.formsubmit.FormSubmitLambda
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatars
import cz.pridador.base.utils.form.model.data.Form

public class ChangeAvatarsUseCase(private val apiProvider: KoinServiceProvider<FormService>) : AvatarChangeService {

  override suspend fun changeAvatars(form: Form): ChangeAvatars {
    // The service is looked up on every call, and the submit lambda always gets the same fixed
    // arguments.
    val response = apiProvider.get().changeAvatars(form, FormSubmitLambda(2, 25, null))
    return ChangeAvatars(response)
  }
}
