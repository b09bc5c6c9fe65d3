// Stand-in for an SDK result type (library unidentified): only the members this app's files call.
package core;

public class Result {

}
