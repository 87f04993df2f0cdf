/*
 * Sets the phone of a LoadedState to the held phone field state and keeps every other field; a
 * null state clears it.
 */
package app.address.form

import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

class PhoneUpdater(val fieldState: PhoneFormFieldState?) : Function1<Any?, Any?> {
    override fun invoke(loadedState: Any?): Any? = (loadedState as LoadedState).copy(phone = fieldState)
}
