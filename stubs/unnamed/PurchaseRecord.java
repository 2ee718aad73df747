// Stand-in for Play Billing's Purchase: the store's purchase JSON and its signature.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public PurchaseRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }
}
