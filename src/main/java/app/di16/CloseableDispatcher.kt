/*
 * An abstract Dispatcher that callers can also close through Closeable and AutoCloseable.
 */
package app.di16

import java.io.Closeable

abstract class CloseableDispatcher : Dispatcher(), Closeable, AutoCloseable
