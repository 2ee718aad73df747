/*
 * Gets view signals for the wrapped view and returns the impression URLs, adding those signals as
 * an ms query parameter to each URL that passes the allowed host and path check. URLs that fail
 * the check are logged and kept unchanged. Missing signals or an empty input list make the call
 * throw.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that constructs the modified impression URLs.
 */
public final class ImpressionUrlCallable implements Callable {

  public final ImpressionUrlProcessor owner;
  public final List urls;
  public final IObjectWrapper view;

  public ImpressionUrlCallable(ImpressionUrlProcessor owner, List urls, IObjectWrapper view) {
    this.owner = owner;
    this.urls = urls;
    this.view = view;
  }

  @Override
  public final Object call() throws Exception {
    ImpressionUrlProcessor owner = this.owner;
    List urls = this.urls;
    IObjectWrapper view = this.view;
    SignalProvider signalProvider = owner.dependencies.signalProvider;
    // Without a signal provider the signal is empty, and the check below then throws.
    String signal =
        signalProvider != null
            ? signalProvider.getSignals(owner.context, (View) ObjectWrapper.unwrap(view), null)
            : "";
    if (TextUtils.isEmpty(signal)) {
      throw new Exception("Failed to get view signals.");
    } else {
      ArrayList<Uri> result = new ArrayList<>();
      for (Uri url : (List<Uri>) urls) {
        Uri finalUrl = url;
        if (!ImpressionUrlProcessor.isGoogleUrl(
            url,
            ImpressionUrlProcessor.allowedHosts,
            ImpressionUrlProcessor.allowedPaths)) {
          String urlValue = String.valueOf(finalUrl);
          int length = urlValue.length();
          // The capacity is the URL length plus the 18 characters of the prefix.
          StringBuilder builder = new StringBuilder(length + 18);
          builder.append("Not a Google URL: ");
          builder.append(urlValue);
          AdUtils.logInfo(builder.toString());
        } else {
          finalUrl = ImpressionUrlProcessor.appendQueryParam(url, "ms", signal);
        }
        // Rejected URLs are still added, so the result has one entry per input URL.
        result.add(finalUrl);
      }
      // Only an empty input list can leave the result empty.
      if (result.isEmpty()) {
        throw new Exception("Empty impression URLs result.");
      } else {
        return result;
      }
    }
  }
}
