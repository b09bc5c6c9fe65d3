// Stand-in for an ironSource controller internal (renamed): only the members this app's files call.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(v_2 controller, String text) {}
    public static class r_2 {
    public static void a(r_2 target, String text) {}
    }
}
