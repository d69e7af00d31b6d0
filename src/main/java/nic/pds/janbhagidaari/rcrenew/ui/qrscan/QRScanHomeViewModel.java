/*
 * Validates the ration card number held in rcNo and reports each outcome through
 * qrScanHomeListener, which must be set before onValidateRC runs. The checks run in order: null,
 * empty, format, then connectivity, and each failure sends exactly one alert. Only a well-formed
 * number with a connection reaches the request-building step.
 */
package nic.pds.janbhagidaari.rcrenew.ui.qrscan;

import android.view.View;

import androidx.lifecycle.ViewModel;

import nic.pds.janbhagidaari.data.model.RCValidationRequest;
import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class QRScanHomeViewModel extends ViewModel
{
    /**
     * Read on each onValidateRC call; null and empty lead to the same prompt.
     */
    public String rcNo;
    public QRScanHomeListener qrScanHomeListener;
    private ConnectionDetector connectionDetector;
    private RCRenewRepository rcRenewRepository;
    private RCValidationRequest rcValidationRequest;

    public QRScanHomeViewModel(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector)
    {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }

    /**
     * Every path ends in exactly one listener call for a message, either onAlert or
     * onNetworkCheck, so the screen always shows something.
     */
    public void onValidateRC(View view)
    {

        if (rcNo!=null )
        {
            if (!rcNo.isEmpty())
            {
                if (validateRcNumber(rcNo))
                {

                    // With a connection, progress is shown, a request carrying rcNo is built,
                    // progress is hidden, and an alert follows; without one, only the network
                    // warning is sent.
                    if (connectionDetector.isConnectedToInternet())
                    {
                        qrScanHomeListener.onShowProgress();
                        rcValidationRequest = new RCValidationRequest();
                        rcValidationRequest.setRcNumber(rcNo);
                        qrScanHomeListener.onHideProgress();
                        qrScanHomeListener.onAlert("Did not get valid response from server");
                    }
                    else
                        {
                        qrScanHomeListener.onNetworkCheck("You don't have internet connection");
                    }
                }
                else
                    {
                    qrScanHomeListener.onAlert("कृपया वैध राशन कार्ड नंबर प्रविष्ट करे");
                }
            }
            else
                {
                    qrScanHomeListener.onAlert("कृपया राशन कार्ड  नंबर प्रविष्ट करे");
            }
        }
        else
            {
                qrScanHomeListener.onAlert("कृपया राशन कार्ड  नंबर प्रविष्ट करे");
        }
    }

    // Checks for a 12-digit number that does not start with 0 (used for the ration card number).
    private static boolean validateRcNumber(String rcNumber) {
        // For example, 123456789012 passes, 012345678901 fails on the leading zero, and
        // 12345678901 fails with only 11 digits.
        if (rcNumber.matches("\\d{12}") && !rcNumber.startsWith("0")) {
            return true;
        } else {
            return false;
        }
    }
}
