/*
 * Stand-in for the chooser adapter of the ch.tutti android-bottomsheet library, which no registry
 * serves: it lists the activities that can handle the given intents, ordered by the caller's
 * priorities and then by how often each was picked, and starts the one that is tapped.
 */
package ch.tutti.android.bottomsheet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ResolverAdapter extends RecyclerView.Adapter<ResolverAdapter.ViewHolder> {
    /** The rows, rebuilt by t() after it is cleared. */
    public List<Item> p;
    public OnItemClickedListener q;
    /** Weight of a package name; a higher weight comes first. */
    public HashMap r;
    /** How often each activity was picked; used after the weights. */
    public ChooserHistory s;

    private final Context context;
    private final List<Intent> intents;

    public ResolverAdapter(Context context, List<Intent> intents) {
        this.context = context;
        this.intents = intents != null ? intents : new ArrayList<Intent>();
        t();
    }

    public ResolverAdapter(Context context, Intent intent) {
        this(context, intent != null ? Collections.singletonList(intent) : null);
    }

    /** Resolves and orders the rows again when they were cleared, and redraws the list. */
    public final void t() {
        if (p == null) {
            PackageManager packageManager = context.getPackageManager();
            List<Item> items = new ArrayList<>();
            for (Intent intent : intents) {
                for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                    items.add(new Item(intent, info));
                }
            }
            Collections.sort(items, (a, b) -> {
                int byWeight = Integer.compare(weight(r, b.info.activityInfo.packageName),
                        weight(r, a.info.activityInfo.packageName));
                if (byWeight != 0 || s == null) {
                    return byWeight;
                }
                return Integer.compare(weight(s.entries, b.info.activityInfo.name),
                        weight(s.entries, a.info.activityInfo.name));
            });
            p = items;
        }
        notifyDataSetChanged();
    }

    private static int weight(HashMap map, String key) {
        Object value = map != null ? map.get(key) : null;
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(parent.getContext());
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        row.addView(label);
        return new ViewHolder(row, icon, label);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = p.get(position);
        PackageManager packageManager = context.getPackageManager();
        holder.icon.setImageDrawable(item.info.loadIcon(packageManager));
        holder.label.setText(item.info.loadLabel(packageManager));
        holder.itemView.setOnClickListener(v -> {
            Intent launch = new Intent(item.intent);
            launch.setComponent(new ComponentName(item.info.activityInfo.packageName, item.info.activityInfo.name));
            context.startActivity(launch);
            if (s != null) {
                s.entries.put(item.info.activityInfo.name, weight(s.entries, item.info.activityInfo.name) + 1);
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return p != null ? p.size() : 0;
    }

    /** Told of a pick; the adapter itself starts the picked activity. */
    public interface OnItemClickedListener {
    }

    public static final class Item {
        public final Intent intent;
        public final ResolveInfo info;

        Item(Intent intent, ResolveInfo info) {
            this.intent = intent;
            this.info = info;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        ViewHolder(LinearLayout row, ImageView icon, TextView label) {
            super(row);
            this.icon = icon;
            this.label = label;
        }
    }
}
