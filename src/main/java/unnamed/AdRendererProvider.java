package unnamed;

public final class AdRendererProvider implements Provider {
  public final InjectProvider<RendererConfig> adConfigProvider;
  public final InjectProvider<BannerRenderer> bannerProvider;
  public final InjectProvider<NativeRenderer> nativeProvider;

  public AdRendererProvider(InjectProvider<RendererConfig> configProvider, InjectProvider<BannerRenderer> bannerRendererProvider, InjectProvider<NativeRenderer> nativeRendererProvider) {
    this.adConfigProvider = configProvider;
    this.bannerProvider = bannerRendererProvider;
    this.nativeProvider = nativeRendererProvider;
  }

  @Override
  public final Object get() {
    Object renderer;
    RendererConfig config = this.adConfigProvider.get();
    BannerRenderer bannerRenderer = this.bannerProvider.get();
    NativeRenderer nativeRenderer = this.nativeProvider.get();
    if (config.getAdSize() == null || !ClientSingletons.instance.flags.get(Flags.preferBannerRenderer).booleanValue()) {
      renderer = nativeRenderer;
    } else {
      renderer = bannerRenderer;
    }
    AdUtils.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return (AdRenderer) renderer;
  }
}
