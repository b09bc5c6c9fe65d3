/*
 * Holds a set of ByteStrings together with a trie array and exposes the set through list-style
 * methods. c returns the count and get returns an entry by index. contains, indexOf and
 * lastIndexOf answer false or -1 for any argument that is not a ByteString, and pass the rest to
 * the superclass. Both arrays are stored as passed, without copying. BufferedSource.select takes
 * an Options.
 */
package okio;

import java.util.RandomAccess;

public final class Options extends jm.d_2 implements RandomAccess {

  public final ByteString[] byteStrings;

  public final int[] trie;

  public Options(ByteString[] byteStrings, int[] trie) {
    this.byteStrings = byteStrings;
    this.trie = trie;
  }

  @Override
  public final int c() {
    return byteStrings.length;
  }

  @Override
  public final boolean contains(Object o) {
    if (!(o instanceof ByteString)) return false;
    return super.contains((ByteString) o);
  }

  @Override
  public final Object get(int index) {
    return byteStrings[index];
  }

  @Override
  public final int indexOf(Object o) {
    if (!(o instanceof ByteString)) return -1;
    return super.indexOf((ByteString) o);
  }

  @Override
  public final int lastIndexOf(Object o) {
    if (!(o instanceof ByteString)) return -1;
    return super.lastIndexOf((ByteString) o);
  }

}
