/*
 * Reads float attributes for a vector element through an XML pull parser and a TypedArray. The
 * array value is used only when hasAttribute finds the named attribute; otherwise the caller's
 * default is returned. Every read ORs the array's changing-configuration flags into config, so
 * config collects the union of flags across all reads.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.version.BundleConverter
import org.xmlpull.v1.XmlPullParser
import xml.hasAttribute

class AndroidVectorParser(
    xmlParser: XmlResourceParser,
) {
    val xmlParser: XmlPullParser = xmlParser

    var config = 0

    val vectorBuffer: BundleConverter = BundleConverter()

    init {
        vectorBuffer.buffer = FloatArray(64)
    }

    /**
     * The flags are recorded even when the default is returned.
     */
    fun readFloat(array: TypedArray, s: String, i: Int, f: Float): Float {
        return (if (hasAttribute(xmlParser, s)) array.getFloat(i, f) else f).also {
            addConfigurations(array.changingConfigurations)
        }
    }

    fun addConfigurations(i: Int) {
        config = i or this.config
    }

    /**
     * Equality and hashing use only the parser and config, so two instances with different
     * vectorBuffer contents can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
