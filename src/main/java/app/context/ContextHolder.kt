package app.context

/**
 * Holds the one value that the definitions built over it read; [kind] tells which value the holder
 * stands for (the start path builds it with kind 4 over the application, which the analytics
 * definitions read as their Context).
 */
class ContextHolder(@JvmField val kind: Int, @JvmField val context: Any?)
