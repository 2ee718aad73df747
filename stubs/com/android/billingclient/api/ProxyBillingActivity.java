// Stand-in for Play Billing's ProxyBillingActivity: there is no Play Store purchase screen to
// launch, so it broadcasts at once the purchase that the store stand-in approved (or a cancel when
// there is none) to the billing client, and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.StoreClientImpl;
import unnamed.InAppBillingService;
import unnamed.PurchaseRecord;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent(StoreClientImpl.ACTION_PURCHASES_UPDATED).setPackage(getPackageName());
        PurchaseRecord purchase = InAppBillingService.takePendingPurchase();
        if (purchase == null) {
            result.putExtra("RESPONSE_CODE", 1);
        } else {
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            data.add(purchase.originalJson);
            signatures.add(purchase.signature);
            result.putExtra("RESPONSE_CODE", 0);
            result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
            result.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", signatures);
        }
        sendBroadcast(result);
        finish();
    }
}
