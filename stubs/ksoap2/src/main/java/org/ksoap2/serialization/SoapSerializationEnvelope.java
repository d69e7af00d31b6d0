// Stand-in for the ksoap2 library (org.ksoap2), written for this project: only what WebService.java uses.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** SOAP 1.1 envelope: writes bodyOut (a SoapObject) and reads the reply body into bodyIn. */
public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public boolean dotNet;
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of the reply element (the operation's result), or null; throws a fault reply. */
    public Object getResponse() throws SoapFault {
        // Only the first property is returned even when the reply has several; ksoap2's
        // getResponse returns a Vector of all of them in that case.
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    @Override
    public byte[] toXml() {
        SoapObject req = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:i=\"").append(XSI)
                .append("\" xmlns:d=\"http://www.w3.org/2001/XMLSchema\" xmlns:c=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:v=\"")
                .append(ENV).append("\"><v:Header /><v:Body>");
        String tag = (dotNet ? "" : "n0:") + req.getName().trim();
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(esc(req.getNamespace())).append("\">");
        for (int i = 0; i < req.getPropertyCount(); i++) {
            PropertyInfo p = req.getPropertyInfo(i);
            Object v = p.getValue();
            sb.append('<').append(p.getName());
            if (v == null) {
                sb.append(" i:nil=\"true\" />");
                continue;
            }
            // This stub types every non-null value as d:string, whereas ksoap2 writes the type
            // that matches each value.
            if (!implicitTypes) sb.append(" i:type=\"d:string\"");
            sb.append('>').append(esc(v.toString())).append("</").append(p.getName()).append('>');
        }
        sb.append("</").append(tag).append("></v:Body></v:Envelope>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void parse(InputStream in) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            root = f.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element body = child(root, "Body");
        Element first = body == null ? null : firstElement(body);
        if (first == null) throw new IOException("SOAP reply without a body element");
        if ("Fault".equals(first.getLocalName())) {
            bodyIn = new SoapFault(text(child(first, "faultcode")), text(child(first, "faultstring")));
        } else {
            bodyIn = toSoapObject(first);
        }
    }

    private static SoapObject toSoapObject(Element e) {
        SoapObject so = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element c = (Element) n;
            Object value;
            if ("true".equals(c.getAttributeNS(XSI, "nil"))) value = null;
            else if (firstElement(c) != null || c.getTextContent().isEmpty()) value = toSoapObject(c);
            else value = new SoapPrimitive(c.getNamespaceURI(), c.getLocalName(), c.getTextContent());
            so.addProperty(c.getLocalName(), value);
        }
        return so;
    }

    private static Element firstElement(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    private static Element child(Element e, String localName) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) return (Element) n;
        }
        return null;
    }

    private static String text(Element e) {
        return e == null ? null : e.getTextContent();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
