/*
 * Holds a work id together with an integer state and gives the pair value semantics. Two instances
 * are equal only when the ids match and the state numbers match, and the hash and text forms use
 * the same two fields.
 */
package app.work;

import enums.EnumUtils;
import names.StringJoiner;
import na.Intrinsics;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) other;
        return Intrinsics.areEqual(this.id, idAndState.id) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // The id's hashCode is called directly, so id must be non-null whenever the object is
        // hashed. That hash is multiplied by 31 and then added to the ordinal the helper derives
        // from state.
        return EnumUtils.ordinal(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + StringJoiner.stateName(this.state) + ')';
    }
}
