/*
 * Shared error that NumericParser returns when its digits overflow during accumulation.
 */
package app.parse;

public final class ExpectedIntError implements ErrorMessage2 {

    public static final ExpectedIntError INSTANCE = new ExpectedIntError();

    @Override // app.parse.ErrorMessage2
    public final String message() {
        return "expected an Int value";
    }
}
