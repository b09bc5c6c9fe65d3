// Stand-in for a renamed WorkManager/Room internal (tokens.StartToken): a token for one WorkId.
package tokens

import app.backend.dispatch.WorkId

open class StartToken(@JvmField val id: WorkId)
