/*
 * Supplies the SQL for a shared delete statement on WorkProgress. Type 0 deletes the rows of one
 * work_spec_id bound as the only parameter, and any other type clears the table.
 */
package app.work;

import sql.SharedStatement;
import store.RoomDatabase;

public final class WorkProgressDeleteQuery extends SharedStatement {
    public final int queryType;

    public WorkProgressDeleteQuery(RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
