// Stand-in for AndroidX RecyclerView: a framework ListView that shows its Adapter's rows, one ViewHolder each.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike AndroidX's RecyclerView, a ViewGroup laid out by its LayoutManager, this stub is a
 * ListView, and the layout manager is stored but never consulted.
 */
public class RecyclerView extends ListView {
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(0));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Empty body: the flag is ignored in this stub.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(new Rows(adapter));
    }

    /** Hands the adapter's view holders to the ListView, one row each. */
    private static class Rows extends BaseAdapter {
        private final Adapter adapter;
        private final Map<View, ViewHolder> holders = new HashMap<>();

        Rows(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = convertView == null ? null : holders.get(convertView);
            if (holder == null) {
                // The view type is always 0 here, where AndroidX passes the adapter's
                // getItemViewType(position).
                holder = adapter.onCreateViewHolder(parent, 0);
                holders.put(holder.itemView, holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.mObservable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.mObservable.unregisterObserver(observer);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** The adapter's data observable; notifyChanged() tells the rows to refresh. */
    public static class AdapterDataObservable extends DataSetObservable {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
