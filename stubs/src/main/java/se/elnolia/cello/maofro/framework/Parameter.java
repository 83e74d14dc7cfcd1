// Stand-in for the platform MAO-FRO parameter se.elnolia.cello.maofro.framework.Parameter: a named value sent to the resource layer.
package se.elnolia.cello.maofro.framework;

public abstract class Parameter {

    private final String name;

    protected Parameter(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
