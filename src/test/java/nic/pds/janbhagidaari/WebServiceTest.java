/*
 * Calls WebService's static helpers and one instance against AppTestSupport.SERVER and checks the
 * reply strings. The instance test counts the failures passed to an IWsdl2CodeEvents handler. The
 * down-server test points the static WebService.URL at a port with no listener and puts it back
 * afterward.
 */
package nic.pds.janbhagidaari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import nic.pds.janbhagidaari.webService.IWsdl2CodeEvents;
import nic.pds.janbhagidaari.webService.WebService;

/** The SOAP round trip through WebService's own static and instance calls, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    static {
        AppTestSupport.SERVER.port();
    }

    /**
     * The GetDistricts reply: entries separated by '#', each with an id and a name separated by
     * '|'.
     */
    private static final String DISTRICTS = "01|Amanpur#02|Bansgarh#03|Kesarvan";

    @Test
    public void staticCallsGetTheServersDataOrItsNoRecordReply() {
        assertEquals(DISTRICTS, WebService.getDistrict("GetDistricts"));
        // A card number the server does not know gives "NotFound".
        assertEquals("NotFound", WebService.getRationCardInfo("999999999999", "GetRCDetails"));
        // Against this server, the application-status call gives "FAIL".
        assertEquals("FAIL", WebService.getApplicationStauts("123412341234", "GetPMUYApplicationStatus"));
    }

    @Test
    public void instanceCallsHandTheReplyOrTheFailureToTheHandler() {
        List<Exception> failures = new ArrayList<>();
        IWsdl2CodeEvents handler = new IWsdl2CodeEvents() {
            public void Wsdl2CodeStartedRequest() { }
            public void Wsdl2CodeFinished(String methodName, Object data) { }
            public void Wsdl2CodeFinishedWithException(Exception ex) { failures.add(ex); }
            public void Wsdl2CodeEndedRequest() { }
        };
        WebService service = new WebService(handler, WebService.WSDL_LIVE);
        assertEquals(DISTRICTS, service.getServerData("GetDistricts"));
        assertTrue(failures.isEmpty());
        // An operation the server does not know gives null and reports exactly one exception to
        // the handler.
        assertNull(service.getServerData("NoSuchOperation"));
        assertEquals(1, failures.size());
    }

    @Test
    public void aServerThatIsDownGivesFail() throws Exception {
        int closedPort;
        // Closing the socket frees the port, so the later call finds nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String url = ReflectionHelpers.getStaticField(WebService.class, "URL");
        ReflectionHelpers.setStaticField(WebService.class, "URL", "http://127.0.0.1:" + closedPort + "/Service.asmx");
        try {
            assertEquals("FAIL", WebService.getDistrict("GetDistricts"));
        } finally {
            // Putting URL back keeps later tests, which share the static field, pointed at the
            // server.
            ReflectionHelpers.setStaticField(WebService.class, "URL", url);
        }
    }
}
