/*
 * Turns a drag-and-drop drop into a content payload for a view's content-receiving path. Each
 * method asks the activity for drag permissions for the event, wraps the event's ClipData with
 * source code 3 in a builder chosen by API level, and passes the built payload to
 * ViewContentHelper.performReceiveContent.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean dropTextAtPosition(DragEvent event, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        int offsetForPosition = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the cursor move and the insertion into one edit for the text view,
        // and the finally block ends it even if receiving throws.
        view.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) view.getText(), offsetForPosition);
            ClipData clipData = event.getClipData();
            ContentBuilder builder;
            // API 31 and above use the platform builder; older levels set the compat builder's
            // fields directly.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new PlatformContentBuilder(clipData, 3);
            } else {
                CompatContentBuilder compatBuilder = new CompatContentBuilder(0);
                builder = compatBuilder;
                compatBuilder.clip = clipData;
                compatBuilder.source = 3;
            }
            ViewContentHelper.performReceiveContent(view, builder.build());
        } finally {
            view.endBatchEdit();
        }
        // Always reports the drop as handled, whatever the receiver did with it.
        return true;
    }

    /**
     * Same steps as the text variant without placing a cursor, so it works for any view.
     */
    public static boolean handleDropClip(DragEvent event, View target, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        ContentBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 3);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder(0);
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 3;
        }
        ViewContentHelper.performReceiveContent(target, builder.build());
        return true;
    }
}
