// Stand-in for the Play Store's in-app billing service: serves SKU details from catalog.json
// beside this class, holds no purchases and refuses every purchase. Only a test's own call to
// approveNextPurchase() lets one buy request through; the purchase it makes is signed with a key
// of this stand-in's own, which no app key verifies.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.android.billingclient.api.ProxyBillingActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InAppBillingService {
    public static final int BILLING_UNAVAILABLE = 3;

    private static boolean approveNextPurchase;
    private static PurchaseRecord pendingPurchase;

    /** Tests only: the next buy request is answered OK and its purchase waits for ProxyBillingActivity. */
    public static synchronized void approveNextPurchase() {
        approveNextPurchase = true;
    }

    /** The purchase an approved buy request made, or null; ProxyBillingActivity takes it once. */
    public static synchronized PurchaseRecord takePendingPurchase() {
        PurchaseRecord purchase = pendingPurchase;
        pendingPurchase = null;
        return purchase;
    }

    public List<SkuInfo> getSkuDetails(String skuType, List<String> skus) {
        List<SkuInfo> result = new ArrayList<>();
        try (InputStream in = InAppBillingService.class.getResourceAsStream("catalog.json")) {
            JSONArray catalog = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < catalog.length(); i++) {
                JSONObject item = catalog.getJSONObject(i);
                if (item.optString("type").equals(skuType) && skus.contains(item.optString("productId"))) {
                    result.add(new SkuInfo(item.toString()));
                }
            }
        } catch (Exception e) {
            BillingHelper.logWarn("InAppBillingService", "Cannot read the catalog: " + e);
        }
        return result;
    }

    public List<PurchaseRecord> getPurchases(String skuType) {
        return new ArrayList<>();
    }

    public synchronized Bundle getBuyIntent(Context context, String sku, String skuType, Bundle extraParams) {
        Bundle bundle = new Bundle();
        synchronized (InAppBillingService.class) {
            if (!approveNextPurchase) {
                bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                bundle.putString("DEBUG_MESSAGE", "Purchases are not available here.");
                return bundle;
            }
            approveNextPurchase = false;
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "GPA.stand-in-" + UUID.randomUUID());
                json.put("packageName", context.getPackageName());
                json.put("productId", sku);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("purchaseToken", UUID.randomUUID().toString());
                String data = json.toString();
                Signature signer = Signature.getInstance("SHA1withRSA");
                signer.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
                signer.update(data.getBytes(StandardCharsets.UTF_8));
                pendingPurchase = new PurchaseRecord(data, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
            } catch (Exception e) {
                bundle.putInt("RESPONSE_CODE", 6);
                return bundle;
            }
        }
        Intent intent = new Intent(context, ProxyBillingActivity.class);
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /**
     * Any token, even one that belongs to no purchase, gets 0 (OK) here; the Play Store refuses
     * tokens it does not know.
     */
    public int acknowledgePurchase(String purchaseToken) {
        return 0;
    }
}
