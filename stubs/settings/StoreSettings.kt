// Stand-in for a renamed Firebase internal (settings.StoreSettings, a Dagger-provided settings object): a type only.
package settings

open class StoreSettings
