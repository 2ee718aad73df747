/*
 * Supplies one ad renderer per call. It returns the native renderer unless the config has an ad
 * size and the preferBannerRenderer flag is on, in which case it returns the banner renderer.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdRendererProvider implements Provider {
  public final Provider<RendererConfig> adConfigProvider;
  public final Provider<BannerRenderer> bannerProvider;
  public final Provider<NativeRenderer> nativeProvider;

  public AdRendererProvider(Provider<RendererConfig> configProvider, Provider<BannerRenderer> bannerRendererProvider, Provider<NativeRenderer> nativeRendererProvider) {
    this.adConfigProvider = configProvider;
    this.bannerProvider = bannerRendererProvider;
    this.nativeProvider = nativeRendererProvider;
  }

  @Override
  public final Object get() {
    Object renderer;
    RendererConfig config = this.adConfigProvider.get();
    // Both renderers are fetched from their providers on every call, even though only one is
    // returned.
    BannerRenderer bannerRenderer = this.bannerProvider.get();
    NativeRenderer nativeRenderer = this.nativeProvider.get();
    // Example: an ad size is set and the flag is true, so the banner renderer is chosen. A null ad
    // size gives the native renderer, and the flag is not read.
    if (config.getAdSize() == null || !ClientSingletons.instance.flags.get(Flags.preferBannerRenderer).booleanValue()) {
      renderer = nativeRenderer;
    } else {
      renderer = bannerRenderer;
    }
    Preconditions.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return (AdRenderer) renderer;
  }
}
