package com.pelrevel.library.fragmentation.core.anim;

import com.pelrevel.nim.kqlt1.R;

/**
 * New screens slide in from the right; a popped screen slides back out to the right.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
    }
}
