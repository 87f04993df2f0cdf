/*
 * Declares an empty abstract type with no members, which cannot be instantiated itself.
 */
package app.attachments;

public abstract class EmitBase {
}
