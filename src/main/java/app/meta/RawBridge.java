/*
 * Shared one-argument function that casts its argument to Expression and returns
 * TypeOps.resolveExpression of it.
 */
package app.meta;

import app.functions.Function1;

import app.expressions.Expression;

public class RawBridge implements Function1 {
    public static final RawBridge instance = new RawBridge();
    @Override public Object invoke(Object p1) {
        return TypeOps.resolveExpression((Expression) p1);
    }
}
