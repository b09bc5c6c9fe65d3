// Stand-in for a Material item type (renamed internal): only the members this app's files call.
package b5;

public class p1_2 {

}
