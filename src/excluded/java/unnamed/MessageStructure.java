/*
 * Holds a message's RQ info, structure string and object array, and decodes a flags integer from
 * the structure's leading characters when constructed. getSyntax reads bit 0 of those flags to
 * report 1 or 2.
 */
package unnamed;

public final class MessageStructure {
    public final RQ messageInfo;
    public final String structure;
    public final Object[] objects;
    public final int flags;

    public MessageStructure(RQ messageInfo, String structure, Object[] objects) {
        this.messageInfo = messageInfo;
        this.structure = structure;
        this.objects = objects;
        // The flags are encoded as a variable-length value in 13-bit chunks
        char first = structure.charAt(0);
        // Characters at or above 0xD800 contribute their low 13 bits and show that another
        // character follows; the first character below 0xD800 ends the value.
        if (first >= '\ud800') {
            int result = first & 0x1fff;
            int position = 1;
            int shift = 13;
            char next;
            while (true) {
                int nextPosition = position + 1;
                next = structure.charAt(position);
                if (next < '\ud800') {
                    break;
                }
                result |= (next & 0x1fff) << shift;
                shift += 13;
                position = nextPosition;
            }
            flags = result | next << shift;
            return;
        }
        // A first character below 0xD800 is the flags value by itself.
        flags = first;
    }

    public final I0 getDefaultInstance() {
        return messageInfo;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getInfo() {
        return structure;
    }

    public final int getSyntax() {
        // Flags with bit 0 set give 1; any other flags give 2.
        return (flags & 1) != 1 ? 2 : 1;
    }
}
