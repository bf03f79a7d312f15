/*
 * Shows a list of PinCodeItem objects, one row per item, each row displaying only the item's name
 * in one TextView from the item_pin_list layout. The constructor hands the same list to
 * ArrayAdapter and keeps it in items, and getCount, getItem and getView all read items. getView
 * inflates a row and builds its CodeViewHolder only when no recycled row is passed in, stores the
 * holder as the row's tag, and on later calls reuses that row and rebinds only its text.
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

import model.PinCodeItem;

/**
 * Adapter for displaying a list of pin code items.
 */
public class PinCodeListAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<PinCodeItem> items;

    /**
     * ViewHolder for efficient view recycling.
     */
    public static class CodeViewHolder {
        public final RelativeLayout rootView;
        public final TextView codeView;

        public CodeViewHolder(RelativeLayout rootView, TextView codeView) {
            this.rootView = rootView;
            this.codeView = codeView;
        }
    }

    public PinCodeListAdapter(Context context, List<PinCodeItem> items) {
        // Resource id 0 is never used for inflation, because getView is overridden and inflates
        // item_pin_list itself.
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
        CodeViewHolder holder;

        if (convertView == null) {
            RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.item_pin_list, parent, false);
            TextView codeView = rootView.findViewById(R.id.textViewName);

            holder = new CodeViewHolder(rootView, codeView);
            convertView = rootView;
            convertView.setTag(holder);
        } else {
            // A recycled row is expected to come from the branch above, so its tag holds a
            // CodeViewHolder and no view lookup is repeated.
            holder = (CodeViewHolder) convertView.getTag();
        }

        holder.codeView.setHorizontallyScrolling(true);
        holder.codeView.setSelected(true);
        holder.codeView.requestLayout();

        PinCodeItem item = items.get(position);
        holder.codeView.setText(item.name);

        return holder.rootView;
    }
}
