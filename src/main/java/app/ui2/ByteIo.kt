package app.ui2

/**
 * The picture a blocking error shows above its texts: one of the fixed kinds (app.mvi.ItemKind) or
 * a custom drawable (app.mvi.CustomIconState).
 */
abstract class ByteIo
