// Stand-in for an SDK payload type (library unidentified): only the members this app's files call.
package core;

public class Payload {

}
