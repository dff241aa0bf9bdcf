// Stand-in for the ad SDK's (AdColony) internal event definition of the schema (request-type keys and aliases, its table and columns). No served counterpart; plain, only the called members.
package app.dispatch6;


public class EventDefinition {
    public String[] keys = new String[0];
    public String[] aliases = new String[0];
    public String[] columns = new String[0];
    public String tableName;
}
