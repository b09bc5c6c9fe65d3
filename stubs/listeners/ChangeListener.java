// Stand-in for a change listener (unidentified library; renamed internal): only the members this app's files call.
package listeners;

public interface ChangeListener {

}
