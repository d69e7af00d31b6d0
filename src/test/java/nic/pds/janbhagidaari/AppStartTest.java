package nic.pds.janbhagidaari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import nic.pds.janbhagidaari.circle_menu.CircleMenuLayout;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.rcrenew.di.App;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static {
        AppTestSupport.SERVER.port();
    }

    @Test
    public void theHostStartsTheAppAndItsHomeScreen() {
        App app = App.getApp();
        assertSame(app, AppTestSupport.context());
        assertNotNull(app.getRcRenewComponent());

        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        CircleMenuLayout menu = home.findViewById(R.id.id_menulayout);
        List<String> labels = AppTestSupport.texts(menu);
        assertEquals(List.of("सार्वजनिक वितरण प्रणाली", "संपर्क सूत्र", "उपभोक्ता संरक्षण"), labels);
        for (int id : new int[]{R.id.btnHindi, R.id.btnEnglish, R.id.btnCG}) {
            assertTrue(home.findViewById(id).isShown());
        }
    }
}
