// Stand-in for the chinaums UnifyPay SDK (com.chinaums.pppay.unify.UnifyPayPlugin): the SDK is a
// manually distributed AAR that no registry serves, and its payment servers and the payer's wallet
// app can't be had. Written from the app's calls: getInstance(context), sendPayRequest(request).
package com.chinaums.pppay.unify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a payment request to the cashier. No payment can be made here, so every request ends
 * unpaid: the cashier returns to the app through the appScheme given in the request's payData,
 * as a cashier left without paying does, and the order stays unpaid on the server.
 */
public class UnifyPayPlugin {
    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    public void sendPayRequest(UnifyPayRequest request) {
        String appScheme = "";
        if (request.payData != null) {
            try {
                appScheme = new JSONObject(request.payData).optString("appScheme");
            } catch (JSONException e) {
                // Data the cashier cannot read: it closes without a way back.
            }
        }
        if (TextUtils.isEmpty(appScheme)) {
            // No way back into the app was given: the cancelled cashier simply closes.
            return;
        }
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(appScheme + "://pay"));
        back.setPackage(context.getPackageName());
        back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (back.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(back);
        }
    }
}
