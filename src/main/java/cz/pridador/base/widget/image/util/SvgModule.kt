package cz.pridador.base.widget.image.util

import com.caverock.androidsvg.SVG as g_2
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide as c_2
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule as a_2
import qv0.h_2
import qv0.k_2

/**
 * Glide module that teaches the image pipeline to turn an InputStream into a PictureDrawable
 * through the intermediate g_2 type.
 */
internal class SvgModule : a_2() {

    override fun registerComponents(context: Context, glide: c_2, registry: Registry) {
        // Both registrations are needed: the decoder feeds g_2 and the transcoder turns it into a
        // drawable, so dropping either breaks loading.
        registry
            .register(g_2::class.java, PictureDrawable::class.java, k_2())
            .append(InputStream::class.java, g_2::class.java, h_2())
    }
}
