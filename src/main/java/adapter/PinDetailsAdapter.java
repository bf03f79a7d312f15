/*
 * Fills one detail row per PinDetailsItem by copying thirteen of the item's fields into matching
 * TextViews of item_pin_details: office name, pincode, district, state, office type, delivery
 * status, division, region, circle, taluk, telephone, and related head and sub office. Each row is
 * inflated once, its thirteen TextViews are found and stored in a DetailsViewHolder set as the
 * tag, and recycled rows skip every lookup. Unlike the name-list adapters, getCount is not
 * overridden, so the row count comes from ArrayAdapter, which was given the same list as items.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.List;

import data.PinDetailsItem;

/**
 * Adapter for displaying postal details.
 */
public class PinDetailsAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<PinDetailsItem> items;

    /**
     * ViewHolder for efficient view recycling.
     */
    public static class DetailsViewHolder {
        /**
         * These are final references, filled once when the row is inflated and kept for every
         * later reuse of that row.
         */
        public final RelativeLayout rootView;
        public final TextView nameView;
        public final TextView pincodeView;
        public final TextView districtView;
        public final TextView stateView;
        public final TextView postOfficeTypeView;
        public final TextView deliveryTypeView;
        public final TextView divisionView;
        public final TextView regionView;
        public final TextView circleView;
        public final TextView talukView;
        public final TextView telephoneView;
        public final TextView headOfficeView;
        public final TextView subOfficeView;

        public DetailsViewHolder(RelativeLayout rootView, TextView nameView, TextView pincodeView,
                                 TextView districtView, TextView stateView, TextView postOfficeTypeView,
                                 TextView deliveryTypeView, TextView divisionView, TextView regionView,
                                 TextView circleView, TextView talukView, TextView telephoneView,
                                 TextView headOfficeView, TextView subOfficeView) {
            this.rootView = rootView;
            this.nameView = nameView;
            this.pincodeView = pincodeView;
            this.districtView = districtView;
            this.stateView = stateView;
            this.postOfficeTypeView = postOfficeTypeView;
            this.deliveryTypeView = deliveryTypeView;
            this.divisionView = divisionView;
            this.regionView = regionView;
            this.circleView = circleView;
            this.talukView = talukView;
            this.telephoneView = telephoneView;
            this.headOfficeView = headOfficeView;
            this.subOfficeView = subOfficeView;
        }
    }

    public PinDetailsAdapter(Context context, List<PinDetailsItem> items) {
        // Resource id 0 is never used for inflation, because getView is overridden and inflates
        // item_pin_details directly.
        super(context, 0, items);
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailsViewHolder holder;

        if (convertView == null) {
            RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.item_pin_details, parent, false);
            // Every argument after rootView is a TextView, so their order must match the
            // constructor's parameters exactly. Swapping two ids still compiles but puts the
            // values in the wrong views.
            holder = new DetailsViewHolder(
                    rootView,
                    rootView.findViewById(R.id.textViewName),
                    rootView.findViewById(R.id.textViewPincode),
                    rootView.findViewById(R.id.textViewDistrict),
                    rootView.findViewById(R.id.textViewState),
                    rootView.findViewById(R.id.postOfficeType),
                    rootView.findViewById(R.id.deliveryType),
                    rootView.findViewById(R.id.division),
                    rootView.findViewById(R.id.region),
                    rootView.findViewById(R.id.circle),
                    rootView.findViewById(R.id.taluk),
                    rootView.findViewById(R.id.telephone),
                    rootView.findViewById(R.id.head_office),
                    rootView.findViewById(R.id.sub_office)
            );

            convertView = rootView;
            convertView.setTag(holder);
        } else {
            // A reused row carries the holder stored by the branch above, so no findViewById call
            // runs again.
            holder = (DetailsViewHolder) convertView.getTag();
        }

        PinDetailsItem item = items.get(position);
        // Every view is set on each bind, because a recycled row still shows the text of the item
        // it last displayed. Skipping one would leave stale data in that row.
        holder.nameView.setText(item.officeName);
        holder.pincodeView.setText(item.pincode);
        holder.districtView.setText(item.districtName);
        holder.stateView.setText(item.stateName);
        holder.postOfficeTypeView.setText(item.officeType);
        holder.deliveryTypeView.setText(item.deliveryStatus);
        holder.divisionView.setText(item.divisionName);
        holder.regionView.setText(item.regionName);
        holder.circleView.setText(item.circleName);
        holder.talukView.setText(item.taluk);
        holder.telephoneView.setText(item.telephone);
        holder.headOfficeView.setText(item.relatedHeadoffice);
        holder.subOfficeView.setText(item.relatedSuboffice);

        // rootView is the same view as convertView in both branches.
        return holder.rootView;
    }
}
