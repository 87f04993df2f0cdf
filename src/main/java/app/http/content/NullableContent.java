/*
 * Abstract content that adds nothing, so it keeps the inherited null length and null content type.
 */
package app.http.content;

public abstract class NullableContent extends OutgoingContent {
}
