/*
 * Runnable that ends the whole process with status zero when run.
 */
package com.zenbevio.ds;

final class ExitRunnable implements Runnable {
    @Override
    public void run() {
        //exit
        System.exit(0);
    }
}
