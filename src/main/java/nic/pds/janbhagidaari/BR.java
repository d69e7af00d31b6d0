package nic.pds.janbhagidaari;

/**
 * Ids of the data-binding variables; _all means every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int rcdetailsviewmodel = 1;

  public static final int rcrenewstatusviewmodel = 2;
}
