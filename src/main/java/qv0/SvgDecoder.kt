package qv0

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Image decoder that SvgModule registers for InputStream -> SVG: parses the stream into an SVG
 * document, which SvgDrawableTranscoder then turns into a drawable.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    override fun handles(source: InputStream, options: Options): Boolean = true

    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? {
        try {
            val svg = SVG.getFromInputStream(source)
            // The requested target size becomes the document size, so the picture is drawn at the
            // size the view asks for.
            if (width != com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) {
                svg.setDocumentWidth(width.toFloat())
            }
            if (height != com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) {
                svg.setDocumentHeight(height.toFloat())
            }
            return SimpleResource(svg)
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
