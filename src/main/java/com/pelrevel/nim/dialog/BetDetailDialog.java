package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import com.pelrevel.nim.kqlt1.R;

/**
 * One bet in full: order, game and draw, what was bet, stake, winnings, settlement and time.
 */
public class BetDetailDialog extends CenterDialogWrapper {

    TextView orderView;
    TextView gameView;
    TextView issueView;
    TextView contentView;
    TextView betMoneyView;
    TextView winMoneyView;
    TextView statusView;
    TextView timeView;

    public BetDetailDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bet_detail;
    }

    @Override
    public void bindContentView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("投注详情");
        orderView = view.findViewById(R.id.tv_order);
        gameView = view.findViewById(R.id.tv_game);
        issueView = view.findViewById(R.id.tv_issue);
        contentView = view.findViewById(R.id.tv_bet_content);
        betMoneyView = view.findViewById(R.id.tv_bet_money);
        winMoneyView = view.findViewById(R.id.tv_win_money);
        statusView = view.findViewById(R.id.tv_status);
        timeView = view.findViewById(R.id.tv_time);
        TextView sure = view.findViewById(R.id.tv_sure);
        sure.setText("确定");
        sure.setOnClickListener(new DismissThenClickListener(this, null));
    }

    public void setBetting(MyBettingEntity entity) {
        orderView.setText("订单号：" + entity.getOrderNo());
        gameView.setText("游戏：" + entity.getGameName());
        issueView.setText("期号：" + entity.getIssue());
        contentView.setText("投注内容：" + entity.getBetContent());
        betMoneyView.setText("投注金额：" + entity.getBetMoney());
        winMoneyView.setText("中奖金额：" + entity.getWinMoney());
        statusView.setText("状态：" + (entity.getStatus() == 0 ? "未结算" : "已结算"));
        timeView.setText("投注时间：" + entity.getCreateTime());
    }
}
