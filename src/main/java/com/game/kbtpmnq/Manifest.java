/*
 * Holds one permission name as a constant so code can refer to it by field.
 */
package com.game.kbtpmnq;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.xsshmx.game.kbtpmnq.ml233nxh.openadsdk.permission.TT_PANGOLIN";
  }
}
