package com.melralin.healthexpress;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Part of each test's fresh start of the app (see ShopTestSupport): answers to what an ended test's
 * screens asked for must not reach the next test's app through the ended one's views. Robolectric
 * calls this as it sets up each test, before it empties the main looper: it waits until the app's
 * request threads (RxJava's io pool, Volley's dispatchers) are at rest, so that the answers they
 * hand the main looper are among what is emptied.
 */
public class FreshStartPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            quiet = requestsAtWork() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean requestsAtWork() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean requests = thread.getName().startsWith("RxIoScheduler-")
                    || thread.getClass().getName().equals("com.android.volley.NetworkDispatcher");
            if (requests && (thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }
}
