/*
 * Lists PinItem objects by name, one row per item, using the same item_pin_list layout and
 * textViewName view as the other name-list adapters here. Each row is inflated once, its
 * PinViewHolder is stored as the view's tag, and recycled rows only get new text. Counting and
 * lookups go through items, which is the list passed to the constructor.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.List;

import model.PinItem;

/**
 * Adapter for displaying a list of pin items.
 */
public class PinListAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<PinItem> items;

    /**
     * ViewHolder for efficient view recycling.
     */
    public static class PinViewHolder {
        public final RelativeLayout rootView;
        public final TextView nameView;

        public PinViewHolder(RelativeLayout rootView, TextView nameView) {
            this.rootView = rootView;
            this.nameView = nameView;
        }
    }

    public PinListAdapter(Context context, List<PinItem> items) {
        super(context, 0, items);
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PinViewHolder holder;

        if (convertView == null) {
            RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.item_pin_list, parent, false);
            TextView nameView = rootView.findViewById(R.id.textViewName);

            holder = new PinViewHolder(rootView, nameView);
            convertView = rootView;
            convertView.setTag(holder);
        } else {
            holder = (PinViewHolder) convertView.getTag();
        }

        // These calls run on every bind, not only at inflation. A single horizontally scrolling
        // line in the selected state is what lets a marquee ellipsize scroll, if the layout sets
        // one. requestLayout then remeasures the row after the change.
        holder.nameView.setHorizontallyScrolling(true);
        holder.nameView.setSelected(true);
        holder.nameView.requestLayout();

        PinItem item = items.get(position);
        holder.nameView.setText(item.name);

        return holder.rootView;
    }
}
