/*
 * Binds a TypeOps owner so that TypeOps.resolveExpressionTarget can be passed as a one-argument
 * function over Expression values.
 */
package app.meta;

import app.functions.Function1;

import app.expressions.Expression;

public class ExpressionTargetBridge implements Function1 {
    public final TypeOps owner;

    public ExpressionTargetBridge(TypeOps o) {
        owner = o;
    }

    @Override public Object invoke(Object p1) {
        return TypeOps.resolveExpressionTarget(owner, (Expression) p1);
    }
}
