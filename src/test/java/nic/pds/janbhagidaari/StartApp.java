package nic.pds.janbhagidaari;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;

/**
 * The README's start, not a test: starts the stand-in server, lets the host create App and the
 * launcher activity, and prints what the home screen shows. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Stand-in server: http://127.0.0.1:" + AppTestSupport.SERVER.port() + "/");
        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        View ministers = home.findViewById(R.id.layoutMinisterImg);
        AppTestSupport.waitFor(() -> ministers.getVisibility() == View.VISIBLE);
        System.out.println("Home screen (" + home.getClass().getSimpleName() + "):");
        System.out.println("  action bar: " + AppTestSupport.texts(home.getSupportActionBar().getCustomView()));
        System.out.println("  circle menu: " + AppTestSupport.texts(home.findViewById(R.id.id_menulayout)));
        System.out.println("  everything shown: " + AppTestSupport.texts(home.getWindow().getDecorView()));
    }
}
