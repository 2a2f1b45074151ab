/*
 * Bottom list that reuses the dialog_list layout with a fixed title. setArticle splits the
 * article's id and name strings into two parallel lists and gives the names to a new adapter. It
 * keeps both lists so SubscriptionItemClickListener can pair a row's name with the id at the same
 * position.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.BottomDialogWrapper;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.dialog.adapter.BottomListAdapter;
import com.pelrevel.nim.kqlt1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the reader pick one of the subscriptions an article belongs to; names and ids come from the
 * article's comma-separated lists, read at the same index.
 */
public class SubscriptionDialog extends BottomDialogWrapper {

    TextView titleView;
    RecyclerView listView;
    /**
     * Index i of names pairs with index i of ids. The counts can differ when the two strings hold
     * different numbers of commas.
     */
    final List<String> names = new ArrayList<>();
    final List<String> ids = new ArrayList<>();
    SelectionCallback callback;

    public SubscriptionDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        titleView.setText("选择专栏");
        titleView.setVisibility(View.VISIBLE);
        listView = view.findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
    }

    public void setArticle(ArticleInfo article, SelectionCallback callback) {
        this.callback = callback;
        // Both lists are cleared on every call, so rows from an earlier article never remain.
        names.clear();
        ids.clear();
        // If either string is null, both lists stay empty and the dialog shows no rows.
        if (article.getSubIds() != null && article.getSubNames() != null) {
            // For example, ids "3,7" and names "News,Tech" give rows News and Tech with ids 3 and
            // 7. String.split drops trailing empty strings, so "3,7," still yields two ids.
            ids.addAll(Arrays.asList(article.getSubIds().split(",")));
            names.addAll(Arrays.asList(article.getSubNames().split(",")));
        }
        BottomListAdapter adapter = new BottomListAdapter(names);
        adapter.setOnItemClickListener(new SubscriptionItemClickListener(this));
        listView.setAdapter(adapter);
    }

    public interface SelectionCallback {
        void onSelect(String name, String id);
    }
}
