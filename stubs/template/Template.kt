// Stand-in for a renamed DivKit internal (template.Template), used by CallbackAdapter: only the members these files call.
package template

interface Template {
}
