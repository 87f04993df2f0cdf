package cz.pridador.base.widget.image.util

import aa.g_2
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Registry
import com.bumptech.glide.c_2
import java.io.InputStream
import p9.a_2
import qv0.h_2
import qv0.k_2

/**
 * Glide module that teaches the image pipeline to turn an InputStream into a PictureDrawable
 * through the intermediate g_2 type.
 */
internal class SvgModule : a_2() {

    override fun a(context: Context, glide: c_2, registry: Registry) {
        // Both registrations are needed: the decoder feeds g_2 and the transcoder turns it into a
        // drawable, so dropping either breaks loading.
        registry
            .p(g_2::class.java, PictureDrawable::class.java, k_2())
            .b(InputStream::class.java, g_2::class.java, h_2())
    }
}
