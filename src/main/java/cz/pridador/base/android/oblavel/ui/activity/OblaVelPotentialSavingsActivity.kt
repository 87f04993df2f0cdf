package cz.pridador.base.android.oblavel.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelPotentialSavingsFragment
import cz.pridador.eshop.R
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import kotlinx.serialization.KSerializer
import parcelformat.ParcelFormat

/**
 * Hosts one OblaVelPotentialSavingsFragment built from the "args" bundle of the launching
 * intent.
 */
public class OblaVelPotentialSavingsActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView = FrameLayout(this).apply { id = R.id.root_view }
    setContentView(rootView)

    // The fragment is added only on first creation; on recreation the restored fragment is reused.
    supportFragmentManager.takeIf { savedInstanceState == null }?.beginTransaction()
        ?.let {
          val serializer: KSerializer<OblaVelPotentialSavingsArgs>? =
            OblaVelPotentialSavingsArgs.serializer()
          // Falls back to the default format when no serializer is given
          val format = if (serializer == null) ParcelFormat.Default else ParcelFormat(SerializersModule { contextual(serializer) })
          it.add(
            R.id.root_view,
            OblaVelPotentialSavingsFragment.Factory(
              requireNotNull(
                this@OblaVelPotentialSavingsActivity.intent.getBundleExtra("args")?.let { args ->
                  decodeFromBundle(BundleConverter(format), args, OblaVelPotentialSavingsArgs::class)
                }
              )
            ).createNewInstance()
          )
          it.commit()
        }
  }

  companion object {
    /**
     * The launching intent: [params] go under the "args" bundle that onCreate decodes (the same
     * extra and encoding as SubscriptionTrialNavigation uses for OblaVelTrialActivity).
     */
    fun createIntent(context: Context, params: OblaVelPotentialSavingsArgs): Intent =
      Intent(context, OblaVelPotentialSavingsActivity::class.java)
        .putExtra("args", encodeToBundle(BundleConverter(ParcelFormat.Default), params, OblaVelPotentialSavingsArgs::class))
  }
}
