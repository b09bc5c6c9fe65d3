// Stand-in for the maker's UI library's switch listener (renamed internal m_2): told the new checked state.
package androidx.nemosofts.view;

public interface m_2 {

    void b(boolean checked);
}
