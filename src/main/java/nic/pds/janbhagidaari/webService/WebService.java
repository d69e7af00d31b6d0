/*
 * Wraps calls to one SOAP web service in two styles. The static methods each build a request named
 * by methodName and attach their arguments as string-typed properties. They send it in a SOAP 1.1
 * envelope to the class-level URL and return the reply's text, or the literal "FAIL" when anything
 * throws. The instance methods instead post to the per-object url with the per-object timeOut and
 * can add HTTP headers. They read the first property of the response body, return null on failure,
 * and pass the exception to eventHandler.
 */
package nic.pds.janbhagidaari.webService;

import android.util.Log;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Each method builds its own request, envelope and transport and keeps none of them after
 * returning; the only state that lives between calls is the static endpoint strings and each
 * instance's url, timeOut and eventHandler.
 */
public class WebService {

    /**
     * Every request element, static or instance, is created in this namespace together with
     * methodName.
     */
    private static String NAMESPACE = "http://foodservice.example/cpdscg/nandatapullws/";
    // The service's address; the setting "pds.soap.url" points the app at another server.
    private static String URL = System.getProperty("pds.soap.url", "http://foodservice.example/cpdscg/nandatapullws/Service.asmx");
    /**
     * Holds the same string as NAMESPACE; each call appends methodName to it to form the
     * SOAPAction header, so an operation named X is invoked with action NAMESPACE followed by X.
     */
    private static String SOAP_ACTION = "http://foodservice.example/cpdscg/nandatapullws/";
    /**
     * Computed once, when the class is initialised, from the value URL had at that moment; "?WSDL"
     * is the usual query for a service description.
     */
    public static String WSDL_LIVE = URL + "?WSDL";

