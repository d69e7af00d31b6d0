/*
 * Declares the @Singleton Dagger component that joins the repository, connection-detector and
 * context modules and lists the screen types it can inject. DaggerRcRenewComponent implements it,
 * and App builds one instance at startup and hands it out.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import dagger.Component;

import javax.inject.Singleton;

import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteActivity;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteFragment;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.SuccessDialogFragment;
import nic.pds.janbhagidaari.rcrenew.ui.qrscan.QRScanHomeActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewStautsActivity;

@Singleton
@Component(modules = {RCRenewRepositoryModule.class, ConnectionDetectorModule.class, ContextModule.class})
public interface RcRenewComponent {

    void injectScanQrHome(QRScanHomeActivity qrScanHomeActivity);

    void injectRcDetails(RcDeailsActivity rcDeailsActivity);

    void injectRCMemberDelete(RCMemberDeleteActivity rcMemberDeleteActivity);

    void injectRCMemberDeleteFragment(RCMemberDeleteFragment rcMemberDeleteFragment);

    void injectRCRenewalStatus(RCRenewStautsActivity rcRenewalStatusActivity);

    void injectSuccessDialog(SuccessDialogFragment successDialogFragment);

}
