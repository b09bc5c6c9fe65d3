// Stand-in for a renamed DivKit internal (templatesource.TemplateSource), used by CallbackAdapter: only the members these files call.
package templatesource

open class TemplateSource {
}
