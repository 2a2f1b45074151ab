package com.pelrevel.nim.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.dialog.adapter.ForwardMoreDialogAdapter;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Confirms a forward: shows the chosen sessions and what is forwarded, and lets the user add a
 * note. Sure hands the note and the session ids to the listener.
 */
public class ConfirmDialog extends CenterDialogWrapper {

    TextView titleView;
    TextView contentView;
    EditText messageText;
    RecyclerView targetList;
    List<String> tag;
    ForwardSendListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_forward_confirm;
    }

    @Override
    public void bindContentView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        messageText = view.findViewById(R.id.et_message);
        targetList = view.findViewById(R.id.rv_targets);
        targetList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        cancel.setText("取消");
        sure.setText("发送");
        cancel.setOnClickListener(new DialogCancelListener(this));
        sure.setOnClickListener(new DialogSureListener(this));
        titleView.setText("发送给：");
    }

    /**
     * ids are the chosen sessions, all of sessionType; content describes what is forwarded.
     */
    public void setData(SessionTypeEnum sessionType, List<String> ids, String content, ForwardSendListener listener) {
        this.tag = ids;
        this.listener = listener;
        contentView.setText(content);
        targetList.setAdapter(new ForwardMoreDialogAdapter(sessionType, ids));
    }

    public interface ForwardSendListener {
        void onConfirm(String content, List<String> ids);
    }
}
