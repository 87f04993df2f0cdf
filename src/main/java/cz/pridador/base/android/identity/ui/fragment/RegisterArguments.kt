package cz.pridador.base.android.identity.ui.fragment

import android.os.Bundle
import androidx.core.os.BundleCompat
import cz.pridador.base.android.identity.ui.model.register.data.RegisterWithRedirectParams
import cz.pridador.base.utils.navigation.model.data.RedirectParams

/**
 * The redirect that RegisterFragment.Factory put into the arguments under
 * [RegisterWithRedirectParams.TAG], as the register view model takes it: the screens stack when
 * the params carry one, else their content factories. Null when there are no arguments, no params,
 * or neither part is set.
 */
internal fun Bundle?.getRegisterWithRedirectParams(): RedirectParams? {
    val params = this?.let {
        BundleCompat.getParcelable(it, RegisterWithRedirectParams.TAG, RegisterWithRedirectParams::class.java)
    } ?: return null
    params.screens?.let { return RedirectParams.StackScreensParams(it) }
    params.contentFactories?.let { return RedirectParams.ContentFactoriesParams(it) }
    return null
}
