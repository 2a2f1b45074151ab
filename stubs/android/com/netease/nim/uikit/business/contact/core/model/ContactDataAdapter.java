// Stands in for NIM UIKit's ContactDataAdapter: a ListView adapter over grouped contact rows, loaded off the
// main thread from an IContactDataProvider, with a view holder class per item type.
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.LivIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContactDataAdapter extends BaseAdapter {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    protected final Context context;
    private final ContactGroupStrategy groupStrategy;
    private final IContactDataProvider dataProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Class<? extends AbsContactViewHolder<?>>> viewHolders = new LinkedHashMap<>();
    private final Map<Integer, Integer> viewTypes = new HashMap<>();
    private List<AbsContactItem> items = new ArrayList<>();
    private Map<String, Integer> indexes = new HashMap<>();
    private ContactItemFilter filter;
    private OnItemContentClickListener itemContentClickListener;
    private OnQuerFinishLister querFinishLister;
    private int generation;
    private boolean loaded;

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
    }

    /**
     * Binds rows of itemType to views made by the holder class (which needs a public no-argument constructor).
     */
    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder<?>> viewHolder) {
        if (!viewTypes.containsKey(itemType)) {
            viewTypes.put(itemType, viewHolders.size());
        }
        viewHolders.put(itemType, viewHolder);
    }

    public void setFilter(ContactItemFilter filter) {
        this.filter = filter;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener listener) {
        this.itemContentClickListener = listener;
    }

    public void setOnQuerFinishLister(OnQuerFinishLister lister) {
        this.querFinishLister = lister;
    }

    /**
     * Loads all rows; without reload only the first call loads.
     */
    public void load(boolean reload) {
        if (!reload && loaded) {
            return;
        }
        startLoad(null);
    }

    /**
     * Loads the rows matching text.
     */
    public void query(String text) {
        startLoad(text);
    }

    private void startLoad(String queryText) {
        loaded = true;
        final int current = ++generation;
        onPreReady();
        LOADER.execute(new ContactLoadTask(this, current, queryText));
    }

    /**
     * Runs on the loader thread: asks the provider and groups the rows.
     */
    void runLoad(int current, String queryText) {
        List<AbsContactItem> provided = dataProvider.provide(queryText == null ? null : new TextQuery(queryText));
        Map<String, Integer> newIndexes = new HashMap<>();
        List<AbsContactItem> rows = group(provided, newIndexes);
        mainHandler.post(new ContactLoadResult(this, current, queryText, rows, newIndexes));
    }

    /**
     * Runs on the main thread with the loaded rows.
     */
    void onLoaded(int current, String queryText, List<AbsContactItem> rows, Map<String, Integer> newIndexes) {
        if (current != generation) {
            return;
        }
        items = rows;
        indexes = newIndexes;
        notifyDataSetChanged();
        onPostLoad(rows.isEmpty(), queryText, queryText == null);
        if (querFinishLister != null) {
            querFinishLister.querFinish();
        }
    }

    private List<AbsContactItem> group(List<AbsContactItem> provided, Map<String, Integer> newIndexes) {
        Map<String, List<AbsContactItem>> groups = new HashMap<>();
        if (provided != null) {
            for (AbsContactItem item : provided) {
                if (filter != null && filter.filter(item)) {
                    continue;
                }
                String group = groupStrategy.belongs(item);
                if (group == null) {
                    continue;
                }
                List<AbsContactItem> list = groups.get(group);
                if (list == null) {
                    list = new ArrayList<>();
                    groups.put(group, list);
                }
                list.add(item);
            }
        }
        List<String> names = new ArrayList<>(groups.keySet());
        java.util.Collections.sort(names, new GroupOrder(groupStrategy));
        List<AbsContactItem> rows = new ArrayList<>();
        List<AbsContactItem> head = onNonDataItems();
        if (head != null) {
            rows.addAll(head);
        }
        for (String name : names) {
            List<AbsContactItem> list = groups.get(name);
            java.util.Collections.sort(list, new ItemOrder());
            newIndexes.put(name, rows.size());
            String label = groupStrategy.getLabel(name);
            if (label != null && !label.isEmpty()) {
                rows.add(new com.netease.nim.uikit.business.contact.core.item.LabelItem(label));
            }
            rows.addAll(list);
        }
        return rows;
    }

    /**
     * Rows shown above the data rows; none by default.
     */
    protected List<AbsContactItem> onNonDataItems() {
        return null;
    }

    /**
     * Called on the main thread when a load starts.
     */
    protected void onPreReady() {
    }

    /**
     * Called on the main thread when a load has finished.
     *
     * @param empty     no rows
     * @param queryText the search text, null for all rows
     * @param all       whether all rows were loaded (no search)
     */
    protected void onPostLoad(boolean empty, String queryText, boolean all) {
    }

    /**
     * The position of the first row of each group.
     */
    public Map<String, Integer> getIndexes() {
        return indexes;
    }

    public LivIndex createLivIndex(ListView listView, LetterIndexView letterIndexView, TextView letterHit, ImageView letterBg) {
        return new LivIndex(listView, letterIndexView, letterHit, letterBg, this);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, viewHolders.size());
    }

    @Override
    public int getItemViewType(int position) {
        AbsContactItem item = (AbsContactItem) getItem(position);
        if (item == null) {
            return -1;
        }
        Integer type = viewTypes.get(item.getItemType());
        return type == null ? -1 : type;
    }

    @Override
    public boolean isEnabled(int position) {
        AbsContactItem item = (AbsContactItem) getItem(position);
        return item != null && item.getItemType() != ItemTypes.LABEL;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        Class<? extends AbsContactViewHolder<?>> cls = viewHolders.get(item.getItemType());
        if (cls == null) {
            throw new IllegalStateException("no view holder for item type " + item.getItemType());
        }
        AbsContactViewHolder<AbsContactItem> holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == cls) {
            holder = (AbsContactViewHolder<AbsContactItem>) convertView.getTag();
        } else {
            try {
                holder = (AbsContactViewHolder<AbsContactItem>) cls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.create(this, context, LayoutInflater.from(context));
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        if (itemContentClickListener != null && item.getItemType() != ItemTypes.LABEL) {
            ContactRowClickListener rowListener = new ContactRowClickListener(itemContentClickListener, position);
            convertView.setOnClickListener(rowListener);
            convertView.setOnLongClickListener(rowListener);
        }
        return convertView;
    }

    public interface OnItemContentClickListener {
        void OnItemContentClick(int position);

        void OnItemContentLongClick(int position);
    }

    public interface OnQuerFinishLister {
        void querFinish();
    }
}
