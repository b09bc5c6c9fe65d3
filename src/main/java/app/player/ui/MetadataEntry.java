/*
 * Holds two fixed ints and a name and value string pair, plus two shared constants built from the
 * values 9 and 10.
 */
package app.player.ui;

public final class MetadataEntry {

    public static final a8.c_2 SIZE_SMALL = new a8.c_2(9);

    public static final a8.c_2 SIZE_LARGE = new a8.c_2(10);

    public final int major;

    public final int minor;

    public final String name;
    public final String value;

    /** Creates a new metadata entry. */
    public MetadataEntry(int major, int minor, String name, String value) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.value = value;
    }

}
