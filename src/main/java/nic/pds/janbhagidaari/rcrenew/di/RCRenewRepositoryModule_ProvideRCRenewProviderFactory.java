/*
 * Dagger factory behind the RCRenewRepository binding. Each get calls the module's provider method
 * and throws NullPointerException if it returns null. Because that method builds a new repository
 * every time, DaggerRcRenewComponent wraps this factory in DoubleCheck to keep a single instance.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nic.pds.janbhagidaari.repository.RCRenewRepository;

public final class RCRenewRepositoryModule_ProvideRCRenewProviderFactory implements Factory<RCRenewRepository> {
  private final RCRenewRepositoryModule module;

  public RCRenewRepositoryModule_ProvideRCRenewProviderFactory(RCRenewRepositoryModule module) {
    this.module = module;
  }

  @Override
  public RCRenewRepository get() {
    return proxyProvideRCRenewProvider(module);
  }

  public static RCRenewRepositoryModule_ProvideRCRenewProviderFactory create(
      RCRenewRepositoryModule module) {
    return new RCRenewRepositoryModule_ProvideRCRenewProviderFactory(module);
  }

  /**
   * Static, so the module method can be called on any module instance without a factory object.
   */
  public static RCRenewRepository proxyProvideRCRenewProvider(RCRenewRepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRCRenewProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
