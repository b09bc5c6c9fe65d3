// Stand-in for a renamed Glide internal (digests.DigestHolder, SafeKeyGenerator.PoolableDigestContainer): its SHA-256 digest.
package digests

import java.security.MessageDigest

open class DigestHolder {
    @JvmField val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
}
