/*
 * Binds each game into an item_game row and keeps one countdown per row until the game's closing
 * time. convert parses the server's close and current times, cancels whatever timer was last
 * attached to the row's time view, then either starts a new timer that ticks every second or shows
 * "已封盘" at once. Running timers live in the timers map, keyed by their TextView, and
 * cancelAllTimers empties it. Each timer is built with the adapter itself, which also holds the
 * listener.
 */
package com.pelrevel.nim.module.find.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.kqlt1.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The game hall: each game counts down to its closing time ("已封盘" once it is reached); the
 * listener hears when a countdown ends so the hall can reload.
 */
public class GameHallAdapter extends BaseQuickAdapter<GameHallEntity, BaseViewHolder> {

    /**
     * One timer per time view. Rows are recycled, so a TextView gets reused for other games, and
     * its old timer has to be cancelled before a new one writes to it.
     */
    final Map<TextView, CountDownTimer> timers = new HashMap<>();
    Handler handler;
    GameHallListener listener;

    public GameHallAdapter(List<GameHallEntity> data) {
        super(R.layout.item_game, data);
    }

    public void setListener(GameHallListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameHallEntity item) {
        helper.setText(R.id.tv_name, item.getGameName());
        helper.setText(R.id.tv_desc, item.getGameDes());
        Glide.with(mContext).load(item.getImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image))
                .into((ImageView) helper.getView(R.id.iv_pic));
        TextView timeView = helper.getView(R.id.tv_time);
        // Removing and cancelling first stops two timers from ticking into the same recycled view.
        CountDownTimer old = timers.remove(timeView);
        if (old != null) {
            old.cancel();
        }
        // Both times are parsed in GMT, so the difference is in milliseconds and does not depend
        // on the device's zone. A missing or unparseable time counts as 0; a null close time, for
        // example, gives a negative result and the closed text.
        long left = parseTime(item.getGMTcloseTime()) - parseTime(item.getGMTcurTime());
        // A difference of exactly zero also counts as closed.
        if (left > 0) {
            // The third argument is the tick interval in milliseconds, so the text refreshes once
            // a second.
            CountDownTimer timer = new GameHallCountDownTimer(this, left, 1000, timeView);
            timers.put(timeView, timer);
            timer.start();
        } else {
            timeView.setText("已封盘");
        }
    }

    /**
     * Stops every countdown, e.g. when the hall is closed.
     */
    public void cancelAllTimers() {
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        // Clearing after cancelling leaves the map holding only timers that may still be running.
        timers.clear();
    }

    /**
     * Returns epoch milliseconds. It first reads a GMT "yyyy-MM-dd HH:mm:ss" string, then falls
     * back to reading the text as a plain number of milliseconds, and otherwise returns 0.
     */
    private static long parseTime(String time) {
        if (time == null) {
            return 0;
        }
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe and
        // holds its own zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            try {
                return Long.parseLong(time);
            } catch (NumberFormatException ignore) {
                return 0;
            }
        }
    }

    /**
     * "距封盘 mm:ss", with hours in front when needed.
     */
    static String formatCountDown(GameHallAdapter adapter, long millis) {
        // Example: 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "距封盘 1:02:05"; 125000
        // ms gives "距封盘 02:05".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "距封盘 %d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "距封盘 %02d:%02d", minutes, secs);
    }

    public interface GameHallListener {
        void onTimerEnd();
    }
}
