package unnamed;

import android.content.Context;

import com.hd.nicknamegenerator.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reaches the config server. Its address is the setting R.string.config_url, which the system
 * property "config.url" overrides.
 */
public class NetworkModule {
    /**
     * Applies to connecting and, separately, to each read.
     */
    public static final int TIMEOUT_MILLIS = 10000;

    public String configUrl(Context context) {
        // The system property wins whenever it is set.
        return System.getProperty("config.url", context.getString(R.string.config_url));
    }

    /** The config server's answer, as JSON. */
    public String readConfig(Context context) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(configUrl(context)).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        // An HTTP error status makes getInputStream throw IOException.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Runs after the stream is closed, also when reading fails.
            connection.disconnect();
        }
    }
}
