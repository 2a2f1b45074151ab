package com.pelrevel.nim.presenter;

import com.pelrevel.nim.favourable.view.EmptyView;
import app.ui.base.c_2;
import e.q.a.e_2;

/**
 * Passes host and view to its superclass and defines no requests.
 */
public class StubPresenter extends c_2<EmptyView> {

    public StubPresenter(e_2 host, EmptyView view) {
        super(host, view);
    }
}
