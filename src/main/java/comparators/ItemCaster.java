/*
 * Casts each invoked item to CallableMember in every mode, so a non-CallableMember argument throws
 * ClassCastException while null passes through unchanged.
 */
package comparators;

import lambdas.Invokable;

import members.CallableMember;

public final class ItemCaster implements Invokable {
    public final int mode;

    public ItemCaster(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(final Object it) {
        switch (mode) {
            case 0:
                return (CallableMember) it;
            default:
                return (CallableMember) it;
        }
    }
}
