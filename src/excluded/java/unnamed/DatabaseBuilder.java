/*
 * Collects settings for opening a named database and records migrations as they are added. The
 * constructor sets the defaults: one query thread, migrations required, an auto-close timeout of
 * -1, and empty callback, converter and auto-migration lists.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {

   public OpenHelperFactory openHelperFactory;
   public final String databaseName;
   public final ArrayList callbacks;
   public final int maxQueryThreads;
   public boolean allowMainThreadQueries;
   public final ArrayList autoMigrationSpecs;
   public boolean multiInstanceInvalidation;
   public boolean requireMigration;
   public final long autoCloseTimeoutMillis;
   public Executor queryExecutor;
   public Executor transactionExecutor;
   public final ArrayList typeConverters;
   public final WorkScheduler migrationContainer;
   public HashSet migrationVersions;
   public final LinkedHashSet excludedMigrationVersions;
   public final Context context;


   public DatabaseBuilder(Context context, String databaseName) {
      this.context = context;
      this.databaseName = databaseName;
      this.callbacks = new ArrayList();
      this.typeConverters = new ArrayList();
      this.autoMigrationSpecs = new ArrayList();
      this.maxQueryThreads = 1;
      this.requireMigration = true;
      this.autoCloseTimeoutMillis = -1L;
      this.migrationContainer = new WorkScheduler(27);
      this.excludedMigrationVersions = new LinkedHashSet();
   }

   /**
    * Creates migrationVersions on the first call, even for an empty argument list, then records
    * both the start and end version of each migration. A 1-to-2 migration adds 1 and 2, and
    * duplicates collapse in the set. The array handed to migrationContainer is a copy, so later
    * writes to the caller's array do not reach it.
    */
   public final void addMigrations(Migration... migrations) {
      if(this.migrationVersions == null) {
         this.migrationVersions = new HashSet();
      }

      for(Migration migration : migrations) {
         HashSet versions = this.migrationVersions;
         Intrinsics.checkNotNull(versions);
         versions.add(migration.startVersion);
         versions = this.migrationVersions;
         Intrinsics.checkNotNull(versions);
         versions.add(migration.endVersion);
      }

      Migration[] copy = Arrays.copyOf(migrations, migrations.length);
      this.migrationContainer.addMigrations(copy);
   }
}
