package com.pelrevel.nim.favourable.view;

import com.pelrevel.nim.api.result.entity.GameXTypeEntity;
import app.ui.base.d_2;

import java.util.List;

public interface GameXTypeView extends d_2 {

    void showXTypes(List<GameXTypeEntity> ts);

    void showXTypeError(String string);
}
