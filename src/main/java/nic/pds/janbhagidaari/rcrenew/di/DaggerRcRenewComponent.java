/*
 * Implements RcRenewComponent. The Builder gathers the three modules, and initialize wraps each
 * module's factory in DoubleCheck so the repository, Context and ConnectionDetector are each
 * created once per component. Five of the inject methods give their screen a view-model factory
 * built from those shared objects. A new view-model factory is made on every injection, but every
 * one receives the same RCRenewRepository and ConnectionDetector. Instances come only from
 * builder().build(), which requires a ContextModule.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteActivity;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteActivity_MembersInjector;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteFragment;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteFragment_MembersInjector;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteViewModelFactory;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.SuccessDialogFragment;
import nic.pds.janbhagidaari.rcrenew.ui.qrscan.QRScanHomeActivity;
import nic.pds.janbhagidaari.rcrenew.ui.qrscan.QRScanHomeActivity_MembersInjector;
import nic.pds.janbhagidaari.rcrenew.ui.qrscan.QrScanHomeViewModelFactory;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity_MembersInjector;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDetailsViewModelFactory;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewStautsActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewStautsActivity_MembersInjector;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RcRenewalViewModelFactory;
import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public final class DaggerRcRenewComponent implements RcRenewComponent {
  /**
   * Creates the single RCRenewRepository on first get and returns the cached one after that.
   */
  private Provider<RCRenewRepository> provideRCRenewProvider;

  /**
   * Cached like the repository; its first get also pulls the Context from provideContextProvider.
   */
  private Provider<ConnectionDetector> providerConnectionDetectorCheckerProvider;

  /**
   * Cached Context from ContextModule, read only by the ConnectionDetector factory.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Private so the only way in is the Builder, which supplies defaults and validates first.
   */
  private DaggerRcRenewComponent(
      RCRenewRepositoryModule rCRenewRepositoryModuleParam,
      ConnectionDetectorModule connectionDetectorModuleParam,
      ContextModule contextModuleParam) {
    initialize(rCRenewRepositoryModuleParam, connectionDetectorModuleParam, contextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh factory on every call; only its two arguments are shared singletons.
   */
  private QrScanHomeViewModelFactory getQrScanHomeViewModelFactory() {
    return new QrScanHomeViewModelFactory(
        provideRCRenewProvider.get(), providerConnectionDetectorCheckerProvider.get());
  }

  private RcDetailsViewModelFactory getRcDetailsViewModelFactory() {
    return new RcDetailsViewModelFactory(
        provideRCRenewProvider.get(), providerConnectionDetectorCheckerProvider.get());
  }

  /**
   * Called by both the RCMemberDeleteActivity and the RCMemberDeleteFragment injection, so each
   * gets its own factory object around the same repository and detector.
   */
  private RCMemberDeleteViewModelFactory getRCMemberDeleteViewModelFactory() {
    return new RCMemberDeleteViewModelFactory(
        provideRCRenewProvider.get(), providerConnectionDetectorCheckerProvider.get());
  }

  private RcRenewalViewModelFactory getRcRenewalViewModelFactory() {
    return new RcRenewalViewModelFactory(
        provideRCRenewProvider.get(), providerConnectionDetectorCheckerProvider.get());
  }

  private void initialize(
      final RCRenewRepositoryModule rCRenewRepositoryModuleParam,
      final ConnectionDetectorModule connectionDetectorModuleParam,
      final ContextModule contextModuleParam) {
    // DoubleCheck keeps the first get() result and returns it afterwards, which is what gives
    // these bindings their @Singleton scope.
    this.provideRCRenewProvider = DoubleCheck.provider(RCRenewRepositoryModule_ProvideRCRenewProviderFactory.create(rCRenewRepositoryModuleParam));
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    // Must come after provideContextProvider is assigned, because the detector factory stores that
    // provider; in the other order it would hold null and fail on first get.
    this.providerConnectionDetectorCheckerProvider = DoubleCheck.provider(ConnectionDetectorModule_ProviderConnectionDetectorCheckerFactory.create(connectionDetectorModuleParam, provideContextProvider));
  }

  /**
   * Each public entry point delegates to a private helper that fills in the instance and returns
   * it.
   */
  @Override
  public void injectScanQrHome(QRScanHomeActivity qrScanHomeActivity) {
    injectQRScanHomeActivity(qrScanHomeActivity);
  }

  @Override
  public void injectRcDetails(RcDeailsActivity rcDeailsActivity) {
    injectRcDeailsActivity(rcDeailsActivity);
  }

  @Override
  public void injectRCMemberDelete(RCMemberDeleteActivity rcMemberDeleteActivity) {
    injectRCMemberDeleteActivity(rcMemberDeleteActivity);
  }

  @Override
  public void injectRCMemberDeleteFragment(RCMemberDeleteFragment rcMemberDeleteFragment) {
    injectRCMemberDeleteFragment2(rcMemberDeleteFragment);
  }

  @Override
  public void injectRCRenewalStatus(RCRenewStautsActivity rCRenewStautsActivity) {
    injectRCRenewStautsActivity(rCRenewStautsActivity);
  }

  /**
   * Sets the activity's view-model factory through its MembersInjector, building a new factory for
   * this instance.
   */
  private QRScanHomeActivity injectQRScanHomeActivity(QRScanHomeActivity instance) {
    QRScanHomeActivity_MembersInjector.injectViewModelFactory(instance, getQrScanHomeViewModelFactory());
    return instance;
  }

  private RcDeailsActivity injectRcDeailsActivity(RcDeailsActivity instance) {
    RcDeailsActivity_MembersInjector.injectRcDetailsViewModelFactory(instance, getRcDetailsViewModelFactory());
    return instance;
  }

  private RCMemberDeleteActivity injectRCMemberDeleteActivity(RCMemberDeleteActivity instance) {
    RCMemberDeleteActivity_MembersInjector.injectRcMemberDeleteViewModelFactory(instance, getRCMemberDeleteViewModelFactory());
    return instance;
  }

  private RCMemberDeleteFragment injectRCMemberDeleteFragment2(RCMemberDeleteFragment instance) {
    RCMemberDeleteFragment_MembersInjector.injectRcMemberDeleteViewModelFactory(instance, getRCMemberDeleteViewModelFactory());
    return instance;
  }

  private RCRenewStautsActivity injectRCRenewStautsActivity(RCRenewStautsActivity instance) {
    RCRenewStautsActivity_MembersInjector.injectRcRenewalViewModelFactory(instance, getRcRenewalViewModelFactory());
    return instance;
  }

  @Override
  public void injectSuccessDialog(SuccessDialogFragment successDialogFragment) {
  }

  /**
   * Collects module instances before the component is built; setters reject null, and build
   * supplies the two modules that have no-argument constructors when they were not set.
   */
  public static final class Builder {
    private RCRenewRepositoryModule rCRenewRepositoryModule;

    private ConnectionDetectorModule connectionDetectorModule;

    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on null, so a bad module is caught at the setter rather than
     * later in build.
     */
    public Builder rCRenewRepositoryModule(RCRenewRepositoryModule rCRenewRepositoryModule) {
      this.rCRenewRepositoryModule = Preconditions.checkNotNull(rCRenewRepositoryModule);
      return this;
    }

    public Builder connectionDetectorModule(ConnectionDetectorModule connectionDetectorModule) {
      this.connectionDetectorModule = Preconditions.checkNotNull(connectionDetectorModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * RCRenewRepositoryModule and ConnectionDetectorModule are created here when not set, but
     * ContextModule has no default.
     */
    public RcRenewComponent build() {
      if (rCRenewRepositoryModule == null) {
        this.rCRenewRepositoryModule = new RCRenewRepositoryModule();
      }
      if (connectionDetectorModule == null) {
        this.connectionDetectorModule = new ConnectionDetectorModule();
      }
      // Throws IllegalStateException when contextModule was never set, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new DaggerRcRenewComponent(rCRenewRepositoryModule, connectionDetectorModule, contextModule);
    }
  }
}
