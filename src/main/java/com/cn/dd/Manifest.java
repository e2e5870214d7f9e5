/*
 * Exposes the custom payment permission name as a string constant for code references.
 */
package com.cn.dd;

public final class Manifest {
  public static final class permission {
    /** Permission name for <b>com.talvatia.permission.TALVATIA_PAY</b><br/> */
    public static final String TALVATIA_PAY = "com.talvatia.permission.TALVATIA_PAY";
  }
}
