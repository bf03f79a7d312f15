/*
 * Holds the settings a database is built with: context, name, open helper factory, migrations,
 * callbacks, executors, journal mode and migration flags. It also decides whether a change between
 * two versions needs a migration.
 */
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

public class DatabaseConfiguration {
    public final boolean allowMainThreadQueries;
    public final List<BaseDatabase.Callback> callbacks;
    public final Context context;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final OpenHelper.Factory sqliteOpenHelperFactory;
    public final BaseDatabase.MigrationContainer migrationContainer;
    public final String name;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List<Object> typeConverters;
    /**
     * This is the answer for every version change that is not a permitted downgrade, including
     * equal versions.
     */
    public final boolean requireMigration;
    public final int journalMode;

    /**
     * Values are stored as given, except that a null typeConverters becomes an empty list, so
     * readers never need a null check.
     */
    @SuppressLint({"LambdaLast"})
    public DatabaseConfiguration(Context context, String name, OpenHelper.Factory factory, BaseDatabase.MigrationContainer migrationContainer, List<BaseDatabase.Callback> callbacks, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile, Callable<InputStream> copyFromInputStream, List<Object> typeConverters) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        // Collections.emptyList is immutable, so adding to it fails. A list that is passed in is
        // kept by reference, so later changes to it show through.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
    }

    /**
     * Only a downgrade (from greater than to) with allowDestructiveMigrationOnDowngrade set needs
     * no migration outright. Everything else, including equal versions, answers with
     * requireMigration. With allowDestructiveMigrationOnDowngrade, 3 to 2 gives false; 2 to 3
     * gives requireMigration.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // Both conditions are needed: a downgrade without the flag, or any upgrade, falls through
        // to requireMigration.
        if (fromVersion > toVersion && this.allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return this.requireMigration;
    }
}
