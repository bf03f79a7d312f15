/*
 * RecyclerView adapter over a list of ParkingLocation rows. Each row shows date, address and
 * title, plus a more icon that opens ItemMenuListener's action sheet. The list is held by
 * reference, so the caller and the delete listener share it and see each other's changes. The
 * delete path uses dbHelper, which is set only when a row is bound.
 */
package app.parking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;

public class ParkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Null until the first call to onBindViewHolder, and replaced on every later bind.
     */
    public FavouritesDatabase dbHelper;
    /**
     * Assigned by reference in the constructor, so this is the caller's own list.
     */
    public ArrayList<ParkingLocation> items;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, because the RecyclerView adds the row view itself.
        return new ParkingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_parking, viewGroup, false));
    }

    public ParkingAdapter(ArrayList<ParkingLocation> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ParkingViewHolder holder = (ParkingViewHolder) viewHolder;
        // A new helper is made on each bind; all of them open the same favourites.db.
        this.dbHelper = new FavouritesDatabase(this.context);
        holder.dateTimeText.setText(this.items.get(position).date);
        holder.addressText.setText(this.items.get(position).address);
        holder.titleText.setText(this.items.get(position).title);
        // The listener captures position when the row is bound and keeps that value until the row is
        // bound again.
        holder.moreIcon.setOnClickListener(new ItemMenuListener(this, position, 0));
    }

    /**
     * Looks up the four views once, so binding a recycled row only sets their contents.
     */
    public static class ParkingViewHolder extends RecyclerView.ViewHolder {
        public TextView dateTimeText;
        public TextView addressText;
        public TextView titleText;
        public ImageView moreIcon;

        public ParkingViewHolder(View view) {
            super(view);
            this.dateTimeText = view.findViewById(R.id.date_time);
            this.addressText = view.findViewById(R.id.text_view_fav_inflate_design);
            this.titleText = view.findViewById(R.id.parking_title);
            this.moreIcon = view.findViewById(R.id.more);
        }
    }
}
