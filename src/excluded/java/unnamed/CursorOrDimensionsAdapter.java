/*
 * Acts as one four-argument callback whose meaning depends on kind. With kind 0 the arguments are
 * a database, a cursor driver, an edit-table name and a query. The query goes through hV.x and
 * into a new xM that is handed to the EH0 target's c, and a SQLiteCursor over the query is
 * returned. Any other kind reads the four arguments as left, top, right and bottom numbers and
 * writes them to the ViewStructure target.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.view.ViewStructure;

public final class CursorOrDimensionsAdapter extends f00 implements HM {

   // 0: cursor factory binding a query, otherwise: view structure dimensions
   public final int kind;
   public final Object target;


   public CursorOrDimensionsAdapter(Object target, int kind) {
      super(4);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object g(Object first, Object second, Object third, Object fourth) {
      switch(this.kind) {
      case 0:
         SQLiteDatabase database = (SQLiteDatabase)first;
         SQLiteCursorDriver driver = (SQLiteCursorDriver)second;
         String editTable = (String)third;
         SQLiteQuery query = (SQLiteQuery)fourth;
         hV.x(query);
         xM program = new xM(query);
         ((EH0)this.target).c(program);
         return new SQLiteCursor(driver, editTable, query);
      default:
         int left = ((Number)first).intValue();
         int top = ((Number)second).intValue();
         int right = ((Number)third).intValue();
         int bottom = ((Number)fourth).intValue();
         ((ViewStructure)this.target).setDimens(left, top, 0, 0, right - left, bottom - top);
         return RQ0.a;
      }
   }
}
