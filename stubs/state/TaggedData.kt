// Stand-in for an unidentified library's tagged data (renamed internal): only the members this app's files call.
package state

import models.DataModel
import tags.DataTag

open class TaggedData(val tag: DataTag, val data: DataModel?)
