// Stand-in for an unidentified library's time mapper (renamed internal).
package timing

interface TimeMapper {
    fun transform(l: Long): Long
}
