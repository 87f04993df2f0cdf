package cz.pridador.base.widget.image.util

import com.caverock.androidsvg.SVG
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule
import qv0.SvgDecoder
import qv0.SvgDrawableTranscoder

/**
 * Glide module that teaches the image pipeline to turn an InputStream into a PictureDrawable
 * through the intermediate SVG type.
 */
internal class SvgModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Both registrations are needed: the decoder feeds SVG and the transcoder turns it into a
        // drawable, so dropping either breaks loading.
        registry
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
