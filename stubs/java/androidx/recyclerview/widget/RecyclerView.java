// Stand-in for AndroidX RecyclerView: a framework ListView that shows its adapter's rows (Adapter/ViewHolder, also under the obfuscated names d_2/z_2).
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
                holder = adapter.onCreateViewHolder(parent, 0);
                holders.put(holder.itemView, holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.a.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.a.unregisterObserver(observer);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The data observable; b() = notifyDataSetChanged. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class AdapterDataObservable extends DataSetObservable {
        public void b() {
            notifyChanged();
        }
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

    /** Adapter under its obfuscated name: b() = getItemCount, e() = onCreateViewHolder, d() = onBindViewHolder. */
    public abstract static class d_2 extends Adapter<z_2> {
        public abstract int b();

        public abstract void d(z_2 holder, int position);

        public abstract z_2 e(ViewGroup parent, int viewType);

        @Override
        public final int getItemCount() {
            return b();
        }

        @Override
        public final z_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return e(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(z_2 holder, int position) {
            d(holder, position);
        }
    }

    /** ViewHolder under its obfuscated name. */
    public abstract static class z_2 extends ViewHolder {
        public z_2(View itemView) {
            super(itemView);
        }
    }
}
