// Stand-in for DivKit's JSON source wrapper of a parsing error (minified ak.b_2): only the constructors AppUtils calls.
package ak

import org.json.JSONArray
import org.json.JSONObject

open class b_2 {
    @JvmField val json: Any?

    constructor(json: JSONObject) {
        this.json = json
    }

    constructor(json: JSONArray) {
        this.json = json
    }
}
