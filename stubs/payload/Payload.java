// Stand-in for RxJava-combined payload type (renamed internal): only the members this app's files call.
package payload;

public class Payload {

}
