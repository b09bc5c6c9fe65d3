// Stand-in for a renamed DivKit internal (template.TemplateEnvironment), used by CallbackAdapter: only the members these files call.
package template

open class TemplateEnvironment {
}
