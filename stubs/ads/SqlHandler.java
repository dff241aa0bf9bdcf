// Stand-in for the ad SDK's (AdColony) internal SQL handler of an ad session. No served counterpart; plain, only the called members.
package ads;

import sql.SqlQuery;


public class SqlHandler {
    public void execute(SqlQuery query) {
    }
}
