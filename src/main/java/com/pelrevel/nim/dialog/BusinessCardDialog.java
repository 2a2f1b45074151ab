package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.kqlt1.R;

/**
 * Confirms sending a card: shows the card's name and picture and takes an optional note. Sure
 * reports the card type, its account and the note.
 */
public class BusinessCardDialog extends CenterDialogWrapper {

    ImageView portraitView;
    TextView nameView;
    EditText messageText;
    int type;
    String account;
    ContactResultListener listener;

    public BusinessCardDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_business_card;
    }

    @Override
    public void bindContentView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("发送名片");
        portraitView = view.findViewById(R.id.iv_portrait);
        nameView = view.findViewById(R.id.tv_name);
        messageText = view.findViewById(R.id.et_message);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        cancel.setText("取消");
        sure.setText("发送");
        cancel.setOnClickListener(new DismissThenClickListener(this, null));
        sure.setOnClickListener(new CardSendClickListener(this));
    }

    /**
     * type 1 is a user card, 2 a team card.
     */
    public void setData(int type, String account, String name, String avatar, ContactResultListener listener) {
        this.type = type;
        this.account = account;
        this.listener = listener;
        nameView.setText(name);
        Glide.with(context).load(avatar)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into(portraitView);
    }

    public interface ContactResultListener {
        void onContactResult(int type, String account, String content);
    }
}
