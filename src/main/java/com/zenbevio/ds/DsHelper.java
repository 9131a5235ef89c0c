/*
 * Offers an init hook taking a Context whose body is empty, so calls do nothing.
 */
package com.zenbevio.ds;

import android.content.Context;

public class DsHelper {
    public static void init(Context context) {
    }
}
