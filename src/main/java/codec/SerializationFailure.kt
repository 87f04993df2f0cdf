package codec

/**
 * Thrown by [PreferenceDecoder] when a value it needs is not stored; the caller catches it and
 * falls back to its default.
 */
class SerializationFailure : IllegalStateException()
