/*
 * Reports the audit state from one public static flag that tests set.
 */
package com.jygame.sdk;

/** Stand-in for the publisher's SDK: the audit state is off unless a run sets it. */
public class JYSDK {
    public static boolean audit = false;

    public static boolean isAudit() {
        return audit;
    }
}
