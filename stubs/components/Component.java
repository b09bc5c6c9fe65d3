// Stand-in for Firebase components' Component (renamed internal): only the members this app's files call.
package components;

public class Component {
    public final String name;
    public final Object providedInterfaces;
    public final Object dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Object publishedEvents;
    public Component(String name, Object providedInterfaces, Object dependencies, int instantiation, int type, Object factory, Object publishedEvents) { this.name = name; this.providedInterfaces = providedInterfaces; this.dependencies = dependencies; this.instantiation = instantiation; this.type = type; this.factory = factory; this.publishedEvents = publishedEvents; }
}
