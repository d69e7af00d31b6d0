/*
 * Builds QRScanHomeViewModel from the repository and connection detector injected into this
 * factory, so ViewModelProvider can create a view model whose constructor needs arguments.
 */
package nic.pds.janbhagidaari.rcrenew.ui.qrscan;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class QrScanHomeViewModelFactory implements ViewModelProvider.Factory
{
    private RCRenewRepository rcRenewRepository;
    private ConnectionDetector connectionDetector;

    @Inject
    public QrScanHomeViewModelFactory(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector)
    {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // modelClass is not inspected; a QRScanHomeViewModel is returned every time, so the cast
        // holds only when that class is requested.
        return (T) new QRScanHomeViewModel(rcRenewRepository, connectionDetector);
    }
}
