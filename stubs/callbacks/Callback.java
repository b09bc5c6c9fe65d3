// Stand-in for an InMobi callback type (renamed internal under the package callbacks): only the members this app's files call.
package callbacks;

public interface Callback {

}
