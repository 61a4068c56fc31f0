/*
 * Implements aB0.get with three builds, chosen by the classId given at construction, with first
 * and second as each build's two inputs. Id 0 sorts a component definition's dependencies into
 * read-only key sets and hands them, with a registrar, to the at object held in the definition's f
 * field. Id 1 constructs an hT from a Context and a String. Other ids compute a data-collection
 * flag from shared preferences, then from manifest metadata, and otherwise use a default of true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LazyProvider2 implements aB0 {

    /**
     * Only 0 and 1 have their own builds; every other value, including negatives, takes the
     * default branch.
     */
    public final int classId;

    public final Object first;

    public final Object second;

    public LazyProvider2(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                final ft registrar = (ft) this.first;
                final Is componentDefinition = (Is) this.second;
                at componentRuntime = componentDefinition.f;
                final xr ref = new xr(0);
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                // Each dependency lands in one set, chosen by field c and then field b. With c 0,
                // b 2 goes to ref.d and any other b to ref.a. With c 2 it goes to ref.c. Any other
                // c goes to hashSet5 when b is 2 and to ref.b otherwise.
                for (IC componentDependency : (Set<IC>) componentDefinition.c) {
                    boolean isDirect = componentDependency.c == 0;
                    int i = componentDependency.b;
                    mB0 componentKey = componentDependency.a;
                    if (isDirect) {
                        if (i == 2) {
                            hashSet4.add(componentKey);
                        } else {
                            hashSet.add(componentKey);
                        }
                    } else if (componentDependency.c == 2) {
                        hashSet3.add(componentKey);
                    } else if (i == 2) {
                        hashSet5.add(componentKey);
                    } else {
                        hashSet2.add(componentKey);
                    }
                }
                // A non-empty g adds the jB0 key to the ref.a set even when no dependency names
                // it, and a duplicate is kept only once.
                if (!componentDefinition.g.isEmpty()) {
                    hashSet.add(mB0.a(jB0.class));
                }
                ref.a = Collections.unmodifiableSet(hashSet);
                ref.b = Collections.unmodifiableSet(hashSet2);
                ref.c = Collections.unmodifiableSet(hashSet3);
                ref.d = Collections.unmodifiableSet(hashSet4);
                Collections.unmodifiableSet(hashSet5);
                ref.e = registrar;
                return componentRuntime.e(ref);
            case 1:
                return new hT((Context) this.first, (String) this.second);
            default:
                rL source = (rL) this.first;
                String name = source.f();
                jB0 marker = (jB0) source.d.a(jB0.class);
                Context context = (Context) this.second;
                sy dataCollectionState = new sy();
                // From API 24 on, the context is replaced by Iu.b(context) before the preferences
                // are opened.
                if (Build.VERSION.SDK_INT >= 24) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        context = Iu.b(context);
                    } else {
                        context = null;
                    }
                }
                // The file name ends with the source's name, so each name keeps its own stored
                // flag; mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
                boolean enabled = true;
                // A stored preference wins over the manifest, so a stored false gives false even
                // if the metadata says true.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // With no stored value, the flag stays true unless the metadata holds the key,
                    // and a NameNotFoundException is swallowed, which also leaves it true.
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is
                            // not filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                dataCollectionState.a = enabled;
                return dataCollectionState;
        }
    }
}
