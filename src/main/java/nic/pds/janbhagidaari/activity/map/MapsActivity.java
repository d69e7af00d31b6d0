/*
 * Shows nearby places of one type on a map around the device. onCreate starts the asynchronous map
 * load and, if location permission is already held, the location lookup; otherwise it asks for
 * permission and looks up location once granted. The first GPS fix is stored and triggers a single
 * AsyncTaskNearest fetch, which parses the reply into places. Map readiness and the fetch result
 * can arrive in either order, so both onMapReady and onPostExecute call showMarkers, which draws
 * only once mMap and myLocation both exist.
 */
package nic.pds.janbhagidaari.activity.map;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperLatLong;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * Nearest places (e.g. "WAREHOUSE" with code "2", from the extras "MENUPDS" and "MENUCODE") around
 * the device's GPS position, shown as markers on a map. The reply is lat#long#id#name records joined
 * by '$', nearest first.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {

    /**
     * Matched in onRequestPermissionsResult to recognise this screen's own request.
     */
    private static final int REQUEST_LOCATION = 101;
    private String strMenuPds, strMenuCode, strNearest;
    /**
     * Set once, by the first fix. It then blocks any later fix from starting another fetch.
     */
    private Location myLocation;
    private GoogleMap mMap;
    private LocationManager locationManager;
    private ProgressDialog pd;
    /**
     * Written by onPostExecute and read by showMarkers, both on the main thread.
     */
    private final ArrayList<HelperLatLong> places = new ArrayList<HelperLatLong>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        LinearLayout layoutActionBarBackBtn = getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        strMenuPds = getIntent().getStringExtra("MENUPDS");
        strMenuCode = getIntent().getStringExtra("MENUCODE");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without the map fragment, mMap stays null and no markers appear, though the fetch still
        // runs.
        if (mapFragment != null) mapFragment.getMapAsync(this);

        // If permission is refused, nothing further happens: no fix, no fetch, and an empty map.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            findLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length is checked
        // before indexing.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findLocation();
        }
    }

    // Uses the last GPS fix when there is one, otherwise waits for the next.
    @SuppressWarnings("MissingPermission")
    private void findLocation() {
        // A null last fix leads to updates with 0 ms and 0 m thresholds, so the first fix
        // delivered is taken.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            onLocationChanged(last);
        } else {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Removing updates first limits the listener to one fix. The null check also drops a late
        // callback that was already queued.
        locationManager.removeUpdates(this);
        if (myLocation != null) return;
        myLocation = location;
        new AsyncTaskNearest().execute();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    protected void onDestroy() {
        // Stops updates so the location manager no longer calls back into a destroyed activity.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        showMarkers();
    }

    private void showMarkers() {
        // Returns until both the map and a fix exist, whichever arrives second triggers the draw.
        // clear() stops a repeat call from adding duplicate markers.
        if (mMap == null || myLocation == null) return;
        mMap.clear();
        LatLng me = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        for (HelperLatLong place : places) {
            // Parsing cannot fail here because onPostExecute added only records whose coordinates
            // parsed.
            mMap.addMarker(new MarkerOptions().title(place.getShop_name())
                    .position(new LatLng(Double.parseDouble(place.getLat()), Double.parseDouble(place.getLong()))));
        }
        // The camera centres on the device at zoom 11, not on the markers, so distant places may
        // fall off screen.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(me, 11f));
    }

    public class AsyncTaskNearest extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(MapsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Coordinates are sent as decimal strings from String.valueOf(double). The reply is
            // kept in strNearest rather than returned.
            strNearest = WebService.getNearsetLatLong(String.valueOf(myLocation.getLatitude()),
                    String.valueOf(myLocation.getLongitude()), strMenuPds, strMenuCode, "GetNearestLatLong");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            places.clear();
            if (!strNearest.equalsIgnoreCase("FAIL")) {
                for (String aPlace : strNearest.split("\\$")) {
                    // Each record is checked in its own try, so a bad record is skipped and the
                    // rest are kept. Example: "21.25#81.63#7#Depot" is added, while "abc#81.6#7#X"
                    // (parse error) or a record with fewer than four fields is skipped.
                    String[] arr = aPlace.split("#");
                    try {
                        Double.parseDouble(arr[0]);
                        Double.parseDouble(arr[1]);
                        places.add(new HelperLatLong(arr[0], arr[1], arr[2], arr[3]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // An empty result shows a toast, but showMarkers still runs, so the camera moves to
            // the device.
            if (places.isEmpty()) {
                Toast toast = Toast.makeText(MapsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            showMarkers();
            super.onPostExecute(s);
        }
    }
}
