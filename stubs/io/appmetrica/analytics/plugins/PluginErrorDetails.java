// Stand-in for AppMetrica's PluginErrorDetails (SDK not served here): only the members this app's files call.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {

}
