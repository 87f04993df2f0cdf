package dynamite

import android.os.Process

/**
 * The "GmsDynamite" thread of the "dynamiteLoader" group, which ErrorHandler.getDynamiteClassLoader
 * starts when it finds none. It only parks at background priority until it is interrupted.
 */
class DynamiteThread(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        Process.setThreadPriority(19)
        synchronized(this) {
            try {
                while (true) {
                    (this as java.lang.Object).wait()
                }
            } catch (e: InterruptedException) {
            }
        }
    }
}
