package nic.pds.janbhagidaari.webService;

/**
 * Callbacks of WebService's instance calls: request started, finished with its data, failed, ended.
 */
public interface IWsdl2CodeEvents {

    void Wsdl2CodeStartedRequest();

    void Wsdl2CodeFinished(String methodName, Object Data);

    void Wsdl2CodeFinishedWithException(Exception ex);

    void Wsdl2CodeEndedRequest();
}
