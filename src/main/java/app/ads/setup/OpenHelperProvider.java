/*
 * Gives access to the open helper that another open helper wraps and forwards to.
 */
package app.ads.setup;

import sqlite.OpenHelper;

public interface OpenHelperProvider {
    OpenHelper getDelegate();
}
