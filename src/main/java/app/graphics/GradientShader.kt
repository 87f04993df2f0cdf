package app.graphics

import android.graphics.Shader
import app.ui.wrapper.MultiTypeWrapper
import geometry.GeometryUtils

abstract class GradientShader : DrawPathSource() {
    private var shaderCache: MultiTypeWrapper? = null
    /**
     * The cache is keyed by this size. An empty size drops both the shader and the key.
     */
    private var shaderSize: Long = 9205357640488583168L

    override fun applyTo(alpha: Float, size: Long, paintWrapper: PaintWrapper) {
        var shaderCache = this.shaderCache
        // Use the cached shader if it exists and if the size is the same.
        if (shaderCache == null || !GeometryUtils.isEqual(shaderSize, size)) {
            // If the size is Unspecified or empty, skip the cache work
            if (GeometryUtils.isEmpty(size)) {
                this.shaderCache = null
                shaderSize = 9205357640488583168L
                shaderCache = null
            } else {
                // If there was no cached shader, or the size is different, ask the subclass
                // to create one for us for this size
                shaderCache = this.shaderCache ?: MultiTypeWrapper(24, false).also { this.shaderCache = it }
                shaderCache.target = createShader(size)
                this.shaderCache = shaderCache
                this.shaderSize = size
            }
        }

        paintWrapper.paint.apply {
            if (ColorValue.isEqual(ColorFactory.toColor(this.color), ColorValue.Unspecified)
                .not()
            ) {
                paintWrapper.setColor(ColorValue.Unspecified)
            }
            // This is null after an empty size, which clears any shader left on the paint.
            val shader = shaderCache?.target as Shader?
            if (paintWrapper.shader != shader) paintWrapper.setShader(shader)
            // Paint alpha is 0..255, so 128 compares as about 0.502. It is updated only when it
            // differs.
            if (getAlpha() / 255.0f != alpha) paintWrapper.setAlpha(alpha)
        }
    }

    /**
     * Generate the shader used to render into the given size.
     */
    abstract fun createShader(size: Long): Shader
}
