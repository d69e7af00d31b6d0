// Stand-in for the ksoap2 library (org.ksoap2), written for this project: only what WebService.java uses.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;

/**
 * Posts the envelope to the URL with the SOAPAction header and parses the reply into envelope.bodyIn.
 * As in ksoap2, a SOAP fault (also with HTTP 500) ends up in bodyIn and getResponse() throws it; HTTP
 * errors without an XML reply and connection failures throw IOException.
 */
public class HttpTransportSE {
    protected String url;
    protected int timeout = 20000;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        call(soapAction, envelope, null);
    }

    public List<HeaderProperty> call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers)
            throws IOException {
        byte[] body = envelope.toXml();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
            c.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
            c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            c.setRequestProperty("Connection", "close");
            if (headers != null) {
                for (HeaderProperty h : headers) c.setRequestProperty(h.getKey(), h.getValue());
            }
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String type = c.getContentType();
            if (in == null || (status != 200 && status != 202 && (type == null || !type.contains("xml")))) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try (InputStream is = in) {
                envelope.parse(is);
            }
            List<HeaderProperty> reply = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
                for (String v : e.getValue()) reply.add(new HeaderProperty(e.getKey(), v));
            }
            return reply;
        } finally {
            c.disconnect();
        }
    }
}
