/*
 * Defers ListTarget.fromList over the captured list. The reference is kept as given, so changes
 * made to that list before invoke are visible to it.
 */
package app.wrapper;

import java.util.List;

import lambda.Function0;

public class InvokeListA implements Function0 {

    public final List items;


    public InvokeListA(final List items) {
        super();
        this.items = items;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.ListTarget.fromList(items);
    }
}
