// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorHandle (renamed internal): only the members this app's files call.
package connector;

public class ConnectorHandle {

}
