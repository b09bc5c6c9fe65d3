// Stand-in for okio's Timeout (the real okio stays off the classpath; the app's own okio names it): only the members this app's files call.
package okio;

public class Timeout {

}
