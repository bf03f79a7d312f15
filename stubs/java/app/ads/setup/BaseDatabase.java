// Stand-in for Room's database base class (BaseDatabase) with the callback and migration-container types DatabaseConfiguration holds.
package app.ads.setup;

public class BaseDatabase {
    public static class Callback {
    }

    public static class MigrationContainer {
    }
}
