// Stand-in for kotlin-reflect's DescriptorUtils kind checks (renamed internal): only the members this app's files call.
package comparators;

public class MemberKinds {
    /**
     * Both checks always answer false, unlike kotlin-reflect's.
     */
    public static boolean isEnumEntry(members.Member item) { return false; }
    public static boolean isOfKind(members.Member item, int kind) { return false; }
}
