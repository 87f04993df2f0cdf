/*
 * On an app update broadcast, stores -1 under "firstInstallVersionCode" when that preference is
 * missing.
 */
package cz.pridador.base.android.news.info.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cz.pridador.eshop.app.AlzaEshopApplication
import cz.pridador.eshop.app.di.h_2

import javax.inject.Inject

import lf.b_2

class NewsInfoUpdateReceiver: BroadcastReceiver()  {

    @Inject
    lateinit var appProvider: b_2

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions return before injection, so dependencies are only resolved for package
        // replacement.
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }

        ((context.applicationContext as h_2) as AlzaEshopApplication).c().inject(this)
        val appPrefs = (appProvider as jk.a_2).b()
        // The write happens only when the key is absent, so an existing value is never
        // overwritten.
        if (appPrefs.b.value.e("firstInstallVersionCode") == null) appPrefs.b.value.i(-1, "firstInstallVersionCode")
    }
}
