// Stand-in for the ad SDK's shared executors (not served here); Guava builds the pool.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;

public final class SharedExecutors {
  public static final ListeningExecutorService background =
      MoreExecutors.listeningDecorator(
          Executors.newCachedThreadPool(
              new ThreadFactoryBuilder().setNameFormat("AdsBackground-%d").setDaemon(true).build()));
}
