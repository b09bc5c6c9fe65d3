// Stand-in for okio's -Util/ByteString hex table (minified rr.b_2): only the digits AppUtils.toHexString uses.
package rr;

public final class b_2 {
    public static final char[] a = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private b_2() {}
}
