// Stand-in for Glide's Option.CacheKeyUpdater as the renamed code names it (non-generic; renamed internal).
package cache

import java.security.MessageDigest

interface CacheKeyUpdater {
    fun update(bs: ByteArray?, o: Any?, digest: MessageDigest?)
}
