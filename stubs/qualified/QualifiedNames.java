// Stand-in for kotlin-reflect's fqName helper (renamed internal): only the members this app's files call.
package qualified;

public class QualifiedNames {
    public static QualifiedNames of(members.ClassMember item) { return new QualifiedNames(); }
    public String asString() { return ""; }
}
