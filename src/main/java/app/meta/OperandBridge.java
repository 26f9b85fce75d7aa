/*
 * Binds a TypeOps owner so that TypeOps.resolveOperand can be passed as a one-argument function
 * over Operand values.
 */
package app.meta;

import app.functions.Function1;

import app.expressions.Operand;

public class OperandBridge implements Function1 {
    public final TypeOps owner;

    public OperandBridge(TypeOps owner) {
        this.owner = owner;
    }

    @Override public Object invoke(Object p1) {
        return TypeOps.resolveOperand(owner, (Operand) p1);
    }
}
