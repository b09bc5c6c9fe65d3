// Stand-in for AppMetrica's AppMetricaConfig (SDK not served here): only the members this app's files call.
package io.appmetrica.analytics;

public class AppMetricaConfig {

}
