package app.ids

import java.util.concurrent.atomic.AtomicInteger

/**
 * The process-wide counter that gives each UniqueResultHolder its id; ids start at 1 and are never
 * reused.
 */
object IdSource {
    @JvmField
    val counter: AtomicInteger = AtomicInteger()
}
