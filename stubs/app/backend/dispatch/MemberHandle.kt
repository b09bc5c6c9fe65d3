// Stand-in for kotlin-reflect's MemberSignature (JVM member signature of a class) (renamed internal): only the members this app's files call.
package app.backend.dispatch

import signatures.Signature

open class MemberHandle(val owner: Any?, val signature: Signature)
