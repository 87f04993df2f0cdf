/*
 * Single shared instance of a NoneBase subclass that adds no members.
 */
package app.buyback.phone;

public final class DefaultNone extends NoneBase {

	public static final DefaultNone INSTANCE = new DefaultNone();

}
