// Stand-in for a per-database SQL statement cache (unidentified library; renamed internal): only the members this app's files call.
package sqlcache;

public class StatementCache {

}
