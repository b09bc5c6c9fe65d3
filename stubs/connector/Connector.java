// Stand-in for Firebase's AnalyticsConnector as FIAM's events manager names it (renamed internal): only the members this app's files call.
package connector;

public class Connector {

}
