/*
 * Builds the intent that opens the guide screen with an encoded step, and reads typed parcelable
 * extras across Android versions.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import cz.pridador.base.android.box2box.ui.activity.Box2BoxGuideActivity
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import parcelformat.ParcelFormat.Default

object GuideIntents {
    fun createGuideIntent(context: Context?, stage: Box2BoxGuideStep): Intent {
        return Intent(context, Box2BoxGuideActivity::class.java).apply {
            // The step is encoded with the default format under the "args" key.
            putExtra("args", BundleDecoder.encode(BundleConverter(Default), stage, Box2BoxGuideStep::class))
            // Together these flags reuse a guide activity already in the task and clear whatever
            // sits above it, instead of stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Backward-compatible version of [Intent.getParcelableExtra].
     */
    fun <T> Intent.getParcelableExtraCompat(name: String, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getParcelableExtra(name, clazz)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra<Parcelable>(name)?.let {
                // Before API 34 the extra is read untyped, and a value of another class yields
                // null rather than a cast failure.
                if (clazz.isInstance(it)) {
                    return clazz.cast(it)
                }
            }
            null
        }
    }
}
