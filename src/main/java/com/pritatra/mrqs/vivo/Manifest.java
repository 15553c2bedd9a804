/*
 * Holds the permission name constant declared for this app package.
 */
package com.pritatra.mrqs.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.pritatra.mrqs.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
