// Stand-in for a renamed library internal (templateprovider.TemplateProvider), used by CallbackAdapter: only the members these files call.
package templateprovider

interface TemplateProvider {
}
