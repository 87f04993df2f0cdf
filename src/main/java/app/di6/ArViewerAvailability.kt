/*
 * Reports whether the scene viewer can be offered: the com.google.ar.core package must be
 * installed, the remote flag threeDimensionalModelEnabled must be on, and IntentUtils.canHandle
 * must accept a view intent for the scene-viewer URL that is pinned to that package.
 */
package app.di6

import android.content.Context
import android.content.Intent

import app.ar.ArAvailabilityChecker
import app.intents.IntentUtils
import android.net.Uri
import app.inappmessaging.CoreUtils
import remoteconfig.RemoteConfig

class ArViewerAvailability(
    private val remoteConfig: RemoteConfig,
    private val applicationContext: Context,
) : ArAvailabilityChecker {

    /**
     * Any exception becomes false, including the one getPackageInfo throws when the package is
     * absent, and the remote flag is read only after that lookup succeeds.
     */
    override fun isArViewerAvailable(): Boolean {
        return try {
            applicationContext.packageManager.getPackageInfo(
                "com.google.ar.core",
                0
            )
            if (remoteConfig.getBoolean("threeDimensionalModelEnabled")) {
                val intent = Intent("android.intent.action.VIEW").apply {
                    data =
                        Uri.parse(
                            CoreUtils.createUrlBuilder("https://arvr.google.com/scene-viewer/1.0")
                                .build().toString()
                        )
                    setPackage("com.google.ar.core")
                }
                IntentUtils.canHandle(applicationContext, intent)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
