package com.pelrevel.nim.favourable.view;

import app.ui.base.BaseView;

/**
 * Declares no methods of its own and adds nothing to BaseView.
 */
public interface EmptyView extends BaseView {

}
