// Stand-in for an unidentified library's settings source (renamed internal): only the members this app's files call.
package settings;

public class SettingsSource {

}
