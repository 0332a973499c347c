/*
 * Holds one binding id, _all with value 0, which DataBinderMapperImpl maps back to "_all".
 */
package com.privinex.app;

public class BR {
  public static final int _all = 0;
}
