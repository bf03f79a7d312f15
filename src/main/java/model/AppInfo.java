package model;

import android.graphics.drawable.Drawable;

/**
 * One launcher app in the AppListActivity list: its label, package name and icon.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public Drawable icon;

    public AppInfo(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
}
