// Stand-in for a size constant type of an unidentified library (renamed internal): only the members this app's files call.
package a8;

public class c_2 {
    public final int value;
    public c_2(int value) { this.value = value; }
}
