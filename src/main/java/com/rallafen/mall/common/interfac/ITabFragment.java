/*
 * Lets a tab supply the Fragment it shows through getFragment.
 */
package com.rallafen.mall.common.interfac;

import androidx.fragment.app.Fragment;

public interface ITabFragment {

    Fragment getFragment();
}
