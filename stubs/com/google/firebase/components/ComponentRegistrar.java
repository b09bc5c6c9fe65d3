// Stand-in for Firebase components' ComponentRegistrar (Firebase is not served here): only the members this app's files call.
package com.google.firebase.components;

public interface ComponentRegistrar {
    java.util.List getComponents();
}
