package com.pelrevel.nim.favourable.view;

import app.ui.base.d_2;

/**
 * Declares no methods of its own and adds nothing to d_2.
 */
public interface EmptyView extends d_2 {

}
