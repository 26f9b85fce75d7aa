/*
 * Adapts ClassOps.classifierOf into a shared one-argument function; the argument is cast to
 * Expression, so a non-null value of another type throws ClassCastException.
 */
package app.meta;

import app.functions.Function1;

import app.expressions.Expression;

public class ClassifierBridge implements Function1 {
    public static final ClassifierBridge instance = new ClassifierBridge();
    @Override public Object invoke(Object p1) {
        return ClassOps.classifierOf((Expression) p1);
    }
}
