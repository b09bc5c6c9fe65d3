// Stand-in for kotlin-reflect's LazyJavaPackageFragment (renamed internal): only the members this app's files call.
package javadescriptors

open class LazyJavaPackage(val packageInfo: PackageInfo) {
    open class PackageInfo(val fqName: Any?)
}
