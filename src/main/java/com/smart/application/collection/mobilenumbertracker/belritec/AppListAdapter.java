/*
 * Binds a list of installed-app entries to rows that show the app's name, its icon and an on/off
 * switch image. The switch shows on when the entry's package name appears in selectedPackages.
 * Each row is an AppViewHolder that is given the same apps and selectedPackages list objects.
 * Changes made to those lists through the switch click handler therefore show up the next time a
 * row is bound.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

import model.AppInfo;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<AppInfo> apps;
    public List<String> selectedPackages;
    public AppViewHolder.OnAppClickListener listener;
    /**
     * Scratch flag used only inside onBindViewHolder; it is reset after each bind so one row's
     * match never carries into the next row.
     */
    public boolean matchFound = false;


    public AppListAdapter(Context context, ArrayList<AppInfo> apps, List<String> selectedPackages, AppViewHolder.OnAppClickListener listener) {
        this.context = context;
        this.apps = apps;
        this.selectedPackages = selectedPackages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_list, parent, false);
        return new AppViewHolder(itemView, context, listener, selectedPackages, apps);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;

        holder.appName.setText(apps.get(position).name);
        // Single-line horizontal scrolling together with the selected state lets a long name
        // scroll as a marquee when the layout's ellipsize setting asks for one.
        holder.appName.setHorizontallyScrolling(true);
        holder.appName.setSelected(true);
        holder.appName.requestLayout();
        Log.v("Appname", apps.get(position).name);

        holder.appIcon.setImageDrawable(apps.get(position).icon);

        // Linear scan with equals: with selectedPackages [a, b] and a row whose package is b, the
        // loop stops at b and the row shows switch_on. An empty list leaves every row off.
        for (String packageName : selectedPackages) {
            if (packageName.equals(apps.get(position).packageName)) {
                matchFound = true;
                break;
            }
        }


        holder.switchView.setImageResource(matchFound ? R.drawable.switch_on : R.drawable.switch_off);
        matchFound = false;



    }
}
