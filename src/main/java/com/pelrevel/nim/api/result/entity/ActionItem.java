/*
 * Pairs a title with an optional drawable for one entry; the constructors differ in whether the
 * title and drawable are passed directly or looked up by resource id through a Context.
 */
package com.pelrevel.nim.api.result.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Drawable drawable, CharSequence mTitle) {
        this.mDrawable = drawable;
        this.mTitle = mTitle;

    }
    /**
     * Replaces only the title and leaves the drawable unchanged.
     */
    public void setItemTv(CharSequence mTitle){
        this.mTitle = mTitle;

    }

    /**
     * mDrawable stays null here, so code that draws entries must handle an item without an icon.
     */
    public ActionItem( CharSequence title)
    {
        this.mDrawable = null;
        this.mTitle = title;
    }

    /**
     * Both resources are resolved immediately, so a bad id throws during construction rather than
     * when the item is shown.
     */
    public ActionItem(Context cxt, int titleRes, int drawableRes)
    {
        this.mTitle = cxt.getResources().getText(titleRes);
        this.mDrawable = cxt.getResources().getDrawable(drawableRes);
    }

    public ActionItem(Context cxt, CharSequence title, int drawableRes)
    {
        this.mTitle = title;
        this.mDrawable = cxt.getResources().getDrawable(drawableRes);
    }
}
