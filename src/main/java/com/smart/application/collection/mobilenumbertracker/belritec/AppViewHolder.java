/*
 * Holds one app row's icon, name and switch image. Clicks on the switch go to a
 * SwitchClickListener built with this holder and the shared selectedPackages list, which is the
 * same list the adapter reads when it picks the switch image.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

import flash.SwitchClickListener;
import model.AppInfo;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView appIcon;
    public TextView appName;
    public ImageView switchView;
    public OnAppClickListener listener;
    public boolean selected = false;
    public List<String> selectedPackages;
    public ArrayList<AppInfo> apps;

    public AppViewHolder(View itemView, final Context context, final OnAppClickListener listener, List<String> selectedPackages, ArrayList<AppInfo> apps) {
        super(itemView);
        this.listener = listener;
        this.selectedPackages = selectedPackages;
        this.apps = apps;
        appName = itemView.findViewById(R.id.tv_package_name);
        appIcon = itemView.findViewById(R.id.image_view_app_icon);
        switchView = itemView.findViewById(R.id.image_view_switch);
        // Set once, when the holder is created. RecyclerView reuses holders for other rows, so the
        // holder passed in is the link to whichever row is bound at click time.
        switchView.setOnClickListener(new SwitchClickListener(this, selectedPackages));


    }

    /**
     * Marker type with no methods; the adapter and holder only pass it along.
     */
    public interface OnAppClickListener {
    }


}
