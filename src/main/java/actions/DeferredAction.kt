package actions

import android.media.MediaPlayer

/**
 * A value that is created on first use: [kind] selects what is created and [captured] is the one
 * value that the creation closes over. Kind 13 is the media player of a holder built in its
 * media mode (AppContextHolder mode 1), which creates the same player type right after.
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val captured: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        13 -> MediaPlayer()
        else -> throw IllegalArgumentException("DeferredAction kind $kind")
    }
}
