/*
 * Adapts the handler into a Parser: it passes the state to the handler and returns the position
 * unchanged.
 */
package app.parse;

import app.cart2.BririNo;

public final class ParserAdapter implements Parser {

    public final BririNo handler;

    public ParserAdapter(BririNo bririNo) {
        handler = bririNo;
    }

    @Override
    public final Object parse(Copyable data, String str, int i) {
        (handler).invoke(data);
        // Returns the boxed starting position, so no input is consumed.
        return i;
    }
}
