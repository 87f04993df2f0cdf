package app.resource

import kotlinx.serialization.Serializable

@Serializable(StringResourceSerializer::class)
abstract class LocalizedText {
	
	/**
	 * Appends in place when the receiver is already a ConcatStringResource, changing it too.
	 */
	operator fun plus(other: LocalizedText): ConcatStringResource {
		return (this as? ConcatStringResource ?: ConcatStringResource(this)).apply {
			others += other
		}
	}
	
}
