// Stand-in for a renamed DivKit internal (templateprovider.TemplateProvider), used by CallbackAdapter: only the members these files call.
package templateprovider

import org.json.JSONObject
import template.Template

interface TemplateProvider {
    fun get(name: String): Template?
    fun getOrParse(name: String, json: JSONObject): Template?
}
