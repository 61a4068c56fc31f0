/*
 * Joins items into text with a fixed separator. join builds a StringBuilder and hands it to
 * appendTo, which turns each item into a CharSequence through toCharSequence.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ListJoiner2 {
    public final String separator;

    public ListJoiner2(String separator) {
        // Calling getClass makes a null separator fail here with NullPointerException rather than
        // later during a join.
        separator.getClass();
        this.separator = separator;
    }

    /**
     * A null item throws NullPointerException; CharSequence items pass through as they are, and
     * any other item goes through toString.
     */
    public static CharSequence toCharSequence(Object part){
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();

    }

    public final void appendTo(StringBuilder builder, Iterator<?> parts) {
        try {
            // The first item is written bare and each later one follows a separator: ["a", 1, "b"]
            // with ", " gives "a, 1, b", and an empty iterator appends nothing.
            if(parts.hasNext()){
                ((Appendable) builder).append(toCharSequence(parts.next()));
                while (parts.hasNext()){
                    ((Appendable) builder).append(separator);
                    ((Appendable) builder).append(toCharSequence(parts.next()));
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, so reaching this catch is reported
            // as an AssertionError.
            throw new AssertionError(e);
        }

    }

    public final String join(List parts) {
        Iterator iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        this.appendTo(builder, iterator);
        return builder.toString();
    }


}
