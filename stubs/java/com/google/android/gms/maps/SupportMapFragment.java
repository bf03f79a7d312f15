// Stand-in for the Google Maps SDK's SupportMapFragment: its view is a text placeholder showing its GoogleMap; getMapAsync hands the map over on the main thread.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setBackgroundColor(Color.rgb(0xE3, 0xEE, 0xDC));
        view.setTextColor(Color.rgb(0x20, 0x30, 0x20));
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        map.attach(view);
        return view;
    }

    /** getMapAsync: the callback is handed the map on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
