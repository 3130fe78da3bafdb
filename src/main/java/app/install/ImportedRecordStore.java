/*
 * Remembers, per package name, whether a package has been marked as imported, stored as a Boolean
 * preference in one named store that defaults to false. A single shared instance hands out one
 * CachedPref per package. Each CachedPref is built on first request and kept in a concurrent map,
 * so later reads and writes reuse it. isImported and markImported both go through that lookup.
 */
package app.install;

import android.content.Context;

import com.seltatra.commons.utils.CachedPref;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.PrefStore;
import com.seltatra.commons.utils.PrefValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImportedRecordStore {
    private static final String PREF_NAME = "pref_imported_record";
    private static final String TAG = LogUtils.getTag(ImportedRecordStore.class);

    private PrefStore prefs = new PrefStore(PREF_NAME);
    /**
     * Keyed by package name. Entries are never removed, so each package that is asked about keeps
     * its cached preference for the life of the instance.
     */
    private Map<String, CachedPref<Boolean, Context>> cache = new ConcurrentHashMap<String, CachedPref<Boolean,
            Context>>();

    private CachedPref<Boolean, Context> getImportedFlag(Context context, String pkg) {
        CachedPref<Boolean, Context> pref = cache.get(pkg);
        if (pref == null) {
            PrefValue<Boolean, Context> importedValue = PrefValue.create(prefs, pkg, Boolean.FALSE,
                    Boolean.class);
            pref = new CachedPref<Boolean, Context>(importedValue, importedValue);
            cache.put(pkg, pref);
        }
        return pref;
    }

    private ImportedRecordStore() {
    }

    private static volatile ImportedRecordStore self = null;

    /**
     * Double-checked lazy init. The field is volatile.
     */
    public static ImportedRecordStore getInstance() {
        if (self == null) {
            synchronized (ImportedRecordStore.class) {
                if (self == null) {
                    self = new ImportedRecordStore();
                }
            }
        }
        return self;
    }


    public boolean isImported(Context context, String pkg) {
        CachedPref<Boolean, Context> pref = getImportedFlag(context, pkg);
        return pref.get(context);
    }


    /**
     * Reads first and writes true only when the flag is still false, so repeat calls for an
     * already imported package write nothing.
     */
    public void markImported(Context context, String pkg) {
        CachedPref<Boolean, Context> pref = getImportedFlag(context, pkg);
        boolean imported = pref.get(context);
        if (!imported) {
            pref.set(context, Boolean.TRUE);
        }
    }


}
