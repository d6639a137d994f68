// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup): XPopup is published only on JitPack, which no
// registry here serves. Written from the app's calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Entry point: {@code new XPopup.Builder(context).asCustom(popup).show()}. */
public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        /** The popup is shown over the window of the context it was made with. */
        public Builder(Context context) {
        }

        /** Hands back the app's own popup, ready for {@link BasePopupView#show()}. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
