/*
 * Loads the game hall list on each call to loadGameHall and routes the reply to GameHallCallback.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.GameHallView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class GameHallPresenter extends BasePresenter<GameHallView> {

    public GameHallPresenter(LifecycleProvider lifecycle, GameHallView view) {
        super(lifecycle, view);
    }

    public void loadGameHall() {
        // The retry policy here is RetryWithDelay(5,1000), unlike the article calls; results come
        // on the main thread and stop once the lifecycle binding ends.
        RetrofitClient.getApi().getGameList().throttleFirst(2,TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(5,1000))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new GameHallCallback(this));
    }
}
