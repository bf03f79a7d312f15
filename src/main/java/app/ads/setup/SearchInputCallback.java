/*
 * One callback object serves three roles chosen by the variant. Variant 2 stores a provided ad
 * component in an ad manager, variant 3 is the map-ready callback for the address screen, and
 * variant 4 is the country-change listener for the user search screen. Each method casts target to
 * the type its role needs, so an instance must only be used in its own role.
 */
package app.ads.setup;

import com.hbb20.CountryCodePicker;
import com.smart.application.collection.mobilenumbertracker.activities.FindAddressActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;

import adcomponent.AdComponent;
import app.ads.AdManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SearchInputCallback implements Deferred.DeferredHandler, OnMapReadyCallback, CountryCodePicker.OnCountryChangeListener {
    // selects which of the callbacks this instance stands for
    public final int variant;
    public final Object target;

    public SearchInputCallback(FindAddressActivity findAddressActivity) {
        this.variant = 3;
        this.target = findAddressActivity;
    }

    public SearchInputCallback(SearchUserActivity searchUserActivity) {
        this.variant = 4;
        this.target = searchUserActivity;
    }

    /**
     * Needs variant 2. provider.get() is called on each delivery, and the result is cast to
     * AdComponent and stored in the manager's loadedAd.
     */
    @Override
    public final void handle(Provider provider) {
        ((AdManager) this.target).loadedAd.set((AdComponent) provider.get());
    }

    @Override
    public void onCountrySelected() {
        SearchUserActivity searchUserActivity = (SearchUserActivity) this.target;
        // Needs variant 4. The typed number is cleared before the same field is registered with
        // the picker again.
        searchUserActivity.numberInput.setText("");
        searchUserActivity.countryPicker.setEditText_registeredCarrierNumber(searchUserActivity.numberInput);
    }

    /**
     * Needs a FindAddressActivity target (variant 3): the map is ready. It is kept as the
     * activity's map and shows the user's place once that is known.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        FindAddressActivity findAddressActivity = (FindAddressActivity) this.target;
        findAddressActivity.map = googleMap;
        findAddressActivity.updateMapCamera();
    }

    public SearchInputCallback(AdManager adManager) {
        this.variant = 2;
        this.target = adManager;
    }
}
