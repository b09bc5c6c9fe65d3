// Stand-in for Firebase ABT's AbtException (renamed internal): only the members this app's files call.
package experiments;

public class ExperimentException extends Exception {

}
