/*
 * Fills the @Inject factory field of RCMemberDeleteActivity. The factory comes from the provider
 * given to create or to the constructor, and is written directly into the package-visible field.
 * The activity triggers this through its component's injectRCMemberDelete before it builds its
 * view model.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RCMemberDeleteActivity_MembersInjector implements MembersInjector<RCMemberDeleteActivity> {
  private final Provider<RCMemberDeleteViewModelFactory> rcMemberDeleteViewModelFactoryProvider;

  public RCMemberDeleteActivity_MembersInjector(
      Provider<RCMemberDeleteViewModelFactory> rcMemberDeleteViewModelFactoryProvider) {
    this.rcMemberDeleteViewModelFactoryProvider = rcMemberDeleteViewModelFactoryProvider;
  }

  public static MembersInjector<RCMemberDeleteActivity> create(
      Provider<RCMemberDeleteViewModelFactory> rcMemberDeleteViewModelFactoryProvider) {
    return new RCMemberDeleteActivity_MembersInjector(rcMemberDeleteViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RCMemberDeleteActivity instance) {
    // get() is called on every injection. Whether each call yields a new factory depends on how
    // the provider is scoped.
    injectRcMemberDeleteViewModelFactory(instance, rcMemberDeleteViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set the field with any factory without holding an instance of this
   * class.
   */
  public static void injectRcMemberDeleteViewModelFactory(
      RCMemberDeleteActivity instance,
      RCMemberDeleteViewModelFactory rcMemberDeleteViewModelFactory) {
    instance.rcMemberDeleteViewModelFactory = rcMemberDeleteViewModelFactory;
  }
}
