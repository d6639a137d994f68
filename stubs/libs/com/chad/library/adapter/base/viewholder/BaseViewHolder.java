// Stand-in for the 3.x holder name of BaseRecyclerViewAdapterHelper
// (com.chad.library.adapter.base.viewholder.BaseViewHolder): the library is not served by any
// registry here. The app's adapters that use this name rely on the 2.x setGone meaning, so it is the
// 2.x holder under the 3.x name.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
