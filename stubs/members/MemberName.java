// Stand-in for kotlin-reflect's Name as these comparators read it (renamed internal): only the members this app's files call.
package members;

public class MemberName {
    public String identifier;
}
