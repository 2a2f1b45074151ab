/*
 * Recomputes the view's alpha after every setPressed or setEnabled call, so dimming follows
 * pressed-state changes made by the framework during touches as well as explicit calls.
 */
package com.pelrevel.library.widget.aplhawidget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * Image button that dims itself while pressed or disabled.
 */
public class AlphaImageButton extends AppCompatImageButton {

    /**
     * Both dimmed states use half opacity; AlphaTextView reads these same constants.
     */
    static final float PRESSED_ALPHA = 0.5f;
    static final float DISABLED_ALPHA = 0.5f;

    public AlphaImageButton(Context context) {
        super(context);
    }

    public AlphaImageButton(Context context, AttributeSet attrs) {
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
        // Disabled is checked first, so a disabled button stays at DISABLED_ALPHA whether pressed
        // or not; otherwise it is PRESSED_ALPHA while pressed and fully opaque when released.
        if (!isEnabled()) {
            setAlpha(DISABLED_ALPHA);
        } else {
            setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
        }
    }
}
