// Stand-in for a merged library internal under a renamed name (here Firebase Messaging's SharedPreferencesQueue): only the members this app's files call.
// Also kotlin-reflect's LazyJavaResolverContext (components b, type parameter resolver c, lazy d, qualifier defaults f) and DivKit's select binder (c, d).
package com.adcolony.sdk;

public class d3 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;

    public d3() {}

    public d3(Object components, Object typeParameterResolver, Object delegateForDefaultTypeQualifiers) {
        this.b = components;
        this.c = typeParameterResolver;
        this.d = delegateForDefaultTypeQualifiers;
    }

    public static void c(d3 binder, Object option, Object text, Object view, Object divView, Object resolver) {}

    public void d(Object view, Object bindingContext, Object oldDiv, Object newDiv) {}
}
