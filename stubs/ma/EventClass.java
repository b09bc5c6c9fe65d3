// Stand-in for Firebase encoders' Protobuf annotation type (renamed internal): only the members this app's files call.
package ma;

public class EventClass {

}
