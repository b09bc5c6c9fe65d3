// Stand-in for WorkManager's WorkInfo.State as the renamed IdAndState names it (renamed internal): only the members this app's files call.
package state;

public class RecordStatus {

}
