// Stand-in for the ad SDK's (AdColony) internal SQL query of an ad session. No served counterpart; plain, only the called members.
package sql;


public class SqlQuery {
    public String text;
}
