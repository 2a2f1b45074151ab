/*
 * Extends BaseView with two callbacks, one for a List of GameXTypeEntity and one for an error
 * String.
 */
package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.GameXTypeEntity;
import app.ui.base.BaseView;

import java.util.List;

public interface GameXTypeView extends BaseView {

    void showXTypes(List<GameXTypeEntity> ts);

    void showXTypeError(String string);
}
