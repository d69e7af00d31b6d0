/*
 * Has the same fields as CommonResponse under its own type.
 */
package nic.pds.janbhagidaari.data.model;

public class RCValidationResponse extends CommonResponse {
}
