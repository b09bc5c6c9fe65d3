// Stand-in for a database wrapper with a statement cache (unidentified library; renamed internal): only the members this app's files call.
package sqlcache;

public class CachedDatabase {
    public final Object owner;
    public final android.database.sqlite.SQLiteDatabase database;
    public final StatementCache cache;
    public CachedDatabase(Object owner, android.database.sqlite.SQLiteDatabase database, StatementCache cache) { this.owner = owner; this.database = database; this.cache = cache; }
}
