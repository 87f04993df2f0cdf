/*
 * Sets up its screen once, on first creation. It builds a full-screen container and then adds a
 * fragment whose arguments are decoded with a parcel format that registers the OblaVelTrialArgs
 * serializer contextually.
 */
package cz.pridador.base.android.oblavel.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import bundlecodec.decodeFromBundle
import app.version.BundleConverter
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelTrialFragment
import cz.pridador.eshop.R
import app.navigation.destination2.OblaVelTrialArgs
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import kotlinx.serialization.KSerializer
import parcelformat.ParcelFormat

/**
 * Hosts one OblaVelTrialFragment built from the "args" bundle of the launching intent.
 */
public class OblaVelTrialActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView = FrameLayout(this).apply { id = R.id.root_view }
    setContentView(rootView)

    // Skipped on recreation, when the fragment manager restores the fragment already in the
    // container.
    supportFragmentManager.takeIf { savedInstanceState == null }?.beginTransaction()
        ?.let {
          // Registering this serializer contextually in the module lets the format look it up for
          // OblaVelTrialArgs by class.
          val serializer: KSerializer<OblaVelTrialArgs>? = OblaVelTrialArgs.serializer()
          // Falls back to the default format when no serializer is given
          val format = if (serializer == null) ParcelFormat.Default else ParcelFormat(SerializersModule { contextual(serializer) })
          // requireNotNull makes a launch without an "args" bundle fail with
          // IllegalArgumentException instead of adding a fragment without arguments.
          it.add(
            R.id.root_view,
            OblaVelTrialFragment.Factory(
              requireNotNull(
                this@OblaVelTrialActivity.intent.getBundleExtra("args")?.let { args ->
                  decodeFromBundle(BundleConverter(format), args, OblaVelTrialArgs::class)
                }
              )
            ).createNewInstance()
          )
          it.commit()
        }
  }
}
