// Stand-in for the ksoap2 library (org.ksoap2), written for this project: only what WebService.java uses.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyIn;
    public Object bodyOut;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The request as a SOAP 1.1 envelope in UTF-8. */
    public abstract byte[] toXml();

    /** Reads a reply envelope into bodyIn (a SoapObject, or a SoapFault for a Fault body). */
    public abstract void parse(InputStream in) throws IOException;
}
