/*
 * Shows NewsInfoFragment in a FrameLayout root on first creation, decoding NewsInfoParams from the
 * intent's "args" Bundle; unlike the other activities here it extends AppCompatActivity directly
 * and builds its own parcel format.
 */
package cz.pridador.base.android.setup.ui.activity

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.commit

import b21.NewsInfoParams

import cz.pridador.base.android.setup.ui.fragment.NewsInfoFragment
import cz.pridador.eshop.R

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

import bundleformat.BundleFormat

import androidx.appcompat.app.AppCompatActivity

import parcelformat.ParcelFormat

import bundlecodec.decodeFromBundle

class NewsInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = FrameLayout(this).apply {
            id = R.id.root_view
        }
        setContentView(view)

        savedInstanceState ?: supportFragmentManager.commit {
            val serializer = NewsInfoParams.serializer()
            // With a serializer present, the format gets a SerializersModule that registers it as
            // contextual; otherwise ParcelFormat.Default is used.
            val format = if (serializer == null) {
                ParcelFormat.Default
            } else {
                ParcelFormat(SerializersModule { contextual(serializer) })
            }
            val params = intent.getBundleExtra("args")?.let { args ->
                decodeFromBundle(BundleFormat(format), args, NewsInfoParams::class)
            }

            // Throws IllegalArgumentException when the "args" extra is missing.
            add(R.id.root_view, NewsInfoFragment.Factory(requireNotNull(params)).createNewInstance())
        }
    }
}
