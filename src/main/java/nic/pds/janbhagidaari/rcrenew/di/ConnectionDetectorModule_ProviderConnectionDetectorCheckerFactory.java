/*
 * Dagger factory behind the ConnectionDetector binding. get pulls a Context from its provider and
 * passes it to ConnectionDetectorModule, throwing NullPointerException if the module returns null.
 * Each call builds a new detector; DaggerRcRenewComponent wraps this factory in DoubleCheck so
 * that only one is ever made.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nic.pds.janbhagidaari.webService.ConnectionDetector;

public final class ConnectionDetectorModule_ProviderConnectionDetectorCheckerFactory implements Factory<ConnectionDetector> {
  private final ConnectionDetectorModule module;

  private final Provider<Context> contextProvider;

  public ConnectionDetectorModule_ProviderConnectionDetectorCheckerFactory(
      ConnectionDetectorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionDetector get() {
    // The context is fetched when get runs, not when the factory is created, so no Context is
    // needed until first use.
    return proxyProviderConnectionDetectorChecker(module, contextProvider.get());
  }

  public static ConnectionDetectorModule_ProviderConnectionDetectorCheckerFactory create(
      ConnectionDetectorModule module, Provider<Context> contextProvider) {
    return new ConnectionDetectorModule_ProviderConnectionDetectorCheckerFactory(
        module, contextProvider);
  }

  /**
   * Static, so it can call the module method on any module instance without going through a
   * factory object.
   */
  public static ConnectionDetector proxyProviderConnectionDetectorChecker(
      ConnectionDetectorModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providerConnectionDetectorChecker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
