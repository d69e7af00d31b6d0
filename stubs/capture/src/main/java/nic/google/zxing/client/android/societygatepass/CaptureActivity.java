// Stand-in for the camera QR scanner (a device), written for this project: the scanned text is typed.
package nic.google.zxing.client.android.societygatepass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity;

/**
 * Stand-in for the camera QR scanner: the scanned text is typed into txtScanText, and btnScanDone
 * hands it on as the scanner does, starting RcDeailsActivity with QRVALUE = the text and
 * METHOD = "1", then closing.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture_standin);
        final EditText txtScanText = findViewById(R.id.txtScanText);
        findViewById(R.id.btnScanDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CaptureActivity.this, RcDeailsActivity.class)
                        .putExtra("QRVALUE", txtScanText.getText().toString())
                        .putExtra("METHOD", "1"));
                finish();
            }
        });
    }
}
