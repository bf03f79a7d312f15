package app.ads.setup;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import sqlite.OpenHelper;

/**
 * Holds the options a database is opened with. Every stored field is final and set only in the
 * constructor.
 */
public class DatabaseConfiguration {
    public final boolean allowMainThreadQueries;
    public final List<BaseDatabase.Callback> callbacks;
    public final Context context;
    public final boolean downgradeBlocked;
    public final OpenHelper.Factory sqliteOpenHelperFactory;
    public final BaseDatabase.MigrationContainer migrationContainer;
    public final String name;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List<Object> typeConverters;
    public final boolean upgradeAllowed;
    public final int version;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfiguration(Context context, String name, OpenHelper.Factory factory, BaseDatabase.MigrationContainer migrationContainer, List<BaseDatabase.Callback> callbacks, boolean allowMainThreadQueries, int version, Executor queryExecutor, Executor transactionExecutor, boolean unusedFlag, boolean upgradeAllowed, boolean downgradeBlocked, Set<Integer> set, String fileName, File file, Callable<InputStream> callable, List<Object> typeConverters) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.upgradeAllowed = upgradeAllowed;
        this.downgradeBlocked = downgradeBlocked;
        // A null list becomes an empty one, so readers of typeConverters never see null.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
    }

    /**
     * Only a downgrade (from greater than to) with downgradeBlocked set is refused outright.
     * Everything else, including equal versions, answers with upgradeAllowed. With
     * downgradeBlocked, 3 to 2 gives false; 2 to 3 gives upgradeAllowed.
     */
    public boolean isMigrationAllowed(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && this.downgradeBlocked) {
            return false;
        }
        return this.upgradeAllowed;
    }
}
