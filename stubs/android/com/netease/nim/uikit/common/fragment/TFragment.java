// Stands in for NIM UIKit's TFragment: the kit's plain support-library fragment base.
package com.netease.nim.uikit.common.fragment;

import android.support.v4.app.Fragment;

public abstract class TFragment extends Fragment {
}
