/*
 * Lists PinNameItem objects, one row per item, showing each item's name in the textViewName view
 * of item_pin_list. A row and its NameViewHolder are created together when the list view passes no
 * recycled row. The holder is saved as the tag, so reused rows skip findViewById and only get new
 * text. getCount and getItem answer from items, the list given to the constructor.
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

import model.PinNameItem;

/**
 * Adapter for displaying a list of pin name items.
 */
public class PinNameListAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<PinNameItem> items;

    /**
     * ViewHolder for efficient view recycling.
     */
    public static class NameViewHolder {
        public final RelativeLayout rootView;
        public final TextView nameView;

        public NameViewHolder(RelativeLayout rootView, TextView nameView) {
            this.rootView = rootView;
            this.nameView = nameView;
        }
    }

    public PinNameListAdapter(Context context, List<PinNameItem> items) {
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
        NameViewHolder holder;

        if (convertView == null) {
            // attachToRoot is false, so parent supplies the layout params while the list view adds
            // the row itself.
            RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.item_pin_list, parent, false);
            TextView nameView = rootView.findViewById(R.id.textViewName);

            holder = new NameViewHolder(rootView, nameView);
            convertView = rootView;
            convertView.setTag(holder);
        } else {
            holder = (NameViewHolder) convertView.getTag();
        }

        holder.nameView.setHorizontallyScrolling(true);
        holder.nameView.setSelected(true);
        holder.nameView.requestLayout();

        // position must be below getCount(), that is items.size(); otherwise List.get throws
        // IndexOutOfBoundsException.
        PinNameItem item = items.get(position);
        holder.nameView.setText(item.name);

        return holder.rootView;
    }
}
