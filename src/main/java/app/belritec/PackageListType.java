package app.belritec;

import com.smart.application.collection.mobilenumbertracker.belritec.AppListActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.services.NotificationAccessAccessibilityService;

import java.util.List;

public class PackageListType extends d7.a_2<List<String>> {
    /**
     * The argument is ignored, and nothing from the service or the activity is kept.
     */
    public PackageListType(NotificationAccessAccessibilityService service) {
    }

    public PackageListType(AppListActivity activity) {
    }
}
