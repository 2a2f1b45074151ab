/*
 * Text counterpart of AlphaImageButton that recomputes alpha after every setPressed or setEnabled
 * call from that class's constants, so changing them there changes both views.
 */
package com.pelrevel.library.widget.aplhawidget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view that dims itself while pressed or disabled.
 */
public class AlphaTextView extends AppCompatTextView {

    public AlphaTextView(Context context) {
        super(context);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        // Disabled takes precedence over pressed; an enabled, unpressed view goes back to full
        // opacity.
        if (!isEnabled()) {
            setAlpha(AlphaImageButton.DISABLED_ALPHA);
        } else {
            setAlpha(isPressed() ? AlphaImageButton.PRESSED_ALPHA : 1f);
        }
    }
}
