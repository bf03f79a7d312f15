/*
 * One click-listener class serves many screens. Each constructor overload records a kind number
 * from 0 to 15 and keeps its argument as an untyped target; onClick switches on kind, casts target
 * back to that type and runs the matching action. The actions include refreshing location with a
 * spin animation, saving the chosen country, checking permissions and network before continuing
 * from the start screen, alternating direct and delayed opening of PIN search, closing a contacts
 * search bar, adding a contact, starting speech recognition, and otherwise going back or
 * dismissing a dialog. Adding a screen means adding a new constructor and a new case with the same
 * number.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.activities.RegisterActivity;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.codes.DistrictActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinDetailActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PostPlaceActivity;
import com.smart.application.collection.mobilenumbertracker.codes.STDActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.AppListActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.ContactsActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.VoiceNavigationActivity;

import app.ads.setup.ActivityActionTask;
import app.ads.setup.DeferredAction;
import app.util.IntPrefs;
import app.util.NetworkUtils;
import app.util.ServiceUtils;

import java.util.Locale;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors. Kind 15 belongs to the Dialog overload, which onClick reaches
     * through its default branch.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the supported screens or a Dialog; onClick
     * casts it according to kind.
     */
    public final Object target;

    public MultiClickListener(LocationActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public MultiClickListener(RegisterActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public MultiClickListener(StartActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public MultiClickListener(DistrictActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public MultiClickListener(PINActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public MultiClickListener(PinDetailActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public MultiClickListener(PinViewActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    public MultiClickListener(PostPlaceActivity activity) {
        this.kind = 7;
        this.target = activity;
    }

    public MultiClickListener(STDActivity activity) {
        this.kind = 8;
        this.target = activity;
    }

    public MultiClickListener(AppListActivity activity) {
        this.kind = 9;
        this.target = activity;
    }

    public MultiClickListener(BelriTecActivity activity) {
        this.kind = 10;
        this.target = activity;
    }

    public MultiClickListener(CallSettingActivity activity) {
        this.kind = 11;
        this.target = activity;
    }

    public MultiClickListener(ContactsActivity activity) {
        this.kind = 12;
        this.target = activity;
    }

    public MultiClickListener(SearchUserActivity activity) {
        this.kind = 13;
        this.target = activity;
    }

    public MultiClickListener(VoiceNavigationActivity activity) {
        this.kind = 14;
        this.target = activity;
    }

    public MultiClickListener(Dialog dialog) {
        this.kind = 15;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LocationActivity locationActivity = (LocationActivity) target;
                // The animation starts after checkGpsEnabled returns, and each click restarts it
                // from 0 degrees because startAnimation replaces the running one.
                locationActivity.checkGpsEnabled();
                // Pivots relative to the view itself, so 0.5f, 0.5f turns the refresh view about
                // its centre. 720 degrees over 750 ms is two full turns at constant speed.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 720.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(750L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                locationActivity.refreshView.startAnimation(rotateAnimation);
                return;
            case 1:
                RegisterActivity registerActivity = (RegisterActivity) target;
                // Nothing is saved unless selectedCountryNameCode is non-empty; otherwise only the
                // toast is shown and the user stays here. It must not be null, or this call
                // throws.
                if (!registerActivity.selectedCountryNameCode.equalsIgnoreCase("")) {
                    // The login flag is stored as the text "true" rather than a boolean, alongside
                    // the three country values.
                    ServiceUtils.saveString(registerActivity.getApplicationContext(), "user_login", "true");
                    ServiceUtils.saveString(registerActivity.getApplicationContext(), "country_name_code", registerActivity.selectedCountryNameCode);
                    ServiceUtils.saveString(registerActivity.getApplicationContext(), "country_name", registerActivity.selectedCountryName);
                    ServiceUtils.saveString(registerActivity.getApplicationContext(), "country_code", registerActivity.selectedCountryCode);
                    // Launches StartActivity, then releases appOpenManager and finishes, so this
                    // registration screen leaves the back stack.
                    registerActivity.startActivity(new Intent(registerActivity.getApplicationContext(), StartActivity.class));
                    registerActivity.appOpenManager.release();
                    registerActivity.finish();
                    return;
                }
                Toast.makeText(registerActivity, "You have not selected any country!", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                StartActivity startActivity = (StartActivity) target;
                // Each of the five checks must return PERMISSION_GRANTED to go on. The request below
                // names the same five permissions, so the two lists must change together.
                boolean allGranted = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                if (!allGranted) {
                    // Request code 200 identifies this request when the result reaches
                    // StartActivity's onRequestPermissionsResult; this click does not go on to the
                    // network check.
                    ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.CAMERA"}, 200);
                    return;
                } else if (!NetworkUtils.isNetworkConnected(startActivity.getApplicationContext())) {
                    // Look for a CoordinatorLayout or the content FrameLayout to host the snackbar
                    View anchor = startActivity.coordinatorLayout;
                    int[] styleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
                    ViewGroup parentGroup = null;
                    // Walks up the parents from coordinatorLayout. A CoordinatorLayout or the
                    // FrameLayout with id android.R.id.content is taken at once; any other
                    // FrameLayout is kept as a fallback while the climb goes on. The loop ends at
                    // a parent that is not a View.
                    while (true) {
                        if (anchor instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) anchor;
                            break;
                        }
                        if (anchor instanceof FrameLayout) {
                            if (anchor.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) anchor;
                                break;
                            }
                            // Remembered but not final, so a CoordinatorLayout or content frame
                            // higher up replaces it.
                            parentGroup = (ViewGroup) anchor;
                        }
                        if (anchor != null) {
                            ViewParent parent = anchor.getParent();
                            if (parent instanceof View) {
                                anchor = (View) parent;
                            } else {
                                anchor = null;
                            }
                        }
                        if (anchor == null) {
                            break;
                        }
                    }
                    // Example: a null coordinatorLayout, or a chain with no FrameLayout or
                    // CoordinatorLayout, leaves parentGroup null, and the click throws here.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = parentGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                    // -1 is the default when the theme lacks an attribute. The Material include
                    // layout is used only when both attributes resolve; otherwise the older design
                    // layout is used.
                    int firstStyle = attributes.getResourceId(0, -1);
                    int secondStyle = attributes.getResourceId(1, -1);
                    attributes.recycle();
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(firstStyle != -1 && secondStyle != -1
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include, parentGroup, false);
                    // The inflated layout is passed twice, as both the content view and the
                    // content view callback.
                    Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("No Internet Connection!");
                    // 0 is the value of Snackbar.LENGTH_LONG; the field is assigned directly
                    // rather than through setDuration.
                    snackbar.duration = 0;
                    // Queue the snackbar with the snackbar manager
                    SnackbarManager manager = SnackbarManager.getInstance();
                    int duration = snackbar.getDuration();
                    SnackbarManager.Callback callback = snackbar.managerCallback;
                    // Holding manager.lock keeps currentSnackbar and nextSnackbar consistent while
                    // they are read and replaced.
                    synchronized (manager.lock) {
                        // If this snackbar is already the current one, only its duration is
                        // updated and its timeout is rescheduled.
                        if (manager.isCurrentSnackbarLocked(callback)) {
                            SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                            current.duration = duration;
                            manager.handler.removeCallbacksAndMessages(current);
                            manager.scheduleTimeoutLocked(manager.currentSnackbar);
                        } else {
                            // Otherwise this snackbar becomes the next record, reusing an existing
                            // record for the same callback. The current snackbar is cancelled with
                            // event 4, BaseTransientBottomBar's DISMISS_EVENT_CONSECUTIVE; if
                            // there is none, or it cannot be cancelled, the next one is shown at
                            // once.
                            if (manager.isNextSnackbarLocked(callback)) {
                                manager.nextSnackbar.duration = duration;
                            } else {
                                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                            }
                            SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                            if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                                manager.currentSnackbar = null;
                                manager.showNextSnackbarLocked();
                            }
                        }
                        return;
                    }
                } else {
                    // With all permissions granted and a network up, the dialog shows and
                    // DeferredAction runs with this StartActivity after one second.
                    startActivity.progressDialog.show();
                    new Handler().postDelayed(new DeferredAction(startActivity), 1000L);
                    return;
                }
            case 3:
                ((DistrictActivity) target).onBackPressed();
                return;
            case 4:
                PINActivity pinActivity = (PINActivity) target;
                int clickCount = pinActivity.clickCount;
                // Every second click shows the progress dialog and opens the screen after a delay
                if (clickCount % 2 == 0) {
                    pinActivity.progressDialog.show();
                    // The delay here is 1500 ms, half a second longer than in MainActivity's
                    // menus; ActivityActionTask receives the activity and runs on this thread's
                    // looper.
                    new Handler().postDelayed(new ActivityActionTask(pinActivity), 1500L);
                } else {
                    pinActivity.startActivity(new Intent(pinActivity, PinSearchActivity.class));
                }
                // PINActivity keeps its own clickCount but saves it under the same R.string.Click
                // key as MainActivity, so both screens write one stored value.
                int newClickCount = pinActivity.clickCount + 1;
                pinActivity.clickCount = newClickCount;
                IntPrefs.saveInt(pinActivity, pinActivity.getString(R.string.Click), newClickCount);
                return;
            case 5:
                ((PinDetailActivity) target).onBackPressed();
                return;
            case 6:
                ((PinViewActivity) target).onBackPressed();
                return;
            case 7:
                ((PostPlaceActivity) target).onBackPressed();
                return;
            case 8:
                ((STDActivity) target).onBackPressed();
                return;
            case 9:
                ((AppListActivity) target).onBackPressed();
                return;
            case 10:
                ((BelriTecActivity) target).onBackPressed();
                return;
            case 11:
                ((CallSettingActivity) target).onBackPressed();
                return;
            case 12:
                ContactsActivity contactsActivity = (ContactsActivity) target;
                // getCurrentFocus is null when no view has focus, so the keyboard is hidden only
                // when a focused view can supply a window token.
                if (contactsActivity.getCurrentFocus() != null) {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and a null
                    // manager is skipped.
                    InputMethodManager inputMethodManager = (InputMethodManager) contactsActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(contactsActivity.getCurrentFocus().getWindowToken(), 0);
                    }
                }
                // The search bar leaves the layout and the normal toolbar takes its place.
                contactsActivity.toolbarSearch.setVisibility(View.GONE);
                contactsActivity.toolbar.setVisibility(View.VISIBLE);
                return;
            case 13:
                SearchUserActivity searchUserActivity = (SearchUserActivity) target;
                // ACTION_INSERT with the contact directory type opens a new-contact editor; the
                // name and phone extras prefill it with this screen's displayName and
                // formattedNumber.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra("name", searchUserActivity.displayName);
                intent.putExtra("phone", searchUserActivity.formattedNumber);
                searchUserActivity.startActivity(intent);
                return;
            case 14:
                VoiceNavigationActivity voiceNavigationActivity = (VoiceNavigationActivity) target;
                try {
                    // Asks a speech recognizer for free-form input in the device's default
                    // language, with a prompt. The recognised text returns to onActivityResult
                    // with request code 1000.
                    Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                    speechIntent.putExtra("android.speech.extra.PROMPT", "start speaking");
                    voiceNavigationActivity.startActivityForResult(speechIntent, 1000);
                    return;
                } catch (Exception e) {
                    Toast.makeText(voiceNavigationActivity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
