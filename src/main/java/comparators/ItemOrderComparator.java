/*
 * Orders members for sorting: typeRank maps each member kind to a number, and compare in mode 0
 * puts higher ranks first and breaks ties by identifier; the shared INSTANCE uses mode 0.
 */
package comparators;

import declarations.AliasDeclaration;

import java.util.Comparator;

import members.ClassMember;
import members.ConstructorMember;
import members.FunctionMember;
import members.Member;
import members.PropertyMember;

import qualified.QualifiedNames;

/**
 * Mode 0 orders members by kind rank, then by name; any other mode orders
 * class members by their qualified name.
 */
public final class ItemOrderComparator implements Comparator {

    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator(0);

    public final int mode;

    public ItemOrderComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Enum entries rank highest at 8 and unmatched types lowest at 0; a property or function
     * without a receiver ranks one above one with a receiver.
     */
    public static int typeRank(final Member item) {
        if (MemberKinds.isEnumEntry(item)) return 8;
        if (item instanceof ConstructorMember) return 7;
        if (item instanceof PropertyMember) return ((PropertyMember) item).getReceiver() == null ? 6 : 5;
        if (item instanceof FunctionMember) return ((FunctionMember) item).getReceiver() == null ? 4 : 3;
        if (item instanceof ClassMember) return 2;
        if (item instanceof AliasDeclaration) return 1;
        return 0;
    }

    @Override
    public int compare(final Object first, final Object second) {
        switch (mode) {
            case 0: {
                final Member a = (Member) first;
                final Member b = (Member) second;
                // Subtracting a's rank from b's sorts higher ranks first: a constructor (7)
                // against a class (2) gives 2 - 7 = -5, so the constructor comes first.
                final int rankDiff = typeRank(b) - typeRank(a);
                if (rankDiff != 0) return rankDiff;
                // Two members that are both of kind 4 and share a rank compare as equal, and their
                // names are not checked.
                if (MemberKinds.isOfKind(a, 4) && MemberKinds.isOfKind(b, 4)) return 0;
                return a.getName().identifier.compareTo(b.getName().identifier);
            }
            default:
                return androidx.appcompat.app.a_2.m(QualifiedNames.of((ClassMember) first).asString(),
                        QualifiedNames.of((ClassMember) second).asString());
        }
    }
}
