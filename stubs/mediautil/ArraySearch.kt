// Stand-in for a renamed ExoPlayer 2 internal (mediautil.ArraySearch, Util's binary searches with stayInBounds false):
// only the three MultiTypeHolder calls.
package mediautil

import java.util.Collections

open class ArraySearch {
    companion object {
        // Index of the first element at (inclusive) or after value; array.size when there is none.
        @JvmStatic fun ceil(array: LongArray, value: Long, inclusive: Boolean): Int {
            var index = java.util.Arrays.binarySearch(array, value)
            if (index < 0) return index.inv()
            while (++index < array.size && array[index] == value) {}
            return if (inclusive) index - 1 else index
        }

        // Index of the last element at (inclusive) or before value; -1 when there is none.
        @JvmStatic fun floor(array: LongArray, value: Long, inclusive: Boolean): Int {
            var index = java.util.Arrays.binarySearch(array, value)
            if (index < 0) return index.inv() - 1
            while (--index >= 0 && array[index] == value) {}
            return if (inclusive) index + 1 else index
        }

        @JvmStatic fun floorInList(list: List<*>, value: Long, inclusive: Boolean): Int {
            @Suppress("UNCHECKED_CAST")
            var index = Collections.binarySearch(list as List<Comparable<Long>>, value)
            if (index < 0) return index.inv() - 1
            while (--index >= 0 && (list[index] as Long) == value) {}
            return if (inclusive) index + 1 else index
        }
    }
}