    /**
     * Sends four string properties in the order lat, longi, EntityFlag, MethodCode and returns the
     * reply text. Coordinates travel exactly as the caller formatted them, since nothing here
     * converts or validates them.
     */
    public static String getNearsetLatLong(String paramLat, String paramLong, String paramEntityFlag, String paramMethodCode, String methodName) {
        // Assigned on both paths below, so the result is either the reply text or "FAIL", never an
        // unset value.
        String data;

        // The request element is named by methodName, so this parameter layout goes to whatever
        // operation the caller names; a name the server rejects comes back as a fault, which ends
        // as "FAIL".
        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("lat");
        info.setValue(paramLat);
        // Declared as String so the serializer writes the value as plain text instead of looking
        // up a type mapping.
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("longi");
        info1.setValue(paramLong);
        info1.setType(String.class);
        request.addProperty(info1);

        PropertyInfo info2 = new PropertyInfo();
        info2.setName("EntityFlag");
        info2.setValue(paramEntityFlag);
        info2.setType(String.class);
        request.addProperty(info2);

        PropertyInfo info3 = new PropertyInfo();
        info3.setName("MethodCode");
        info3.setValue(paramMethodCode);
        info3.setType(String.class);
        request.addProperty(info3);

        // SOAP 1.1 envelope; dotNet true switches ksoap2 to writing parameters in the form .NET
        // services read them.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        // Built without a timeout argument, so the library default applies here, unlike the
        // instance methods, which pass timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            // Blocks until the HTTP exchange ends; on Android a call from the main thread throws
            // NetworkOnMainThreadException, which the catch below turns into "FAIL".
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            // getResponse throws SoapFault when the server answers with a fault, and the cast
            // throws ClassCastException if the reply is not a single scalar value; both are caught
            // below.
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            // Writes every reply in full to the debug log under the tag RESPONSE>>.
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            // Network errors, faults, parse errors and bad casts all collapse into the same text,
            // so callers compare against "FAIL" before parsing and cannot tell a genuine reply of
            // "FAIL" from an error.
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends userID and passCode, in that order, and returns the reply text or "FAIL", with the
     * same envelope and failure handling as getNearsetLatLong.
     */
    public static String getSurveyQuestion(String paramUserID, String paramPassCodeID, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("userID");
        info.setValue(paramUserID);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("passCode");
        info1.setValue(paramPassCodeID);
        info1.setType(String.class);
        request.addProperty(info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            // The action is SOAP_ACTION plus methodName, so a caller passing a different operation
            // name also changes the action header.
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends seven properties in the order userID, districtId, urbanRural, nnnBlockId, shopId,
     * feedback, passCode; paramDIST maps to districtId, paramURBAN to urbanRural, paramBLOCK to
     * nnnBlockId and paramFPS to shopId. A "FAIL" from a read timeout can arrive after the server
     * has already received the request.
     */
    public static String insertSurveyQuesiton(String paramUserID,String paramDIST, String paramURBAN, String paramBLOCK, String paramFPS, String paramFEEDBACK, String paramPassCodeID, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("userID");
        info.setValue(paramUserID);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info0 = new PropertyInfo();
        info0.setName("districtId");
        info0.setValue(paramDIST);
        info0.setType(String.class);
        request.addProperty(info0);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("urbanRural");
        info1.setValue(paramURBAN);
        info1.setType(String.class);
        request.addProperty(info1);

        PropertyInfo info2 = new PropertyInfo();
        info2.setName("nnnBlockId");
        info2.setValue(paramBLOCK);
        info2.setType(String.class);
        request.addProperty(info2);

        PropertyInfo info3 = new PropertyInfo();
        info3.setName("shopId");
        info3.setValue(paramFPS);
        info3.setType(String.class);
        request.addProperty(info3);

        PropertyInfo info4 = new PropertyInfo();
        info4.setName("feedback");
        info4.setValue(paramFEEDBACK);
        info4.setType(String.class);
        request.addProperty(info4);

        PropertyInfo info5 = new PropertyInfo();
        info5.setName("passCode");
        info5.setValue(paramPassCodeID);
        info5.setType(String.class);
        request.addProperty(info5);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            // The server's text answer to the submission is returned as is; this method does not
            // interpret it.
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Element names go out exactly as written, MesseageGrpID and LangType; changing their spelling
     * changes the request the server receives.
     */
    public static String getConsumerRights(String paramMessgeGrpID, String paramLangType, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("MesseageGrpID");
        info.setValue(paramMessgeGrpID);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("LangType");
        info1.setValue(paramLangType);
        info1.setType(String.class);
        request.addProperty(info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends the single property RCNO and returns the reply text or "FAIL".
     */
    public static String getRationCardInfo(String paramRCNO, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("RCNO");
        info.setValue(paramRCNO);
        info.setType(String.class);
        request.addProperty(info);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends RCNO and RType; getRationShopStock uses RCNumber and Rtype instead, and since XML
     * names are case-sensitive each method must keep its own spelling.
     */
    public static String getRationShop(String paramRCNO, String paramRTYPE, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("RCNO");
        info.setValue(paramRCNO);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("RType");
        info1.setValue(paramRTYPE);
        info1.setType(String.class);
        request.addProperty(info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends RCNumber and Rtype, the same pair of element names that getRationReceived and
     * getRationIssued start with.
     */
    public static String getRationShopStock(String paramRCNumber, String paramRType, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("RCNumber");
        info.setValue(paramRCNumber);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("Rtype");
        info1.setValue(paramRType);
        info1.setType(String.class);
        request.addProperty(info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends RCNumber, Rtype, AllotMonth and AllotYear. Month and year are strings passed through
     * unchanged, so "3" stays "3" and is not padded to "03".
     */
    public static String getRationReceived(String paramRCNO, String paramRTYPE, String paramALLOTMENTMONTH, String paramALLOTMENTYEAR, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("RCNumber");
        info.setValue(paramRCNO);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("Rtype");
        info1.setValue(paramRTYPE);
        info1.setType(String.class);
        request.addProperty(info1);

        PropertyInfo info2 = new PropertyInfo();
        info2.setName("AllotMonth");
        info2.setValue(paramALLOTMENTMONTH);
        info2.setType(String.class);
        request.addProperty(info2);

        PropertyInfo info3 = new PropertyInfo();
        info3.setName("AllotYear");
        info3.setValue(paramALLOTMENTYEAR);
        info3.setType(String.class);
        request.addProperty(info3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            // Any failure here, including a month or year the server rejects with a fault, is
            // reported only as "FAIL".
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Same layout as getRationReceived except that the last two elements are IssueMonth and
     * IssueYear.
     */
    public static String getRationIssued(String paramRCNO, String paramRTYPE, String paramISSUEMONTH, String paramISSUEYEAR, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("RCNumber");
        info.setValue(paramRCNO);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("Rtype");
        info1.setValue(paramRTYPE);
        info1.setType(String.class);
        request.addProperty(info1);

        PropertyInfo info2 = new PropertyInfo();
        info2.setName("IssueMonth");
        info2.setValue(paramISSUEMONTH);
        info2.setType(String.class);
        request.addProperty(info2);

        PropertyInfo info3 = new PropertyInfo();
        info3.setName("IssueYear");
        info3.setValue(paramISSUEYEAR);
        info3.setType(String.class);
        request.addProperty(info3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends the single property RCNumber; note the element name differs from the RCNO used by
     * getRationCardInfo.
     */
    public static String getUserMiniStatement(String paramRCNO, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("RCNumber");
        info.setValue(paramRCNO);
        info.setType(String.class);
        request.addProperty(info);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends an empty request element, so methodName alone decides what the server returns.
     */
    public static String getDistrict(String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Parameterless like getDistrict; the request carries no properties.
     */
    public static String getDaalBhatCenter(String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            // A reply that is a complex structure rather than a scalar fails the cast on the next
            // line and becomes "FAIL".
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends DistID and UR, the same element names the instance method getBlockComp sends, but
     * failures come back as "FAIL" rather than null.
     */
    public static String getBlock(String paramDISTID, String paramURBANRURAL, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("DistID");
        info.setValue(paramDISTID);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("UR");
        info1.setValue(paramURBANRURAL);
        info1.setType(String.class);
        request.addProperty(info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends DistID, UR and Block_NNN, the same three elements getFPSComp writes.
     */
    public static String getShopList(String paramDISTID, String paramURBANRURAL, String paramBLOCK_NNN, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("DistID");
        info.setValue(paramDISTID);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("UR");
        info1.setValue(paramURBANRURAL);
        info1.setType(String.class);
        request.addProperty(info1);

        PropertyInfo info2 = new PropertyInfo();
        info2.setName("Block_NNN");
        info2.setValue(paramBLOCK_NNN);
        info2.setType(String.class);
        request.addProperty(info2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Argument order and wire order differ: paramModuleSection is the first argument but is sent
     * last, after ReportID from paramRID and ReportName from paramRName, so callers must follow
     * the declared parameter order.
     */
    public static String getHitCount(String paramModuleSection, String paramRID, String paramRName, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("ReportID");
        info.setValue(paramRID);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("ReportName");
        info1.setValue(paramRName);
        info1.setType(String.class);
        request.addProperty(info1);

        PropertyInfo info2 = new PropertyInfo();
        info2.setName("ModuleSection");
        info2.setValue(paramModuleSection);
        info2.setType(String.class);
        request.addProperty(info2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Another parameterless request; only methodName selects the operation.
     */
    public static String getEligibilityRate(String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Parameterless; the reply text is returned as is, and interpreting it is up to the caller.
     */
    public static String getUpdateApp(String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends only LangType, the same element name getConsumerRights uses for its second property.
     */
    public static String getContactUs(String paramLangType, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("LangType");
        info.setValue(paramLangType);
        info.setType(String.class);
        request.addProperty(info);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends FarmerCode and SearchBy, in that order, as strings.
     */
    public static String getFarmerDetails(String paramFARMERCODE, String paramSearchBy, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("FarmerCode");
        info.setValue(paramFARMERCODE);
        info.setType(String.class);
        request.addProperty(info);

        PropertyInfo info1 = new PropertyInfo();
        info1.setName("SearchBy");
        info1.setValue(paramSearchBy);
        info1.setType(String.class);
        request.addProperty(info1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Sends the single property AadharNo; like every static call, the reply is written in full to
     * the debug log.
     */
    public static String getApplicationStauts(String paramAADHARNO, String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info = new PropertyInfo();
        info.setName("AadharNo");
        info.setValue(paramAADHARNO);
        info.setType(String.class);
        request.addProperty(info);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }

    /**
     * Parameterless request; the result is the reply text or "FAIL".
     */
    public static String getPDSContact(String methodName) {
        String data;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(URL);

        try {
            httpTransport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
            data = result.toString();
            Log.d("RESPONSE>>", "" + data);
        } catch (Exception e) {
            e.printStackTrace();
            data = "FAIL";
        }

        return data;
    }
    // ===============================================================================
    // Vars
    // ===============================================================================

    /**
     * Receiver of call failures
     */
    public IWsdl2CodeEvents eventHandler = null;
    /**
     * WebService URL
     */
    public String url = null;
    /**
     * Web get set time out
     */
    public int timeOut = 200000;

    // ===============================================================================
    // Constructors
    // ===============================================================================

    /**
     * Constructor
     */
    public WebService() {
    }

    /**
     * Constructor
     *
     * @param eventHandler
     *            IWsdl2CodeEvents
     */
    public WebService(IWsdl2CodeEvents eventHandler) {
        // Leaves url null and timeOut at its default of 200000 milliseconds, so setUrl has to be
        // called before any instance method can reach a server.
        this.eventHandler = eventHandler;
    }

    /**
     * Constructor
     *
     */
    public WebService(IWsdl2CodeEvents eventHandler, String URL) {
        // Explicit call to Object's constructor, which adds nothing beyond the implicit call.
        super();
        this.eventHandler = eventHandler;
        // Instance methods post only to this address; the static URL is not used by them.
        this.url = URL;
    }

    /**
     * Constructor
     *
     */
    public WebService(IWsdl2CodeEvents eventHandler, String URL, int Timeout) {
        super();
        this.eventHandler = eventHandler;
        this.url = URL;
        // Goes through setTimeOut, so Timeout is read as seconds: passing 30 stores 30000.
        this.setTimeOut(Timeout);
    }

    // ===============================================================================
    // Property Sets
    // ===============================================================================

    /**
     * Time Out
     *
     * @param value
     *            Web Get or Send Time out, in seconds
     */
    public void setTimeOut(int value) {
        // Converts seconds to the milliseconds HttpTransportSE takes, e.g. 45 becomes 45000. The
        // int product overflows and wraps for values above 2147483.
        this.timeOut = value * 1000;
    }

    /**
     * URL
     *
     * @param value
     *            Web Service URL
     */
    public void setUrl(String value) {
        // Takes effect on the next instance call, because each call builds its transport from url
        // at call time.
        this.url = value;
    }

    // ===============================================================================
    // Methods
    // ===============================================================================

    /**
     *
     * @param methodName
     *            - WebService description(method) name
     * @return String - response string, or null
     */

    public String getServerData(String methodName) {
        // Delegates with a null header list, which selects the call without extra HTTP headers.
        return this.getServerData(methodName, null);
    }

    /**
     *
     * @param methodName
     *            - WebService description(method) name
     * @return String - response string, or null
     */

    public String getServerData(String methodName,
                                List<HeaderProperty> Headers) {
        // Stays null unless a scalar first property is found, so null stands for faults,
        // exceptions, empty replies and non-scalar replies alike.
        String data = null;
        // Create request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // implicitTypes keeps ksoap2 from writing type attributes on values, and together with
        // dotNet keeps the request in the plain form .NET services read.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // No properties are added; this request carries only the operation name.
        envelope.setOutputSoapObject(new SoapObject(NAMESPACE, methodName));

        // Create HTTP call object
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,
                timeOut);

        // The HTTP call and all reading of the reply sit in one try, so a transport error, a bad
        // cast or a null body all reach the catch below and are reported.
        try {
            // Invole web service
            if (Headers != null)
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope,
                        Headers);
            else
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope);
            // Get the response
            Object response = envelope.bodyIn;
            // bodyIn holds either the decoded body or a SoapFault; a fault is not thrown here but
            // wrapped in an Exception carrying faultstring and handed to eventHandler, leaving
            // data null.
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                // With no handler set the fault is dropped and only the null result signals it.
                if (this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // Any non-fault body is cast to SoapObject; if bodyIn is null the cast passes,
                // getPropertyCount throws NullPointerException, and the catch reports it.
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    // Only the first property is read; any further properties of the response are
                    // ignored.
                    Object obj = result.getProperty(0);
                    if (obj != null) {
                        // Exact class match, so a subclass of SoapPrimitive skips this branch and,
                        // not being a String, yields null; a nested SoapObject also yields null.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            data = ((SoapPrimitive) obj).toString();
                            return data;
                        } else if (obj instanceof String) {
                            data = (String) obj;
                            return data;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception goes to eventHandler when one is set and is always printed; the method
            // then returns null instead of rethrowing.
            if (this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        // Reached after a fault, an exception, an empty response or a first property of another
        // type, with data still null.
        return data;
    }

    public String getBlockComp(String DIST_ID, String UR,
                               String methodName) {
        // Overload that sends no extra HTTP headers.
        return this.getBlockComp(DIST_ID, UR, methodName, null);
    }

    /**
     * Same envelope, transport and reply handling as getServerData, with DistID and UR added to
     * the request.
     */
    public String getBlockComp(String DIST_ID, String UR,
                               String methodName, List<HeaderProperty> Headers) {
        String data = null;
        // Create request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, methodName);

        // addProperty with a name and value takes the type from the value's class, so a String
        // goes out as text, the same result the static getBlock gets through PropertyInfo.
        request.addProperty("DistID", DIST_ID);
        request.addProperty("UR", UR);
        envelope.setOutputSoapObject(request);

        // Create HTTP call object
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,
                timeOut);

        try {
            // Invole web service
            if (Headers != null)
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope,
                        Headers);
            else
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope);
            // Get the response
            Object response = envelope.bodyIn;
            // A fault is reported to eventHandler and the method returns null, the same as for a
            // thrown exception.
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null) {
                        // Only an exact SoapPrimitive or a String first property produces a
                        // result; anything else falls through to the null return.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            data = ((SoapPrimitive) obj).toString();
                            return data;
                        } else if (obj instanceof String) {
                            data = (String) obj;
                            return data;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Network errors, including a timeout after timeOut milliseconds, are reported here.
            if (this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }
        return data;
    }

    public String getWardPanchyat(String DIST_ID, String UR,
                                  String methodName) {
        // Overload that sends no extra HTTP headers.
        return this.getWardPanchyat(DIST_ID, UR, methodName, null);
    }

    /**
     * Sends the same DistID and UR pair as getBlockComp; only methodName tells the two requests
     * apart.
     */
    public String getWardPanchyat(String DIST_ID, String UR,
                                  String methodName, List<HeaderProperty> Headers) {
        String data = null;
        // Create request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, methodName);

        request.addProperty("DistID", DIST_ID);
        request.addProperty("UR", UR);
        envelope.setOutputSoapObject(request);

        // Create HTTP call object
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,
                timeOut);

        try {
            // Invole web service
            if (Headers != null)
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope,
                        Headers);
            else
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope);
            // Get the response
            Object response = envelope.bodyIn;
            // The fault text becomes the message of the Exception passed to eventHandler.
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    // The first child of the response body carries the value; other children are
                    // not examined.
                    Object obj = result.getProperty(0);
                    if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            data = ((SoapPrimitive) obj).toString();
                            return data;
                        } else if (obj instanceof String) {
                            data = (String) obj;
                            return data;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }
        // Null here means no usable scalar reply was received.
        return data;
    }

    public String getFPSComp(String DIST_ID, String UR, String BLOCK_NNN, String fpsId,
                             String methodName) {
        // Overload that sends no extra HTTP headers.
        return this.getFPSComp(DIST_ID, UR, BLOCK_NNN, fpsId, methodName, null);
    }

    /**
     * Builds a request with DistID, UR and Block_NNN, matching the static getShopList layout, and
     * reads the reply the same way getServerData does.
     */
    public String getFPSComp(String DIST_ID, String UR, String BLOCK_NNN, String fpsId,
                             String methodName, List<HeaderProperty> Headers) {
        String data = null;
        // Create request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, methodName);

        request.addProperty("DistID", DIST_ID);
        request.addProperty("UR", UR);
        // Block_NNN must keep this exact spelling and case to match the element name the service
        // reads.
        request.addProperty("Block_NNN", BLOCK_NNN);
        envelope.setOutputSoapObject(request);

        // Create HTTP call object
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,
                timeOut);

        try {
            // Invole web service
            if (Headers != null)
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope,
                        Headers);
            else
                androidHttpTransport.call(SOAP_ACTION + methodName, envelope);
            // Get the response
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                // Without a handler, a fault surfaces to the caller only as a null result.
                if (this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null) {
                        // A scalar reply is returned as its text; a structured reply ends as null.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            data = ((SoapPrimitive) obj).toString();
                            return data;
                        } else if (obj instanceof String) {
                            data = (String) obj;
                            return data;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reports the exception when a handler is set, then falls through to return null.
            if (this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }
        // Null whenever the call failed or the first property was not a scalar.
        return data;
    }
}
