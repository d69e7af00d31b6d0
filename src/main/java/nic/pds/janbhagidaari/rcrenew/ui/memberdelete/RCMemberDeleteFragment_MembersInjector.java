/*
 * Dagger MembersInjector for RCMemberDeleteFragment that fills its @Inject field
 * rcMemberDeleteViewModelFactory. Each injectMembers call asks the provider for a factory and
 * passes it to the static helper. The helper writes the package-private field directly, which is
 * why this class must share the fragment's package.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RCMemberDeleteFragment_MembersInjector implements MembersInjector<RCMemberDeleteFragment> {
  private final Provider<RCMemberDeleteViewModelFactory> rcMemberDeleteViewModelFactoryProvider;

  public RCMemberDeleteFragment_MembersInjector(
      Provider<RCMemberDeleteViewModelFactory> rcMemberDeleteViewModelFactoryProvider) {
    this.rcMemberDeleteViewModelFactoryProvider = rcMemberDeleteViewModelFactoryProvider;
  }

  public static MembersInjector<RCMemberDeleteFragment> create(
      Provider<RCMemberDeleteViewModelFactory> rcMemberDeleteViewModelFactoryProvider) {
    return new RCMemberDeleteFragment_MembersInjector(rcMemberDeleteViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RCMemberDeleteFragment instance) {
    // A new get() call is made on every injection, so whether instances are shared depends on the
    // provider.
    injectRcMemberDeleteViewModelFactory(instance, rcMemberDeleteViewModelFactoryProvider.get());
  }

  public static void injectRcMemberDeleteViewModelFactory(RCMemberDeleteFragment instance,
      RCMemberDeleteViewModelFactory rcMemberDeleteViewModelFactory) {
    instance.rcMemberDeleteViewModelFactory = rcMemberDeleteViewModelFactory;
  }
}
