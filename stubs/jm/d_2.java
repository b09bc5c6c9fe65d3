// Stand-in for kotlin stdlib's AbstractList (renamed): hands on to kotlin.collections.AbstractList, with the size under its minified name c(): only the members this app's files call.
package jm;

public abstract class d_2 extends kotlin.collections.AbstractList {
    public abstract int c();
    @Override
    public int getSize() { return c(); }
}
