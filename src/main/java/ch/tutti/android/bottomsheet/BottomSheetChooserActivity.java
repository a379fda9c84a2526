/*
 * Shows share targets in a three-column grid inside the bottom sheet. onCreate builds a
 * ResolverAdapter from either a "shareIntents" list or one "shareIntent" extra, then applies
 * optional title, icon, priority and history extras to it; the adapter is attached to the
 * RecyclerView only in onPostCreate, after all of that setup. History is read once from the
 * "bs_chooser" preferences and cached in chooserHistory.
 */
package ch.tutti.android.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomSheetChooserActivity extends BottomSheetActivity {
    public ChooserHistory chooserHistory;
    public boolean historyEnabled;
    public RecyclerView recyclerView;
    public ResolverAdapter resolverAdapter;

    /** Parses the stored history, kept as a sequence of "name|count#" entries. */
    public final ChooserHistory loadHistory() {
        // The parse runs at most once per activity instance; later calls return the cached object
        // even if the preference has changed.
        if (this.chooserHistory == null) {
            ChooserHistory history = new ChooserHistory();
            String line = getSharedPreferences("bs_chooser", Context.MODE_PRIVATE).getString("history", "");
            if (line != null && line.length() != 0) {
                StringBuilder nameBuilder = new StringBuilder();
                StringBuilder countBuilder = new StringBuilder();
                for (int i = 0; i < line.length(); i++) {
                    char c = line.charAt(i);
                    // Characters build up the name until '|', then the inner loop reads the count
                    // up to '#' or the end of the string. For example "mail|3#chat|12#" yields
                    // mail=3 and chat=12; trailing characters with no '|' are never stored.
                    if (c != '|') {
                        nameBuilder.append(c);
                    } else {
                        while (true) {
                            i++;
                            if (i >= line.length()) {
                                break;
                            }
                            char cNum = line.charAt(i);
                            if (cNum == '#') {
                                break;
                            }
                            countBuilder.append(cNum);
                        }
                        // A '|' followed directly by '#' or the end leaves the count empty, and
                        // Integer.valueOf then throws NumberFormatException out of loadHistory; a
                        // repeated name keeps its last count.
                        String number = countBuilder.toString();
                        history.entries.put(nameBuilder.toString(), Integer.valueOf(number));
                        nameBuilder.delete(0, nameBuilder.length());
                        countBuilder.delete(0, countBuilder.length());
                    }
                }
            }
            this.chooserHistory = history;
        }
        return this.chooserHistory;
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through the overridden setContentView, so the grid layout lands inside the
        // sheet container and the RecyclerView lookup below finds it there.
        setContentView(2131624160);
        RecyclerView recyclerView = (RecyclerView) findViewById(2131428213);
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Intent intent = getIntent();
        if (intent.hasExtra("shareIntents")) {
            ArrayList<Intent> intents = intent.getParcelableArrayListExtra("shareIntents");
            this.resolverAdapter = new ResolverAdapter(this, intents);
        } else {
            Intent primaryIntent = (Intent) intent.getParcelableExtra("shareIntent");
            this.resolverAdapter = new ResolverAdapter(this, primaryIntent);
        }
        this.resolverAdapter.q = new ResolverAdapter.OnItemClickedListener() {
        };
        // The title row starts hidden and is shown if either a title or an icon extra is present.
        setTitleVisible(false);
        Intent intent2 = getIntent();
        if (intent2.hasExtra("title")) {
            CharSequence title = intent2.getCharSequenceExtra("title");
            this.titleView.setText(title);
            setTitleVisible(true);
        }
        if (intent2.hasExtra("icon")) {
            int icon = intent2.getIntExtra("icon", 0);
            this.iconView.setImageResource(icon);
            // The icon stays GONE when getDrawable returns null after the resource is set, yet the
            // title row is still shown.
            this.iconView.setVisibility(this.iconView.getDrawable() != null ? View.VISIBLE : View.GONE);
            setTitleVisible(true);
        }
        if (intent2.hasExtra("priority")) {
            List<String> priority = intent2.getStringArrayListExtra("priority");
            ResolverAdapter resolverAdapter = this.resolverAdapter;
            if (priority != null && !priority.isEmpty()) {
                int step = priority.size();
                resolverAdapter.r = new HashMap(step);
                for (int i = 0; i < step; i++) {
                    // Earlier names weigh more: the weight is (step - i) + 1, so three names get
                    // 4, 3 and 2. A duplicate name keeps the weight of its last position.
                    resolverAdapter.r.put(priority.get(i), Integer.valueOf((step - i) + 1));
                }
                resolverAdapter.p = null;
                resolverAdapter.t();
            } else {
                resolverAdapter.r = null;
                resolverAdapter.p = null;
                resolverAdapter.t();
            }
        }
        boolean history = intent2.getBooleanExtra("history", true);
        this.historyEnabled = history;
        ResolverAdapter resolverAdapter2 = this.resolverAdapter;
        // The "history" extra defaults to true, so history is loaded unless the caller passes
        // false.
        resolverAdapter2.s = history ? loadHistory() : null;
        resolverAdapter2.p = null;
        resolverAdapter2.t();
    }

    @Override // android.app.Activity
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.recyclerView.setAdapter(this.resolverAdapter);
    }
}
