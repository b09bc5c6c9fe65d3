// Stand-in for ironSource's IronSourceThreadManager (internal): only the members this app's files call.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void b(Runnable runnable, java.util.concurrent.CountDownLatch latch) {}
    public static void c(java.util.concurrent.CountDownLatch latch) {}
}
