// Stand-in for Gservices' reader (settings.SettingsReader): the context whose content resolver is asked.
package settings;

import android.content.Context;

public class SettingsReader {
    public final Context context;

    public SettingsReader(Context context) {
        this.context = context;
    }
}
