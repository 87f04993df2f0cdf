package delegates

/**
 * A lazy value without synchronisation (LazyThreadSafetyMode.NONE): meant for values read from one
 * thread; reads from several threads at once may run the initializer more than once.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
