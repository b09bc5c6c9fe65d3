// Stand-in for a renamed ExoPlayer 2 internal (media.MediaUtil, Util): only the members MultiRoleHolder uses.
package media

import android.os.Build
import java.util.Arrays

open class MediaUtil {
    companion object {
        @JvmField var sdkInt: Int = Build.VERSION.SDK_INT

        // Util.binarySearchCeil with stayInBounds false: index of the first element at (inclusive) or after value.
        @JvmStatic fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
            var index = Arrays.binarySearch(array, value)
            if (index < 0) return index.inv()
            while (++index < array.size && array[index] == value) {}
            return if (inclusive) index - 1 else index
        }
    }
}
