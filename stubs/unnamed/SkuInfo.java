// Stand-in for Play Billing's SkuDetails: one store product, read from its JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuInfo {
    public final String originalJson;
    public final JSONObject json;

    public SkuInfo(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public String getSkuDetailsToken() {
        return json.optString("skuDetailsToken");
    }

    @Override
    public String toString() {
        return "SkuInfo: " + originalJson;
    }
}
