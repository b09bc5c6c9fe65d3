// Stand-in for an unidentified library's storage manager (renamed internal): only the members this app's files call.
package storage;

public class StorageManager {

}
