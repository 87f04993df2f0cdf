/*
 * Single shared instance of an EmptyBase subclass that adds no members.
 */
package app.buyback.phone;

public final class DefaultEmpty extends EmptyBase {

	public static final DefaultEmpty INSTANCE = new DefaultEmpty();

}
