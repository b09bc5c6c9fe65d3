// Stand-in for an image load request (library unidentified): only the members this app's files call.
package loading;

public class LoadRequest {

}
