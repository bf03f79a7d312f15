package app.belritec;

import com.google.gson.reflect.TypeToken;

import com.smart.application.collection.mobilenumbertracker.belritec.AppListActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.services.NotificationAccessAccessibilityService;

import java.util.List;

public class PackageListType extends TypeToken<List<String>> {
    /**
     * The argument is ignored, and nothing from the service or the activity is kept.
     */
    public PackageListType(NotificationAccessAccessibilityService service) {
    }

    public PackageListType(AppListActivity activity) {
    }
}
