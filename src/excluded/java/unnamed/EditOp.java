/*
 * Describes one list edit by type, begin and end positions and an optional payload, with value
 * equality and a readable debug string.
 */
package unnamed;

public final class EditOp {
    public int beginPos;
    public int endPos;
    public Object payload;
    public int type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOp)) {
            return false;
        }
        EditOp editOp = (EditOp) obj;
        if (this.type != editOp.type) {
            return false;
        }
        // A one-step move equals its reverse: type 8 with begin 3 and end 4 matches type 8 with
        // begin 4 and end 3, and the payload is then ignored.
        if (this.type == 8 && Math.abs(this.endPos - this.beginPos) == 1 && this.endPos == editOp.beginPos && this.beginPos == editOp.endPos) {
            return true;
        }
        if (this.endPos != editOp.endPos) {
            return false;
        }
        if (this.beginPos != editOp.beginPos) {
            return false;
        }
        Object obj2 = this.payload;
        if (obj2 != null) {
            return obj2.equals(editOp.payload);
        }
        return editOp.payload == null;
    }

    @Override
    public final int hashCode() {
        return (((this.type * 31) + this.beginPos) * 31) + this.endPos;
    }

    @Override
    public final String toString() {
        String hexString = Integer.toHexString(System.identityHashCode(this));
        StringBuilder sb = new StringBuilder();
        int i = this.type;
        // Types 1, 2, 4 and 8 print as add, rm, up and mv, and any other type prints as ??, after
        // the identity hash in hex.
        StringBuilder append = sb.append(hexString).append("[").append(i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add").append(",s:").append(this.beginPos).append("c:").append(this.endPos).append(",p:").append(this.payload).append("]");
        return append.toString();
    }
}
